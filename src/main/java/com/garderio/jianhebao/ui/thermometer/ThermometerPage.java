/*
 * Three pages with fixed positions 0 to 2. getPage indexes values() by declaration order, so
 * positions must keep matching that order, and an index outside 0–2 throws
 * ArrayIndexOutOfBoundsException.
 */
package com.garderio.jianhebao.ui.thermometer;

public enum ThermometerPage {

    体温(0),
    心率(1),
    血压(2);
    private final int position;

    ThermometerPage(int position) {
        this.position = position;
    }

    public static ThermometerPage getPage(int position) {
        return values()[position];

    }

    public static int size() {
        return values().length;

    }

    public static String[] getPageNames() {
        ThermometerPage[] values = values();
        String[] pageNames = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            ThermometerPage page = values[i];
            pageNames[i] = page.name();
        }
        return pageNames;
    }

    public int getPosition() {
        return position;
    }

}
