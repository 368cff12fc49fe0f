// Stand-in for MPAndroidChart (not served): what a chart reads of a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    List<T> getEntriesForXValue(float xValue);

    String getLabel();

    int getColor();

    int getColor(int index);

    boolean isDrawValuesEnabled();

    int getValueTextColor();

    void setValueTextColor(int color);

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter formatter);
}
