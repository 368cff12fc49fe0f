/*
 * Holds the warning settings warnonoff and warnfirst as strings. It has no constructor, so both
 * start null until set.
 */
package com.garderio.jianhebao.network.bean;

public class Getwarnset {

    private String warnonoff;
    private String warnfirst;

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
