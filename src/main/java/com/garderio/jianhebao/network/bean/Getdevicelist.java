/*
 * Holds a device list result: a device string plus two lists of DevicelistBean, devicelist and
 * followlist. Each DevicelistBean describes one device by productor, deviceid, battery,
 * serverdays, wear, name and an isMyDev flag.
 */
package com.garderio.jianhebao.network.bean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class Getdevicelist {

    private String device;


    private List<DevicelistBean> devicelist;
    private List<DevicelistBean> followlist;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public List<DevicelistBean> getDevicelist() {
        return devicelist;
    }

    public void setDevicelist(List<DevicelistBean> devicelist) {
        this.devicelist = devicelist;
    }

    public List<DevicelistBean> getFollowlist() {
        return followlist;
    }

    public void setFollowlist(List<DevicelistBean> followlist) {
        this.followlist = followlist;
    }

    public static class DevicelistBean {
        private String productor;
        private String deviceid;
        private String battery;

        /**
         * A null or empty productor is replaced by "" and stored, so this getter never returns
         * null and later reads skip the check.
         */
        public String getProductor() {
            if (ObjectUtils.isEmpty(productor)) {
                productor = "";
            }
            return productor;
        }

        public String getServerdays() {
            return serverdays;
        }

        public void setServerdays(String serverdays) {
            this.serverdays = serverdays;
        }

        private String serverdays;

        public void setProductor(String productor) {
            this.productor = productor;
        }

        private String wear;

        private String name;
        /**
         * No constructor or other setter touches this, so it stays false until setMyDev is called.
         */
        private boolean isMyDev;

        public String getWear() {
            return wear;
        }

        public void setWear(String wear) {
            this.wear = wear;
        }

        public String getBattery() {
            return battery;
        }

        public void setBattery(String battery) {
            this.battery = battery;
        }

        public boolean isMyDev() {
            return isMyDev;
        }

        /**
         * Returns this, so the call can be chained on the bean it changes.
         */
        public DevicelistBean setMyDev(boolean myDev) {
            isMyDev = myDev;
            return this;
        }

        /**
         * Same rule as getProductor: a null or empty deviceid becomes "" and is kept in the field.
         */
        public String getDeviceid() {
            if (ObjectUtils.isEmpty(deviceid)) {
                deviceid = "";
            }
            return deviceid;
        }

        public void setDeviceid(String deviceid) {
            this.deviceid = deviceid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
