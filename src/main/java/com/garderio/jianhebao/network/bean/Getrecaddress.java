/*
 * Holds the address list of a reply, reusing ReqUpdateaddress.DataBean as its element type.
 */
package com.garderio.jianhebao.network.bean;

import java.util.List;

/**
 * Reply of getaddress.
 */
public class Getrecaddress {

    private List<ReqUpdateaddress.DataBean> addresslist;

    public List<ReqUpdateaddress.DataBean> getAddresslist() {
        return addresslist;
    }
}
