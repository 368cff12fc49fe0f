// Stand-in for MPAndroidChart (not served): a gradient bar fill (the app builds one but never attaches it).
package com.github.mikephil.charting.utils;

public class Fill {
    public Fill(int startColor, int endColor) {
    }
}
