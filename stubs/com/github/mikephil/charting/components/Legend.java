// Stand-in for MPAndroidChart (not served): the legend, drawn as one centred row under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private float mXEntrySpace = 6f;

    /** Gap between entries, in dp. */
    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    /** The stand-in keeps the legend in one row: the remaining layout settings are accepted as given. */
    public void setYEntrySpace(float space) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setForm(LegendForm form) {
    }

    public void setDrawInside(boolean drawInside) {
    }

    public enum LegendForm {
        SQUARE
    }

    public enum LegendHorizontalAlignment {
        CENTER
    }

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL
    }
}
