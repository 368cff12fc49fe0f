// Stand-in for MPAndroidChart (not served): labels each piece of a stacked bar, or only its total.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;

import java.text.DecimalFormat;

public class StackedValueFormatter extends ValueFormatter {
    private final boolean mDrawWholeStack;
    private final String mSuffix;
    private final DecimalFormat mFormat;

    public StackedValueFormatter(boolean drawWholeStack, String suffix, int decimals) {
        mDrawWholeStack = drawWholeStack;
        mSuffix = suffix;
        StringBuilder pattern = new StringBuilder(decimals > 0 ? "0." : "0");
        for (int i = 0; i < decimals; i++) {
            pattern.append('0');
        }
        mFormat = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + mSuffix;
    }

    /** With the whole stack drawn, only the top piece is labelled, with the entry's total. */
    @Override
    public String getBarStackedLabel(float value, BarEntry stackedEntry) {
        if (!mDrawWholeStack) {
            return getFormattedValue(value);
        }
        float[] vals = stackedEntry.getYVals();
        return vals[vals.length - 1] == value ? getFormattedValue(stackedEntry.getY()) : "";
    }
}
