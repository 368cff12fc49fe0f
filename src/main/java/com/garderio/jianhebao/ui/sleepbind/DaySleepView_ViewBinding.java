/*
 * Binds a DaySleepView's child views to its fields and its click handling, following the
 * ButterKnife Unbinder pattern. The two-argument constructor finds each view by id under a source
 * view and casts it into a target field. For eight clickable views it also attaches a listener and
 * keeps the view in a private field of this class. unbind reverses this: it clears the target's
 * fields, detaches the listeners and drops the kept views. It must follow construction and may run
 * only once, since a second call throws.
 */
package com.garderio.jianhebao.ui.sleepbind;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.garderio.jianhebao.R;

/**
 * Links the binding to its DaySleepView. The private view fields are read only here and in unbind.
 * They let unbind reach the clickable views again, because two of them (back and forward) are
 * never stored on the target.
 */
public class DaySleepView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as proof that it already ran.
   */
  private DaySleepView target;

  /**
   * Clickable view kept until unbind so its listener can be removed; the seven view fields below
   * follow the same rule.
   */
  private View view7f0901f1;

  private View view7f0901f2;

  private View view7f0901f3;

  private View view7f0901f4;

  private View view7f0901f5;

  private View view7f0901f6;

  private View view7f0901d6;

  private View view7f0901e2;

  /**
   * Used when the DaySleepView is itself the root to search, so its own subtree supplies every id;
   * passing target as source compiles only because DaySleepView is a View.
   */
  public DaySleepView_ViewBinding(DaySleepView target) {
    this(target, target);
  }

  /**
   * Every lookup here is required. If the layout lacks an id, or the view has another type,
   * ButterKnife's Utils throws an IllegalStateException that quotes the field or method
   * description. A layout change therefore fails at binding time, not later as a null field.
   */
  public DaySleepView_ViewBinding(final DaySleepView target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this one view serves both
    // bindings; it is the text shown if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_open_data_report1, "field 'mIvOpenDataReport1' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the field description if it
    // is another type.
    target.mIvOpenDataReport1 = Utils.castView(view, R.id.iv_open_data_report1, "field 'mIvOpenDataReport1'", ImageView.class);
    // Kept here as well as on the target because unbind nulls the target field before it detaches
    // the listeners.
    view7f0901f1 = view;
    // Debouncing listeners swallow a click that arrives while an earlier debounced click is still
    // being handled. Rapid taps on any of these report buttons therefore trigger onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views route to the same onViewClicked. The handler must tell them
        // apart by the passed view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Report buttons 2 to 6 repeat the steps of button 1: find the view, cast it into the target
    // field, keep a reference here, attach a debounced listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_open_data_report2, "field 'mIvOpenDataReport2' and method 'onViewClicked'");
    target.mIvOpenDataReport2 = Utils.castView(view, R.id.iv_open_data_report2, "field 'mIvOpenDataReport2'", ImageView.class);
    view7f0901f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_data_report3, "field 'mIvOpenDataReport3' and method 'onViewClicked'");
    target.mIvOpenDataReport3 = Utils.castView(view, R.id.iv_open_data_report3, "field 'mIvOpenDataReport3'", ImageView.class);
    view7f0901f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_data_report4, "field 'mIvOpenDataReport4' and method 'onViewClicked'");
    target.mIvOpenDataReport4 = Utils.castView(view, R.id.iv_open_data_report4, "field 'mIvOpenDataReport4'", ImageView.class);
    view7f0901f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_data_report5, "field 'mIvOpenDataReport5' and method 'onViewClicked'");
    target.mIvOpenDataReport5 = Utils.castView(view, R.id.iv_open_data_report5, "field 'mIvOpenDataReport5'", ImageView.class);
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_data_report6, "field 'mIvOpenDataReport6' and method 'onViewClicked'");
    target.mIvOpenDataReport6 = Utils.castView(view, R.id.iv_open_data_report6, "field 'mIvOpenDataReport6'", ImageView.class);
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The containers, charts and text views from here on get field bindings only, with no
    // listener, so unbind just nulls them on the target. findRequiredViewAsType does the lookup
    // and the type check of the two calls used above in one step.
    target.mLlOpenDataReport1 = Utils.findRequiredViewAsType(source, R.id.ll_open_data_report1, "field 'mLlOpenDataReport1'", LinearLayout.class);
    target.mRvOpenDataReport2 = Utils.findRequiredViewAsType(source, R.id.rv_open_data_report2, "field 'mRvOpenDataReport2'", RecyclerView.class);
    target.mLlOpenDataReport3 = Utils.findRequiredViewAsType(source, R.id.ll_open_data_report3, "field 'mLlOpenDataReport3'", LinearLayout.class);
    target.mLlOpenDataReport4 = Utils.findRequiredViewAsType(source, R.id.ll_open_data_report4, "field 'mLlOpenDataReport4'", LinearLayout.class);
    target.mLlOpenDataReport5 = Utils.findRequiredViewAsType(source, R.id.ll_open_data_report5, "field 'mLlOpenDataReport5'", LinearLayout.class);
    target.mRvOpenDataReport6 = Utils.findRequiredViewAsType(source, R.id.rv_open_data_report6, "field 'mRvOpenDataReport6'", RecyclerView.class);
    target.mLcSleep1 = Utils.findRequiredViewAsType(source, R.id.lc_sleep1, "field 'mLcSleep1'", LineChart.class);
    target.mLcSleep2 = Utils.findRequiredViewAsType(source, R.id.lc_sleep2, "field 'mLcSleep2'", LineChart.class);
    target.mLcSleep3 = Utils.findRequiredViewAsType(source, R.id.lc_sleep3, "field 'mLcSleep3'", LineChart.class);
    target.mLlOpenDataReport6 = Utils.findRequiredViewAsType(source, R.id.ll_open_data_report6, "field 'mLlOpenDataReport6'", LinearLayout.class);
    target.mTvMeanDataReport1 = Utils.findRequiredViewAsType(source, R.id.tv_mean_data_report1, "field 'mTvMeanDataReport1'", TextView.class);
    target.mTvMeanDataReport2 = Utils.findRequiredViewAsType(source, R.id.tv_mean_data_report2, "field 'mTvMeanDataReport2'", TextView.class);
    target.mTvMeanDataReport3 = Utils.findRequiredViewAsType(source, R.id.tv_mean_data_report3, "field 'mTvMeanDataReport3'", TextView.class);
    target.mTvUnitHeartRete = Utils.findRequiredViewAsType(source, R.id.tv_unit_heart_rete, "field 'mTvUnitHeartRete'", TextView.class);
    // ScaleView has no import, so it resolves from this class's own package.
    target.mSvDaySleep = Utils.findRequiredViewAsType(source, R.id.sv_day_sleep, "field 'mSvDaySleep'", ScaleView.class);
    target.mTvDateHealthyInfo = Utils.findRequiredViewAsType(source, R.id.tv_date_healthy_info, "field 'mTvDateHealthyInfo'", TextView.class);
    target.mTvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'mTvHeartRate'", TextView.class);
    target.mTvTotalTimeDaySleep = Utils.findRequiredViewAsType(source, R.id.tv_total_time_day_sleep, "field 'mTvTotalTimeDaySleep'", TextView.class);
    target.mTvDeepTimeDaySleep = Utils.findRequiredViewAsType(source, R.id.tv_deep_time_day_sleep, "field 'mTvDeepTimeDaySleep'", TextView.class);
    target.mTvScaleDeepTimeDaySleep = Utils.findRequiredViewAsType(source, R.id.tv_scale_deep_time_day_sleep, "field 'mTvScaleDeepTimeDaySleep'", TextView.class);
    target.mTvLightTimeDaySleep = Utils.findRequiredViewAsType(source, R.id.tv_light_time_day_sleep, "field 'mTvLightTimeDaySleep'", TextView.class);
    target.mTvScaleLightTimeDaySleep = Utils.findRequiredViewAsType(source, R.id.tv_scale_light_time_day_sleep, "field 'mTvScaleLightTimeDaySleep'", TextView.class);
    target.mTvSoberTimeDaySleep = Utils.findRequiredViewAsType(source, R.id.tv_sober_time_day_sleep, "field 'mTvSoberTimeDaySleep'", TextView.class);
    target.mTvScaleSoberTimeDaySleep = Utils.findRequiredViewAsType(source, R.id.tv_scale_sober_time_day_sleep, "field 'mTvScaleSoberTimeDaySleep'", TextView.class);
    // The back and forward views bind only the method, so the target has no field for them. This
    // class's field is the only reference later used to detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back_off_healthy_info, "method 'onViewClicked'");
    view7f0901d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forward_healthy_info, "method 'onViewClicked'");
    view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Tears down in a fixed order: mark the binding cleared, null the target's fields, then detach
   * the listeners. Each anonymous listener captured the target. Without detaching, a view that
   * outlives the binding would keep the DaySleepView reachable and could still call onViewClicked.
   */
  @Override
  public void unbind() {
    DaySleepView target = this.target;
    // A repeated unbind stops here with a clear message instead of failing on the already-nulled
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the check above rejects every later call.
    this.target = null;

    // From here on, DaySleepView code that reads these fields gets null, so it must not use them
    // once unbound.
    target.mIvOpenDataReport1 = null;
    target.mIvOpenDataReport2 = null;
    target.mIvOpenDataReport3 = null;
    target.mIvOpenDataReport4 = null;
    target.mIvOpenDataReport5 = null;
    target.mIvOpenDataReport6 = null;
    target.mLlOpenDataReport1 = null;
    target.mRvOpenDataReport2 = null;
    target.mLlOpenDataReport3 = null;
    target.mLlOpenDataReport4 = null;
    target.mLlOpenDataReport5 = null;
    target.mRvOpenDataReport6 = null;
    target.mLcSleep1 = null;
    target.mLcSleep2 = null;
    target.mLcSleep3 = null;
    target.mLlOpenDataReport6 = null;
    target.mTvMeanDataReport1 = null;
    target.mTvMeanDataReport2 = null;
    target.mTvMeanDataReport3 = null;
    target.mTvUnitHeartRete = null;
    target.mSvDaySleep = null;
    target.mTvDateHealthyInfo = null;
    target.mTvHeartRate = null;
    target.mTvTotalTimeDaySleep = null;
    target.mTvDeepTimeDaySleep = null;
    target.mTvScaleDeepTimeDaySleep = null;
    target.mTvLightTimeDaySleep = null;
    target.mTvScaleLightTimeDaySleep = null;
    target.mTvSoberTimeDaySleep = null;
    target.mTvScaleSoberTimeDaySleep = null;

    // Each setOnClickListener(null) needs a non-null kept view. That holds because the constructor
    // sets all eight, and only this method clears them, after the guard.
    view7f0901f1.setOnClickListener(null);
    view7f0901f1 = null;
    view7f0901f2.setOnClickListener(null);
    view7f0901f2 = null;
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
  }
}
