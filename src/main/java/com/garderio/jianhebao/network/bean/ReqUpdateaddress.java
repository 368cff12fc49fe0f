/*
 * Carries a phone and the full list of delivery addresses to save for it. The nested DataBean
 * holds one address and has getters for everything but its time.
 */
package com.garderio.jianhebao.network.bean;

import java.util.List;

/**
 * Saves the delivery addresses; DataBean is also the item of the getaddress reply.
 */
public class ReqUpdateaddress {

    private String phone;
    /**
     * Kept as passed in, without a copy, so the caller's list is what goes out.
     */
    private List<DataBean> data;

    public ReqUpdateaddress(String phone, List<DataBean> data) {
        this.phone = phone;
        this.data = data;
    }

    public static class DataBean {
        private String time;
        private String name;
        private String phone;
        private String area;
        private String address;

        /**
         * The order is time, name, phone, area, address; all are Strings, so a swapped argument
         * still compiles.
         */
        public DataBean(String time, String name, String phone, String area, String address) {
            this.time = time;
            this.name = name;
            this.phone = phone;
            this.area = area;
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }
}
