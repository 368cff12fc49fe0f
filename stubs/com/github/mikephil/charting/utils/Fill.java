// Stand-in for MPAndroidChart (not served): a gradient bar fill (the app builds one but never attaches it).
package com.github.mikephil.charting.utils;

public class Fill {
    private final int mStartColor;
    private final int mEndColor;

    public Fill(int startColor, int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
    }
}
