// Stand-in for MPAndroidChart (not served): the entry a tap selected (the app reads nothing of it).
package com.github.mikephil.charting.highlight;

public class Highlight {
    public Highlight(float x, float y, int dataSetIndex) {
    }
}
