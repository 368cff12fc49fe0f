/*
 * Request keyed by phone that carries warnonoff and warnfirst, the same two settings Getwarnset
 * holds, with getters and setters for all three.
 */
package com.garderio.jianhebao.network.bean;

public class ReqUpdatewarnset {

    private String phone;
    private String warnonoff;
    private String warnfirst;

    /**
     * Takes phone, warnonoff and warnfirst in that order, and all three are strings.
     */
    public ReqUpdatewarnset(String phone, String warnonoff, String warnfirst) {
        this.phone = phone;
        this.warnonoff = warnonoff;
        this.warnfirst = warnfirst;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWarnonoff() {
        return warnonoff;
    }

    public void setWarnonoff(String warnonoff) {
        this.warnonoff = warnonoff;
    }

    public String getWarnfirst() {
        return warnfirst;
    }

    public void setWarnfirst(String warnfirst) {
        this.warnfirst = warnfirst;
    }
}
