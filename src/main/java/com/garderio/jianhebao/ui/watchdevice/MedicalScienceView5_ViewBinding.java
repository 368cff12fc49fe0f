/*
 * Binds MedicalScienceView5's five view fields by id and routes clicks on the switch to
 * onViewClicked, then undoes both on unbind. The switch view is kept in its own field because
 * unbind must detach its click listener after the target reference has been cleared.
 */
package com.garderio.jianhebao.ui.watchdevice;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.garderio.jianhebao.R;

public class MedicalScienceView5_ViewBinding implements Unbinder {
  private MedicalScienceView5 target;

  /**
   * Kept so unbind can remove the switch's listener even after target is nulled.
   */
  private View sTimeAerobicsView;

  public MedicalScienceView5_ViewBinding(MedicalScienceView5 target) {
    this(target, target);
  }

  public MedicalScienceView5_ViewBinding(MedicalScienceView5 target, View source) {
    this.target = target;

    target.mTvTimeAerobics = Utils.findRequiredViewAsType(source, R.id.tv_time_aerobics, "field 'mTvTimeAerobics'", TextView.class);
    View view;
    // The switch is looked up once and then cast, so one view serves as both the field and the
    // click source; a missing id or a non-Switch view throws here.
    view = Utils.findRequiredView(source, R.id.s_time_aerobics, "field 'mSTimeAerobics' and method 'onViewClicked'");
    target.mSTimeAerobics = Utils.castView(view, R.id.s_time_aerobics, "field 'mSTimeAerobics'", Switch.class);
    sTimeAerobicsView = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable posted to the
    // main thread has run, which filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the target captured from the constructor parameter, so this listener would still
        // reach the view after the binding's own field is nulled; unbind removes the listener for
        // that reason.
        target.onViewClicked();
      }
    });
    target.mChartLineAerobics = Utils.findRequiredViewAsType(source, R.id.chart_line_aerobics, "field 'mChartLineAerobics'", LineChart.class);
    target.mTvStepScience = Utils.findRequiredViewAsType(source, R.id.tv_step_science, "field 'mTvStepScience'", TextView.class);
    target.mTvTimeScience = Utils.findRequiredViewAsType(source, R.id.tv_time_science, "field 'mTvTimeScience'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicalScienceView5 target = this.target;
    // A second unbind throws IllegalStateException, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTimeAerobics = null;
    target.mSTimeAerobics = null;
    target.mChartLineAerobics = null;
    target.mTvStepScience = null;
    target.mTvTimeScience = null;

    // Detaching the listener stops later switch clicks from reaching onViewClicked on the unbound
    // view.
    sTimeAerobicsView.setOnClickListener(null);
    sTimeAerobicsView = null;
  }
}
