/*
 * Connects a BloodPressureView to the views inside its inflated layout: the constructor sets the
 * two line charts and the three text views into the view's fields, and unbind clears them again,
 * only once.
 */
package com.garderio.jianhebao.ui.stick.healthy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.garderio.jianhebao.R;

public class BloodPressureView_ViewBinding implements Unbinder {
    private BloodPressureView target;

    @UiThread
    public BloodPressureView_ViewBinding(BloodPressureView target) {
        // With one argument the view itself is the search root. BloodPressureView binds with its
        // inflated child as the source, which comes in through the two-argument constructor.
        this(target, target);
    }

    @UiThread
    public BloodPressureView_ViewBinding(BloodPressureView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source or the view is of another type,
        // so a layout mismatch fails at bind time.
        target.mChartLine = Utils.findRequiredViewAsType(source, R.id.chart_line, "field 'mChartLine'", LineChart.class);
        target.mChartLine1 = Utils.findRequiredViewAsType(source, R.id.chart_line1, "field 'mChartLine1'", LineChart.class);
        target.mTvHighBloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_high_blood_pressure, "field 'mTvHighBloodPressure'", TextView.class);
        target.mTvLowBloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_low_blood_pressure, "field 'mTvLowBloodPressure'", TextView.class);
        target.mTvTimePressure = Utils.findRequiredViewAsType(source, R.id.tv_time_pressure, "field 'mTvTimePressure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BloodPressureView target = this.target;
        // Guards against a second unbind; target is null once the bindings have been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields keeps the view from holding chart and text references after unbind.
        target.mChartLine = null;
        target.mChartLine1 = null;
        target.mTvHighBloodPressure = null;
        target.mTvLowBloodPressure = null;
        target.mTvTimePressure = null;
    }
}
