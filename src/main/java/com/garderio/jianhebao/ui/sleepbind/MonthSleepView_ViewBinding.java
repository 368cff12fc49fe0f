/*
 * Binds the views of a month-sleep screen to fields of MonthSleepView and routes seven clickable
 * images to its onViewClicked handler. The constructor looks up each id under the source view,
 * casts it to the field's type and stores it on the target. For clickable ids it also keeps the
 * view in a field of this binder and installs a debounced listener. unbind() reverses this: it
 * clears the target reference, nulls every bound field and detaches each listener, so it can run
 * only once after construction.
 */
package com.garderio.jianhebao.ui.sleepbind;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.garderio.jianhebao.R;

public class MonthSleepView_ViewBinding implements Unbinder {
  private MonthSleepView target;

  /**
   * The seven View fields hold the clickable views only so unbind can remove their listeners; the
   * target's own fields are nulled separately.
   */
  private View ivOpenDataSleep1View;

  private View ivOpenDataSleep2View;

  private View ivOpenDataSleep3View;

  private View ivBackOffHealthyInfoView;

  private View ivForwardHealthyInfoView;

  private View ivBackOffHealthyInfo1View;

  private View ivForwardHealthyInfo1View;

  /**
   * Uses the target itself as the root to search, which compiles because MonthSleepView is a View,
   * so every id must exist in its own inflated hierarchy.
   */
  public MonthSleepView_ViewBinding(MonthSleepView target) {
    this(target, target);
  }

