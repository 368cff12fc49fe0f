/*
 * Binds MedicalScienceView2's four chart fields to views found by id in a source view, and clears
 * them again on unbind. The fields are set only after construction, and unbind may run only once.
 */
package com.garderio.jianhebao.ui.watchdevice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.garderio.jianhebao.R;

public class MedicalScienceView2_ViewBinding implements Unbinder {
  private MedicalScienceView2 target;

  public MedicalScienceView2_ViewBinding(MedicalScienceView2 target) {
    // Searches the target itself as the view tree.
    this(target, target);
  }

  /**
   * Each lookup throws if its id is missing from source or the view is not the expected chart
   * type, so a bad layout fails here rather than later.
   */
  public MedicalScienceView2_ViewBinding(MedicalScienceView2 target, View source) {
    this.target = target;

    target.mChartLine = Utils.findRequiredViewAsType(source, R.id.chart_line, "field 'mChartLine'", LineChart.class);
    target.mChartLine2 = Utils.findRequiredViewAsType(source, R.id.chart_line2, "field 'mChartLine2'", LineChart.class);
    target.mChartLine3 = Utils.findRequiredViewAsType(source, R.id.chart_line3, "field 'mChartLine3'", LineChart.class);
    target.mChartSleepMonitor = Utils.findRequiredViewAsType(source, R.id.chart_sleep_monitor, "field 'mChartSleepMonitor'", BarChart.class);
  }

  @Override
  public void unbind() {
    MedicalScienceView2 target = this.target;
    // A second unbind throws IllegalStateException, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the chart references held by the target.
    target.mChartLine = null;
    target.mChartLine2 = null;
    target.mChartLine3 = null;
    target.mChartSleepMonitor = null;
  }
}
