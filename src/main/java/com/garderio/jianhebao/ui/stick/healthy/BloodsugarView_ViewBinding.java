/*
 * Binds the four views of BloodsugarView from a source view into its fields by id, and clears them
 * again on unbind. Each lookup fails with an error naming the field if the id is missing or the
 * view has another type.
 */
package com.garderio.jianhebao.ui.stick.healthy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.garderio.jianhebao.R;

public class BloodsugarView_ViewBinding implements Unbinder {
  private BloodsugarView target;

  /**
   * Uses the target itself as the root view that is searched.
   */
  public BloodsugarView_ViewBinding(BloodsugarView target) {
    this(target, target);
  }

  public BloodsugarView_ViewBinding(BloodsugarView target, View source) {
    this.target = target;

    target.mChartBar = Utils.findRequiredViewAsType(source, R.id.chart_bar, "field 'mChartBar'", BarChart.class);
    target.mTvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'mTvHeartRate'", TextView.class);
    target.mTvUnitHeartRete = Utils.findRequiredViewAsType(source, R.id.tv_unit_heart_rete, "field 'mTvUnitHeartRete'", TextView.class);
    target.mTvTimeSugar = Utils.findRequiredViewAsType(source, R.id.tv_time_sugar, "field 'mTvTimeSugar'", TextView.class);
  }

  @Override
  public void unbind() {
    BloodsugarView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChartBar = null;
    target.mTvHeartRate = null;
    target.mTvUnitHeartRete = null;
    target.mTvTimeSugar = null;
  }
}
