/*
 * Holds two step series. The week list reuses DatamonthBean, so both lists have date and steps
 * strings, and a value such as steps "4523" is parsed by the caller.
 */
package com.garderio.jianhebao.network.bean;

import java.util.List;

/**
 * Daily step totals of the week and of the month.
 */
public class Getsteps {

    private List<DatamonthBean> dataweek;
    private List<DatamonthBean> datamonth;

    public List<DatamonthBean> getDataweek() {
        return dataweek;
    }

    public List<DatamonthBean> getDatamonth() {
        return datamonth;
    }

    public static class DatamonthBean {

        private String date;
        private String steps;

        public String getDate() {
            return date;
        }

        public String getSteps() {
            return steps;
        }
    }
}
