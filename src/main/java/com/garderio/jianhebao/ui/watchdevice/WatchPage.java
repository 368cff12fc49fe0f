/*
 * Lists the four measurement pages in tab order, each carrying its index; the static helpers map
 * an index to a page, count the pages and build tab titles from the constant names.
 */
package com.garderio.jianhebao.ui.watchdevice;

public enum WatchPage {
    心率(0),
    血压(1),
    血氧(2),
    血糖(3);

    private final int position;

    WatchPage(int position) {
        this.position = position;
    }

    public static WatchPage getPage(int position) {
        // Indexes by declaration order, which equals each constant's position; an index outside 0
        // to 3 throws ArrayIndexOutOfBoundsException.
        return WatchPage.values()[position];
    }

    public static int size() {
        return WatchPage.values().length;
    }

    public static String[] getPageNames() {
        WatchPage[] watchPages = WatchPage.values();
        String[] names = new String[watchPages.length];

        for (int i = 0; i < watchPages.length; i++) {
            names[i] = watchPages[i].name();
        }
        return names;
    }

    public int getPosition() {
        return position;
    }
}
