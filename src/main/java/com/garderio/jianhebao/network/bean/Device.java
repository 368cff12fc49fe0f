/*
 * Data holder for the devicedata reply, with nested types for the wearer, the assessment texts,
 * the device record, timed readings and sugar readings. No type here has setters or a constructor,
 * so every field is filled only when the reply is deserialized and stays null when the reply
 * leaves it out. Readings are kept as strings and callers parse them themselves; for example,
 * Integer.parseInt on an empty steps value throws NumberFormatException.
 */
package com.garderio.jianhebao.network.bean;

import java.util.List;

/**
 * Reply of devicedata: latest readings, wearer, assessments and the day's series; numbers are
 * strings.
 */
public class Device {

    /**
     * Kept exactly as the server formats it; no date parsing happens here.
     */
    private String updatetime;
    /**
     * battery, like steps and distance below, is a number in text form; a value such as "85" must
     * be parsed before it is compared.
     */
    private String battery;
    private String steps;
    private String distance;
    private String calorie;
    private String heartrate;
    /**
     * systolic and dilatation are independent strings; nothing here checks that both are present.
     */
    private String systolic;
    private String dilatation;
    private String bloodoxygen;
    private String bloodsugar;
    private String sleep;
    private String temperature;
    /**
     * bedstatus, turnover and breathing are strings as sent; no set of allowed values is defined
     * here.
     */
    private String bedstatus;
    private String turnover;
    private String breathing;
    /**
     * clientphone is a top-level field, separate from the wearer's phone in InformationBean.
     */
    private String clientphone;
    /**
     * Each nested object is null, not empty, when it is missing, so screens that read through it
     * must check first.
     */
    private InformationBean information;
    private MedicineBean medicine;
    private Devicedata devicedata;
    /**
     * healthdata and healthdata2 share the HealthdataBean element type; their order is the order
     * in the reply.
     */
    private List<HealthdataBean> healthdata;
    private List<HealthdataBean> healthdata2;
    /**
     * Holds only sugar and time per entry, a narrower shape than HealthdataBean with its sugar
     * column.
     */
    private List<Sugardata> sugardata;

    public String getUpdatetime() {
        return updatetime;
    }

    public String getBattery() {
        return battery;
    }

    public String getSteps() {
        return steps;
    }

    public String getDistance() {
        return distance;
    }

    public String getCalorie() {
        return calorie;
    }

    public String getHeartrate() {
        return heartrate;
    }

    public String getSystolic() {
        return systolic;
    }

    public String getDilatation() {
        return dilatation;
    }

    public String getBloodoxygen() {
        return bloodoxygen;
    }

    public String getBloodsugar() {
        return bloodsugar;
    }

    public String getSleep() {
        return sleep;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getBedstatus() {
        return bedstatus;
    }

    public String getTurnover() {
        return turnover;
    }

    public String getBreathing() {
        return breathing;
    }

    public String getClientphone() {
        return clientphone;
    }

    public InformationBean getInformation() {
        return information;
    }

    public MedicineBean getMedicine() {
        return medicine;
    }

    public Devicedata getDevicedata() {
        return devicedata;
    }

    public List<HealthdataBean> getHealthdata() {
        return healthdata;
    }

    public List<HealthdataBean> getHealthdata2() {
        return healthdata2;
    }

    public List<Sugardata> getSugardata() {
        return sugardata;
    }

    /**
     * Wearer details as sent; age is text, so a value such as "72" must be parsed before any
     * arithmetic.
     */
    public static class InformationBean {

        private String imgUrl;
        private String name;
        private String age;
        private String sex;
        private String phone;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getAge() {
            return age;
        }

        public String getSex() {
            return sex;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * Free-text assessment fields; summary1 to summary3 are three separate strings, not a list, so
     * a fourth summary would need a new field and getter.
     */
    public static class MedicineBean {

        private String chinamedicine;
        private String healthstatus;
        private String sleepstatus;
        private String sleeptime;
        private String sportstime;
        private String summary1;
        private String summary2;
        private String summary3;
        private String datadetail;
        private String tired;
        private String typecontent;

        public String getChinamedicine() {
            return chinamedicine;
        }

        public String getHealthstatus() {
            return healthstatus;
        }

        public String getSleepstatus() {
            return sleepstatus;
        }

        public String getSleeptime() {
            return sleeptime;
        }

        public String getSportstime() {
            return sportstime;
        }

        public String getSummary1() {
            return summary1;
        }

        public String getSummary2() {
            return summary2;
        }

        public String getSummary3() {
            return summary3;
        }

        public String getDatadetail() {
            return datadetail;
        }

        public String getTired() {
            return tired;
        }

        public String getTypecontent() {
            return typecontent;
        }
    }

    /**
     * Device record; every field, date included, is plain text with no format enforced here.
     */
    public static class Devicedata {

        private String helptime;
        private String model;
        private String status;
        private String imei;
        private String code;
        private String country;
        private String area;
        private String date;
        private String version;

        public String getHelptime() {
            return helptime;
        }

        public String getModel() {
            return model;
        }

        public String getStatus() {
            return status;
        }

        public String getImei() {
            return imei;
        }

        public String getCode() {
            return code;
        }

        public String getCountry() {
            return country;
        }

        public String getArea() {
            return area;
        }

        public String getDate() {
            return date;
        }

        public String getVersion() {
            return version;
        }
    }

    /**
     * One timed sample; a sample that lacks a measure has that field null, so a chart must skip it
     * rather than parse it.
     */
    public static class HealthdataBean {

        private String time;
        private String pulse;
        private String oxygen;
        private String sbp;
        private String dbp;
        private String sugar;

        public String getTime() {
            return time;
        }

        public String getPulse() {
            return pulse;
        }

        public String getOxygen() {
            return oxygen;
        }

        public String getSbp() {
            return sbp;
        }

        public String getDbp() {
            return dbp;
        }

        public String getSugar() {
            return sugar;
        }
    }

    /**
     * One sugar reading with its time.
     */
    public static class Sugardata {

        private String sugar;
        private String time;

        public String getSugar() {
            return sugar;
        }

        public String getTime() {
            return time;
        }
    }
}