  /**
   * Every lookup here is required: Butter Knife's findRequiredView and findRequiredViewAsType
   * throw an IllegalStateException carrying the quoted description when an id is missing. A layout
   * change that drops one of these ids therefore fails during construction instead of leaving a
   * null field. The views must already be inflated when this runs.
   */
  public MonthSleepView_ViewBinding(final MonthSleepView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts, so a view with the right id but a different class, such
    // as a LineChart where a BarChart is expected, throws here as well.
    target.mTvAvsleeptimeMonthSleep = Utils.findRequiredViewAsType(source, R.id.tv_avsleeptime_month_sleep, "field 'mTvAvsleeptimeMonthSleep'", TextView.class);
    target.mTvAvdeeptimeMonthSleep = Utils.findRequiredViewAsType(source, R.id.tv_avdeeptime_month_sleep, "field 'mTvAvdeeptimeMonthSleep'", TextView.class);
    target.mLcSleep1 = Utils.findRequiredViewAsType(source, R.id.lc_sleep1, "field 'mLcSleep1'", BarChart.class);
    target.mLlOpenDataReport3 = Utils.findRequiredViewAsType(source, R.id.ll_open_data_report3, "field 'mLlOpenDataReport3'", LinearLayout.class);
    target.mTvDateHealthyInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_date_healthy_info1, "field 'mTvDateHealthyInfo1'", TextView.class);
    target.mLlRollMonthSleep = Utils.findRequiredViewAsType(source, R.id.ll_roll_month_sleep, "field 'mLlRollMonthSleep'", LinearLayout.class);
    target.mChartDataSleep1 = Utils.findRequiredViewAsType(source, R.id.chart_data_sleep1, "field 'mChartDataSleep1'", BarChart.class);
    target.mChartDataSleep2 = Utils.findRequiredViewAsType(source, R.id.chart_data_sleep2, "field 'mChartDataSleep2'", LineChart.class);
    target.mChartDataSleep3 = Utils.findRequiredViewAsType(source, R.id.chart_data_sleep13, "field 'mChartDataSleep3'", LineChart.class);
    // Every clickable view here is routed to the single onViewClicked handler, so that handler
    // must tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_open_data_sleep1, "field 'mIvOpenDataSleep1' and method 'onViewClicked'");
    // castView checks the type of the view just found. The one local 'view' is reused for each
    // clickable, so the stored reference and the listener always refer to the same object.
    target.mIvOpenDataSleep1 = Utils.castView(view, R.id.iv_open_data_sleep1, "field 'mIvOpenDataSleep1'", ImageView.class);
    ivOpenDataSleep1View = view;
    // Each listener is an anonymous class that captures target, so the clicked view keeps the host
    // reachable until unbind removes the listener. DebouncingOnClickListener drops further clicks
    // until the main thread re-enables it after the current one is dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOpenDataSleep1 = Utils.findRequiredViewAsType(source, R.id.ll_open_data_sleep1, "field 'mLlOpenDataSleep1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_open_data_sleep2, "field 'mIvOpenDataSleep2' and method 'onViewClicked'");
    target.mIvOpenDataSleep2 = Utils.castView(view, R.id.iv_open_data_sleep2, "field 'mIvOpenDataSleep2'", ImageView.class);
    ivOpenDataSleep2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOpenDataSleep2 = Utils.findRequiredViewAsType(source, R.id.ll_open_data_sleep2, "field 'mLlOpenDataSleep2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_open_data_sleep3, "field 'mIvOpenDataSleep3' and method 'onViewClicked'");
    target.mIvOpenDataSleep3 = Utils.castView(view, R.id.iv_open_data_sleep3, "field 'mIvOpenDataSleep3'", ImageView.class);
    ivOpenDataSleep3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOpenDataSleep3 = Utils.findRequiredViewAsType(source, R.id.ll_open_data_sleep3, "field 'mLlOpenDataSleep3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_off_healthy_info, "field 'mIvBackOffHealthyInfo' and method 'onViewClicked'");
    target.mIvBackOffHealthyInfo = Utils.castView(view, R.id.iv_back_off_healthy_info, "field 'mIvBackOffHealthyInfo'", ImageView.class);
    ivBackOffHealthyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDateHealthyInfo = Utils.findRequiredViewAsType(source, R.id.tv_date_healthy_info, "field 'mTvDateHealthyInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_forward_healthy_info, "field 'mIvForwardHealthyInfo' and method 'onViewClicked'");
    target.mIvForwardHealthyInfo = Utils.castView(view, R.id.iv_forward_healthy_info, "field 'mIvForwardHealthyInfo'", ImageView.class);
    ivForwardHealthyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The calendar views are plain lookups with no click handling attached.
    target.mCalendarViewHealthyInfo = Utils.findRequiredViewAsType(source, R.id.calendarView_healthy_info, "field 'mCalendarViewHealthyInfo'", CalendarView.class);
    target.mCalendarLayoutHealthyInfo = Utils.findRequiredViewAsType(source, R.id.calendarLayout_healthy_info, "field 'mCalendarLayoutHealthyInfo'", CalendarLayout.class);
    target.mLlCalendarHealthyInfo = Utils.findRequiredViewAsType(source, R.id.ll_calendar_healthy_info, "field 'mLlCalendarHealthyInfo'", LinearLayout.class);
    // These two images get a listener but no field on the target. Only this binder holds a
    // reference to them, which is why they need their own View fields for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back_off_healthy_info1, "method 'onViewClicked'");
    ivBackOffHealthyInfo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forward_healthy_info1, "method 'onViewClicked'");
    ivForwardHealthyInfo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before anything else makes a second unbind call
    // hit the null check and throw instead of running on released views.
    MonthSleepView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the views be collected even if the MonthSleepView object
    // outlives them.
    target.mTvAvsleeptimeMonthSleep = null;
    target.mTvAvdeeptimeMonthSleep = null;
    target.mLcSleep1 = null;
    target.mLlOpenDataReport3 = null;
    target.mTvDateHealthyInfo1 = null;
    target.mLlRollMonthSleep = null;
    target.mChartDataSleep1 = null;
    target.mChartDataSleep2 = null;
    target.mChartDataSleep3 = null;
    target.mIvOpenDataSleep1 = null;
    target.mLlOpenDataSleep1 = null;
    target.mIvOpenDataSleep2 = null;
    target.mLlOpenDataSleep2 = null;
    target.mIvOpenDataSleep3 = null;
    target.mLlOpenDataSleep3 = null;
    target.mIvBackOffHealthyInfo = null;
    target.mTvDateHealthyInfo = null;
    target.mIvForwardHealthyInfo = null;
    target.mCalendarViewHealthyInfo = null;
    target.mCalendarLayoutHealthyInfo = null;
    target.mLlCalendarHealthyInfo = null;

    // Removing each listener breaks the view-to-target link held by the anonymous class. All seven
    // stored views are non-null here because the constructor either sets each one or throws.
    ivOpenDataSleep1View.setOnClickListener(null);
    ivOpenDataSleep1View = null;
    ivOpenDataSleep2View.setOnClickListener(null);
    ivOpenDataSleep2View = null;
    ivOpenDataSleep3View.setOnClickListener(null);
    ivOpenDataSleep3View = null;
    ivBackOffHealthyInfoView.setOnClickListener(null);
    ivBackOffHealthyInfoView = null;
    ivForwardHealthyInfoView.setOnClickListener(null);
    ivForwardHealthyInfoView = null;
    ivBackOffHealthyInfo1View.setOnClickListener(null);
    ivBackOffHealthyInfo1View = null;
    ivForwardHealthyInfo1View.setOnClickListener(null);
    ivForwardHealthyInfo1View = null;
  }
}
