/*
 * Lists the health-analysis pages in tab order; each page's position equals its index in values(),
 * which getPage relies on.
 */
package com.garderio.jianhebao.ui.watchdevice;

/**
 * 健康分析页面
 */
public enum MedicalSciencePage {
    中医结论(0),
    监测数据(1),
    健康状态(2),
    睡眠状态(3),
    有氧运动(4);
    private final int position;

    MedicalSciencePage(int position) {
        this.position = position;
    }

    public static MedicalSciencePage getPage(int position) {
        // Indexes values() directly, so a position outside 0 to size() minus 1 throws
        // ArrayIndexOutOfBoundsException.
        return MedicalSciencePage.values()[position];
    }

    public static int size() {
        return MedicalSciencePage.values().length;
    }

    public static String[] getPageNames() {
        int size = size();
        String[] pages = new String[size];
        for (int i = 0; i < size; i++) {
            // The constant name itself is the tab label.
            pages[i] = MedicalSciencePage.values()[i].name();
        }
        return pages;
    }

    public int getPosition() {
        return position;
    }

}
