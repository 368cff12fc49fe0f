/*
 * Holds the two message lists of one reply, which share one element type; only the read flag can
 * be changed after the reply arrives.
 */
package com.garderio.jianhebao.network.bean;

import java.util.List;

/**
 * Reminder and system messages; read is 0 for unread.
 */
public class Getmessagelist {

    private List<MsglistBean> msglist;
    /**
     * System messages use MsglistBean too, so code that handles one list can handle the other.
     */
    private List<MsglistBean> systemmsglist;

    public List<MsglistBean> getMsglist() {
        return msglist;
    }

    public List<MsglistBean> getSystemmsglist() {
        return systemmsglist;
    }

    public static class MsglistBean {

        private String id;
        /**
         * An int, so it is 0 when the reply omits it, and such a message counts as unread.
         */
        private int read;
        private String title;
        private String color;
        private String content;
        private String msgContent;
        private String time;
        private String productor;
        private String deviceid;

        public String getId() {
            return id;
        }

        public int getRead() {
            return read;
        }

        public String getTitle() {
            return title;
        }

        public String getColor() {
            return color;
        }

        public String getContent() {
            return content;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getTime() {
            return time;
        }

        public String getProductor() {
            return productor;
        }

        public String getDeviceid() {
            return deviceid;
        }

        /**
         * Changes only this object; the lists hold the same instance, so anything reading them
         * sees the new flag.
         */
        public void setRead(int read) {
            this.read = read;
        }
    }
}
