/*
 * Holds the two lists of manual entries for a phone. The lists are read from replies, while phone
 * and the entry setters let the same types be built for sending.
 */
package com.garderio.jianhebao.network.bean;

import java.util.List;

/**
 * Manual entries: manualdata1 blood pressure, manualdata2 blood sugar.
 */
public class Getadddata {

    private String phone;
    private List<Manualdata1Bean> manualdata1;
    /**
     * Both lists use Manualdata1Bean, so an entry does not record which list it belongs to.
     */
    private List<Manualdata1Bean> manualdata2;

    public List<Manualdata1Bean> getManualdata1() {
        return manualdata1;
    }

    public List<Manualdata1Bean> getManualdata2() {
        return manualdata2;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public static class Manualdata1Bean {

        private String name;
        private String value;
        private String unit;
        /**
         * value and unit are separate strings, for example value "120" with its unit held in unit;
         * the time format is not checked.
         */
        private String time;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }

        public String getTime() {
            return time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
