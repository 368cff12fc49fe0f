/*
 * Adds no fields to ReqDevicedata; its constructor passes productor, deviceid and day through
 * unchanged.
 */
package com.garderio.jianhebao.network.bean;

/**
 * 定位查询历史
 */
public class ReqLocationlist extends ReqDevicedata {


    public ReqLocationlist(String productor, String deviceid, String day) {
        super(productor, deviceid, day);
    }

}
