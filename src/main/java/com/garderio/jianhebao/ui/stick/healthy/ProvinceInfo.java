/*
 * Holds one parsed province: its name and cities, where each city has a name and a list of
 * district names. The fields are filled by name from the keys "name", "city" and "area".
 */
package com.garderio.jianhebao.ui.stick.healthy;

import java.util.List;

/**
 * One province of assets/province.json with its cities and their districts.
 */
public class ProvinceInfo {

    private String name;
    private List<City> city;

    public String getName() {
        return name;
    }

    public List<City> getCityList() {
        return city;
    }

    /**
     * The picker labels this row with the province name.
     */
    public String getPickerViewText() {
        return name;
    }

    public static class City {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
