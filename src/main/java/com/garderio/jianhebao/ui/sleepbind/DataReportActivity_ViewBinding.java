/*
 * Connects DataReportActivity's annotated fields and click methods to views in its layout, in the
 * form of a ButterKnife binder. The constructor looks up each view by id, stores it on the
 * activity, and attaches a DebouncingOnClickListener that forwards clicks to onViewClicked or
 * onTabClicked. The clickable views are also kept here so unbind() can detach their listeners and
 * clear the activity's fields. unbind() may run only once per binder.
 */
package com.garderio.jianhebao.ui.sleepbind;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class DataReportActivity_ViewBinding implements Unbinder {
  private DataReportActivity target;

  private View ivLeftHeadView;
  private View ivRightHeadView;
  private View llDayDataReportView;
  private View llWeekDataReportView;
  private View llMonthDataReportView;

  public DataReportActivity_ViewBinding(DataReportActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DataReportActivity_ViewBinding(final DataReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the quoted text to name the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.iv_left_head, "field 'mIvLeftHead' and method 'onViewClicked'");
    target.mIvLeftHead = Utils.castView(view, R.id.iv_left_head, "field 'mIvLeftHead'", ImageView.class);
    ivLeftHeadView = view;
    // The debouncing listener ignores a click that follows another before the main thread
    // re-enables clicks, so a double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_head, "field 'mIvRightHead' and method 'onViewClicked'");
    target.mIvRightHead = Utils.castView(view, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    ivRightHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These lookups also cast to the field's type and throw if the view is of another class.
    target.mDaySleep = Utils.findRequiredViewAsType(source, R.id.day_sleep, "field 'mDaySleep'", DaySleepView.class);
    target.mMonthSleep = Utils.findRequiredViewAsType(source, R.id.month_sleep, "field 'mMonthSleep'", MonthSleepView.class);
    target.mVDayDataReport = Utils.findRequiredView(source, R.id.v_day_data_report, "field 'mVDayDataReport'");
    target.mVWeekDataReport = Utils.findRequiredView(source, R.id.v_week_data_report, "field 'mVWeekDataReport'");
    target.mVMonthDataReport = Utils.findRequiredView(source, R.id.v_month_data_report, "field 'mVMonthDataReport'");
    // Tab containers have no field; they are kept only so unbind() can remove their listeners.
    view = Utils.findRequiredView(source, R.id.ll_day_data_report, "method 'onTabClicked'");
    llDayDataReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTabClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week_data_report, "method 'onTabClicked'");
    llWeekDataReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTabClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month_data_report, "method 'onTabClicked'");
    llMonthDataReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTabClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DataReportActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeftHead = null;
    target.mIvRightHead = null;
    target.mDaySleep = null;
    target.mMonthSleep = null;
    target.mVDayDataReport = null;
    target.mVWeekDataReport = null;
    target.mVMonthDataReport = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    ivLeftHeadView.setOnClickListener(null);
    ivLeftHeadView = null;
    ivRightHeadView.setOnClickListener(null);
    ivRightHeadView = null;
    llDayDataReportView.setOnClickListener(null);
    llDayDataReportView = null;
    llWeekDataReportView.setOnClickListener(null);
    llWeekDataReportView = null;
    llMonthDataReportView.setOnClickListener(null);
    llMonthDataReportView = null;
  }
}
