/*
 * Binds HeartRateView's five chart and text fields to views under a source view, and nulls them
 * again in unbind. No click listeners are registered, so unbind only has fields to clear.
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

public class HeartRateView_ViewBinding implements Unbinder {
  private HeartRateView target;

  @UiThread
  public HeartRateView_ViewBinding(HeartRateView target) {
    // Uses the view itself as the search root. HeartRateView.initView instead calls
    // ButterKnife.bind(this, mView), which reaches the two-argument constructor with the inflated
    // child.
    this(target, target);
  }

  @UiThread
  public HeartRateView_ViewBinding(HeartRateView target, View source) {
    this.target = target;

    target.mChartLine = Utils.findRequiredViewAsType(source, R.id.chart_line, "field 'mChartLine'", LineChart.class);
    target.mChartLine1 = Utils.findRequiredViewAsType(source, R.id.chart_line1, "field 'mChartLine1'", LineChart.class);
    target.mTvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'mTvHeartRate'", TextView.class);
    target.mTvUnitHeartRete = Utils.findRequiredViewAsType(source, R.id.tv_unit_heart_rete, "field 'mTvUnitHeartRete'", TextView.class);
    target.mTvTimeHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_time_heart_rate, "field 'mTvTimeHeartRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRateView target = this.target;
    // target is cleared first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChartLine = null;
    target.mChartLine1 = null;
    target.mTvHeartRate = null;
    target.mTvUnitHeartRete = null;
    target.mTvTimeHeartRate = null;
  }
}
