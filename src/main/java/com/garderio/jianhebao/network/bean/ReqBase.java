/*
 * Base request holding a request name, a way value that defaults to "1", and a tokenid.
 */
package com.garderio.jianhebao.network.bean;

import com.garderio.jianhebao.network.ParaManager;

/**
 * Describe:json的基类
 */

public class ReqBase {


    private String request;
    private String way = "1";
    /**
     * Read from ParaManager when each instance is built. A token that changes later does not reach
     * existing objects unless setTokenid is called.
     */
    private String tokenid = ParaManager.getTokenid();

    public ReqBase(String request) {
        this.request = request;
    }


    public String getRequest() {
        return request;
    }

    public String getTokenid() {
        return tokenid;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }
}
