package com.garderio.jianhebao.network.bean;

/**
 * 定位查询历史
 */
public class ReqLocationlist extends ReqDevicedata {


    // day is not passed on to the request
    public ReqLocationlist(String productor, String deviceid, String day) {
        // Only productor and deviceid are sent; day stays null.
        super(productor, deviceid);
    }

}
