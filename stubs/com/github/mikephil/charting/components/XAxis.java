// Stand-in for MPAndroidChart (not served): the x axis, drawn under the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /** BOTTOM, the only position the stand-in draws. */
    public void setPosition(XAxisPosition position) {
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
