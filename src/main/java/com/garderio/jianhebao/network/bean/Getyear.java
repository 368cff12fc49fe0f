/*
 * A year of per-day status values, split into month groups that each hold their own list of date
 * and status pairs; the setters let code rebuild or replace a month's list.
 */
package com.garderio.jianhebao.network.bean;

import java.util.List;

/**
 * Per-day health status of a year, grouped by month ("01".."12").
 */
public class Getyear {

    private List<YearstatusBean> yearstatus;

    public List<YearstatusBean> getYearstatus() {
        return yearstatus;
    }

    public static class YearstatusBean {

        /**
         * Month label as text, for example "03", not an int; sorting it as text keeps month order
         * only with the leading zero.
         */
        private String months;
        private List<StatuslistBean> statuslist;

        public String getMonths() {
            return months;
        }

        public List<StatuslistBean> getStatuslist() {
            return statuslist;
        }

        public void setStatuslist(List<StatuslistBean> statuslist) {
            this.statuslist = statuslist;
        }

        public static class StatuslistBean {

            private String date;
            private String status;

            public String getDate() {
                return date;
            }

            public String getStatus() {
                return status;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
