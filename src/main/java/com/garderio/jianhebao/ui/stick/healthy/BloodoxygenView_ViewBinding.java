/*
 * Connects a BloodoxygenView to the views of its inflated layout: the constructor sets the two
 * line charts and three text views into its fields, and unbind clears them, only once.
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

public class BloodoxygenView_ViewBinding implements Unbinder {
    private BloodoxygenView target;

    @UiThread
    public BloodoxygenView_ViewBinding(BloodoxygenView target) {
        // With one argument the view itself is searched. BloodoxygenView passes its inflated child
        // through the two-argument constructor.
        this(target, target);
    }

    @UiThread
    public BloodoxygenView_ViewBinding(BloodoxygenView target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, so layout mismatches show
        // up at bind time.
        target.mChartLine = Utils.findRequiredViewAsType(source, R.id.chart_line, "field 'mChartLine'", LineChart.class);
        target.mChartLine1 = Utils.findRequiredViewAsType(source, R.id.chart_line1, "field 'mChartLine1'", LineChart.class);
        target.mTvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'mTvHeartRate'", TextView.class);
        target.mTvUnitHeartRete = Utils.findRequiredViewAsType(source, R.id.tv_unit_heart_rete, "field 'mTvUnitHeartRete'", TextView.class);
        target.mTvTimeXygen = Utils.findRequiredViewAsType(source, R.id.tv_time_xygen, "field 'mTvTimeXygen'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BloodoxygenView target = this.target;
        // After the first unbind target is null, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields stops the view from keeping references to its bound children.
        target.mChartLine = null;
        target.mChartLine1 = null;
        target.mTvHeartRate = null;
        target.mTvUnitHeartRete = null;
        target.mTvTimeXygen = null;
    }
}
