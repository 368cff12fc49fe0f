/*
 * Fences of one device, read through getGuarddata and built for sending through the setters;
 * productor and deviceid have setters only.
 */
package com.garderio.jianhebao.network.bean;

import java.util.List;

/**
 * Fences of one device.
 */
public class Guardarea {

    private String productor;
    private String deviceid;
    private List<GuarddataBean> guarddata;

    public List<GuarddataBean> getGuarddata() {
        return guarddata;
    }

    public void setProductor(String productor) {
        this.productor = productor;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setGuarddata(List<GuarddataBean> guarddata) {
        this.guarddata = guarddata;
    }

    public static class GuarddataBean {

        private String name;
        /**
         * Coordinates are strings but radius is an int, so the fence size needs no parsing while a
         * position does.
         */
        private String latitude;
        private String longitude;
        /**
         * address has a setter but no getter, so it can be sent but not read back from a reply
         * through this class.
         */
        private String address;
        /**
         * The unit of the radius is not fixed here; for example, setRadius(500) stores 500 as is.
         */
        private int radius;
        /**
         * in, out and status are ints and stay 0 until they are set or sent; their other values
         * are not defined here.
         */
        private int in;
        private int out;
        private int status;

        public String getName() {
            return name;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getRadius() {
            return radius;
        }

        public int getIn() {
            return in;
        }

        public int getOut() {
            return out;
        }

        public int getStatus() {
            return status;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public void setIn(int in) {
            this.in = in;
        }

        public void setOut(int out) {
            this.out = out;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
