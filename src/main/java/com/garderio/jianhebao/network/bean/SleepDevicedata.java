/*
 * Read from the sleepdata reply through the Gson converter that ReqPost registers. Gson fills the
 * private fields by reflection, matching each JSON key to a field name, so the class needs only
 * getters. Averages and efficiency are plain strings. The two nested objects give one night's
 * stage split and timing, and the lists hold time-stamped samples or per-day summary rows. A key
 * missing from the reply leaves its field null, so callers check before use.
 */
package com.garderio.jianhebao.network.bean;

import java.util.List;

/**
 * Sleep reply: one night (devicedata with month = a day) or per-day rows (devicedataweek,
 * devicedatamonth); minutes as strings.
 */
public class SleepDevicedata {

    /**
     * Every figure arrives as a String; callers parse it themselves and must cope with null or
     * unparsable text.
     */
    private String avheartrate;
    private String avbreath;
    private String avsleeptime;
    private String avdeeptime;
    private String sleepefficiency;
    private SleepstatusBean sleepstatus;
    private SleepdetailsBean sleepdetails;
    private List<Heartratedata2Bean> heartratedata2;
    private List<Breathdata2Bean> breathdata2;
    private List<BodymoveBean> bodymove;
    private List<SleeptimelistBean> sleeptimelist;
    /**
     * Per-day summary rows, each a SleepdataBean with its own date.
     */
    private List<SleepdataBean> sleepdata;

    public String getAvheartrate() {
        return avheartrate;
    }

    public String getAvbreath() {
        return avbreath;
    }

    public String getAvsleeptime() {
        return avsleeptime;
    }

    public String getAvdeeptime() {
        return avdeeptime;
    }

    public String getSleepefficiency() {
        return sleepefficiency;
    }

    public SleepstatusBean getSleepstatus() {
        return sleepstatus;
    }

    public SleepdetailsBean getSleepdetails() {
        return sleepdetails;
    }

    public List<Heartratedata2Bean> getHeartratedata2() {
        return heartratedata2;
    }

    public List<Breathdata2Bean> getBreathdata2() {
        return breathdata2;
    }

    public List<BodymoveBean> getBodymove() {
        return bodymove;
    }

    public List<SleeptimelistBean> getSleeptimelist() {
        return sleeptimelist;
    }

    public List<SleepdataBean> getSleepdata() {
        return sleepdata;
    }

    /**
     * Split of a night into deep, light and sober shares, each kept as the server's string.
     */
    public static class SleepstatusBean {

        private String deep;
        private String light;
        private String sober;

        public String getDeep() {
            return deep;
        }

        public String getLight() {
            return light;
        }

        public String getSober() {
            return sober;
        }
    }

    /**
     * One night's timing. REM stays upper-case because Gson matches the JSON key to the field name
     * exactly; renaming it would leave it null.
     */
    public static class SleepdetailsBean {

        private String bedtime;
        private String sleeptime;
        private String REM;
        private String deeptime;
        private String lighttime;
        private String starttime;

        public String getBedtime() {
            return bedtime;
        }

        public String getSleeptime() {
            return sleeptime;
        }

        public String getREM() {
            return REM;
        }

        public String getDeeptime() {
            return deeptime;
        }

        public String getLighttime() {
            return lighttime;
        }

        public String getStarttime() {
            return starttime;
        }
    }

    /**
     * One heart-rate sample, a value at a time. Breathdata2Bean and BodymoveBean have the same
     * shape but are separate types, so their lists cannot be mixed.
     */
    public static class Heartratedata2Bean {

        private String value;
        private String time;

        public String getValue() {
            return value;
        }

        public String getTime() {
            return time;
        }
    }

    public static class Breathdata2Bean {

        private String value;
        private String time;

        public String getValue() {
            return value;
        }

        public String getTime() {
            return time;
        }
    }

    public static class BodymoveBean {

        private String value;
        private String time;

        public String getValue() {
            return value;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * One sleep period: when it started and how long it continued.
     */
    public static class SleeptimelistBean {

        private String time;
        private String continued;

        public String getTime() {
            return time;
        }

        public String getContinued() {
            return continued;
        }
    }

    /**
     * One day's summary row. Its sleepstatus is a single string, not a SleepstatusBean.
     */
    public static class SleepdataBean {

        private String date;
        private String sleeptime;
        private String deeptime;
        private String heartrate;
        private String breathing;
        private String sleepstatus;

        public String getDate() {
            return date;
        }

        public String getSleeptime() {
            return sleeptime;
        }

        public String getDeeptime() {
            return deeptime;
        }

        public String getHeartrate() {
            return heartrate;
        }

        public String getBreathing() {
            return breathing;
        }

        public String getSleepstatus() {
            return sleepstatus;
        }
    }
}
