/*
 * Request keyed by phone that carries four more strings: quickhr, quickbr, lowhr and lowbr.
 */
package com.garderio.jianhebao.network.bean;

public class ReqUpdatequick {

    private String quickhr;
    private String phone;
    private String quickbr;
    private String lowhr;
    private String lowbr;

    /**
     * Only phone is set here. quickhr, quickbr, lowhr and lowbr stay null until their setters are
     * called, so each value that should be sent must be set first.
     */
    public ReqUpdatequick(String phone) {
        this.phone = phone;
    }

    public String getQuickhr() {
        return quickhr;
    }

    public void setQuickhr(String quickhr) {
        this.quickhr = quickhr;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQuickbr() {
        return quickbr;
    }

    public void setQuickbr(String quickbr) {
        this.quickbr = quickbr;
    }

    public String getLowhr() {
        return lowhr;
    }

    public void setLowhr(String lowhr) {
        this.lowhr = lowhr;
    }

    public String getLowbr() {
        return lowbr;
    }

    public void setLowbr(String lowbr) {
        this.lowbr = lowbr;
    }
}
