/*
 * Holds app-wide device state in static fields: the current device type, the selected device, the
 * user's device list and the latest device data. It also translates between device type codes and
 * their display names. Every getter and setter is static, so they share one copy of the state no
 * matter which instance exists. getInstance only creates the instance lazily under the class lock,
 * and the state accessors themselves are not synchronized.
 */
package com.garderio.jianhebao.network;

import com.garderio.jianhebao.network.bean.Device;
import com.garderio.jianhebao.network.bean.Getdevicelist;

public class NetDataManager {

    /**
     * setInstance can replace the singleton or null it out; a later getInstance call creates a
     * fresh one when the field is null.
     */
    private static NetDataManager instance;

    public static final String EQUIP_WATCH = "watch";//商务腕表
    public static final String EQUIP_WATCHFASHION = "watchfashion";//时尚腕表
    public static final String EQUIP_WATCH_T1 = "watchT1";//体温手表
    public static final String EQUIP_STICK = "stick";//防摔手杖
    public static final String EQUIP_SLEEPINGMONITOR = "sleepingmonitor";//智能睡带

    public static final String EQUIP_WATCH_VAL = "商务腕表 S1";//商务腕表
    public static final String EQUIP_WATCHFASHION_VAL = "时尚腕表 SE";//时尚腕表
    public static final String EQUIP_WATCH_T1_VAL = "体温手表 T1";//体温手表
    public static final String EQUIP_STICK_VAL = "防摔手杖 H1";//防摔手杖
    public static final String EQUIP_SLEEPINGMONITOR_VAL = "智能睡带 N1";//智能睡带

    /**
     * Starts as EQUIP_WATCH, so code that reads it before any setmEquipNow call sees the watch
     * type.
     */
    private static String mEquipNow = EQUIP_WATCH;// 当前所用设备
    /**
     * devicelistBean, mDevices and mDevicedata start null and stay null until their setters run.
     */
    private static Getdevicelist.DevicelistBean devicelistBean;//当前选中设备
    private static Getdevicelist mDevices;//用户设备集
    private static Device mDevicedata;

    private NetDataManager() {
    }

    public static synchronized NetDataManager getInstance() {
        if (instance == null) {
            instance = new NetDataManager();
        }
        return instance;
    }

    public static void setInstance(NetDataManager instance) {
        NetDataManager.instance = instance;
    }

    public static String getmEquipNow() {
        return mEquipNow;
    }

    public static void setmEquipNow(String mEquipNow) {
        NetDataManager.mEquipNow = mEquipNow;
    }

    public static Getdevicelist.DevicelistBean getDevice() {
        return devicelistBean;
    }

    public static void setDevice(Getdevicelist.DevicelistBean devicelistBean) {
        NetDataManager.devicelistBean = devicelistBean;
    }

    public static Getdevicelist getmDevices() {
        return mDevices;
    }

    public static void setmDevices(Getdevicelist mDevices) {
        NetDataManager.mDevices = mDevices;
    }

    public static Device getDevicedata() {
        return mDevicedata;
    }

    public static void setDevicedata(Device mDevicedata) {
        NetDataManager.mDevicedata = mDevicedata;
    }

    /**
     * 键值对转换
     *
     * @param s
     * @return
     */
    public static String devKeyVal(String s) {
        // Maps in both directions: a type code returns its display name, and a display name
        // returns its code. For example, "stick" becomes "防摔手杖 H1" and back again. A string that
        // matches no case is returned unchanged. A null s throws NullPointerException, because a
        // switch on a String dereferences it.
        switch (s) {
            case EQUIP_WATCH:
                s = EQUIP_WATCH_VAL;
                break;
            case EQUIP_WATCHFASHION:
                s = EQUIP_WATCHFASHION_VAL;
                break;
            case EQUIP_WATCH_T1:
                s = EQUIP_WATCH_T1_VAL;
                break;
            case EQUIP_STICK:
                s = EQUIP_STICK_VAL;
                break;
            case EQUIP_SLEEPINGMONITOR:
                s = EQUIP_SLEEPINGMONITOR_VAL;
                break;

            case EQUIP_WATCH_VAL:
                s = EQUIP_WATCH;
                break;
            case EQUIP_WATCHFASHION_VAL:
                s = EQUIP_WATCHFASHION;
                break;
            case EQUIP_WATCH_T1_VAL:
                s = EQUIP_WATCH_T1;
                break;
            case EQUIP_STICK_VAL:
                s = EQUIP_STICK;
                break;
            case EQUIP_SLEEPINGMONITOR_VAL:
                s = EQUIP_SLEEPINGMONITOR;
                break;
        }
        return s;
    }

}
