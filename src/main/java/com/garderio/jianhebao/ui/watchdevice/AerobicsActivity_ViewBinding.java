/*
 * Connects the activity's annotated fields and click handler to views found by id, and undoes that
 * connection. The constructor looks up every required view, stores it in the activity's fields,
 * and routes clicks on the switch and on the back icon to onViewClicked. The views that have
 * listeners are kept in fields so that unbind can detach those listeners. unbind can succeed only
 * once per instance.
 */
package com.garderio.jianhebao.ui.watchdevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.garderio.jianhebao.R;

public class AerobicsActivity_ViewBinding implements Unbinder {
  private AerobicsActivity target;

  private View view7f090395;

  private View view7f0901ee;

  public AerobicsActivity_ViewBinding(AerobicsActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public AerobicsActivity_ViewBinding(final AerobicsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    target.mIvRightHead = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    target.mTvStepsAerobice = Utils.findRequiredViewAsType(source, R.id.tv_steps_aerobice, "field 'mTvStepsAerobice'", TextView.class);
    target.mTvTimeAerobics = Utils.findRequiredViewAsType(source, R.id.tv_time_aerobics, "field 'mTvTimeAerobics'", TextView.class);
    // One lookup serves both the switch field and its click handler, so the same view is cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.s_time_aerobics, "field 'mSTimeAerobics' and method 'onViewClicked'");
    target.mSTimeAerobics = Utils.castView(view, R.id.s_time_aerobics, "field 'mSTimeAerobics'", Switch.class);
    view7f090395 = view;
    // The debouncing listener drops a click that comes right after another, so quick taps do not
    // toggle the chart twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mChartLineAerobics = Utils.findRequiredViewAsType(source, R.id.chart_line_aerobics, "field 'mChartLineAerobics'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.iv_left_head, "method 'onViewClicked'");
    view7f0901ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AerobicsActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail at once instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHead = null;
    target.mIvRightHead = null;
    target.mTvStepsAerobice = null;
    target.mTvTimeAerobics = null;
    target.mSTimeAerobics = null;
    target.mChartLineAerobics = null;

    // Removing the listeners releases the anonymous classes that hold the activity, so the views
    // no longer keep it reachable.
    view7f090395.setOnClickListener(null);
    view7f090395 = null;
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
  }
}
