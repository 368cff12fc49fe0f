/*
 * Connects the sleep history activity's fields to views found by id. It attaches debouncing click
 * listeners that forward to the activity's two click handlers, and it releases it all again. The
 * constructor looks up every required view, casts it to the field's type, and stores each
 * clickable view in its own field. unbind later uses those fields to detach the listeners. A
 * binding can be cleared only once: unbind nulls the target reference and throws if called again.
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

/**
 * The target field is non-null only between construction and the first unbind; a null value marks
 * the binding as already cleared.
 */
public class HistoryDataSleepActivity_ViewBinding implements Unbinder {
  private HistoryDataSleepActivity target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind can remove it.
   * Views bound without a click handler are not kept here.
   */
  private View view7f0901ee;

  private View view7f0901f7;

  private View view7f0901f8;

  private View view7f0901f9;

  private View view7f090240;

  private View view7f090278;

  private View view7f090251;

  private View view7f0901d6;

  private View view7f0901e2;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups fail.
   */
  public HistoryDataSleepActivity_ViewBinding(HistoryDataSleepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds all fields of the target from views under source, in the order they appear in the
   * activity.
   */
  public HistoryDataSleepActivity_ViewBinding(final HistoryDataSleepActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent
    // under source; castView then checks the view against ImageView before assignment.
    view = Utils.findRequiredView(source, R.id.iv_left_head, "field 'mIvLeftHead' and method 'onViewClicked'");
    target.mIvLeftHead = Utils.castView(view, R.id.iv_left_head, "field 'mIvLeftHead'", ImageView.class);
    view7f0901ee = view;
    // Rapid repeat clicks are filtered by the debouncing listener before doClick runs; the
    // accepted click passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference.
    target.mIvRightHead = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    target.mVDayDataReport = Utils.findRequiredView(source, R.id.v_day_data_report, "field 'mVDayDataReport'");
    target.mVWeekDataReport = Utils.findRequiredView(source, R.id.v_week_data_report, "field 'mVWeekDataReport'");
    target.mVMonthDataReport = Utils.findRequiredView(source, R.id.v_month_data_report, "field 'mVMonthDataReport'");
    target.mChartDataSleep1 = Utils.findRequiredViewAsType(source, R.id.chart_data_sleep1, "field 'mChartDataSleep1'", BarChart.class);
    target.mChartDataSleep2 = Utils.findRequiredViewAsType(source, R.id.chart_data_sleep2, "field 'mChartDataSleep2'", LineChart.class);
    // The id chart_data_sleep13 feeds the field mChartDataSleep3; both names must change together.
    target.mChartDataSleep3 = Utils.findRequiredViewAsType(source, R.id.chart_data_sleep13, "field 'mChartDataSleep3'", LineChart.class);
    // The three open icons route to onSectionOrPageClicked, where each toggles its matching LinearLayout
    // section.
    view = Utils.findRequiredView(source, R.id.iv_open_data_sleep1, "field 'mIvOpenDataSleep1' and method 'onSectionOrPageClicked'");
    target.mIvOpenDataSleep1 = Utils.castView(view, R.id.iv_open_data_sleep1, "field 'mIvOpenDataSleep1'", ImageView.class);
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSectionOrPageClicked(v);
      }
    });
    target.mLlOpenDataSleep1 = Utils.findRequiredViewAsType(source, R.id.ll_open_data_sleep1, "field 'mLlOpenDataSleep1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_open_data_sleep2, "field 'mIvOpenDataSleep2' and method 'onSectionOrPageClicked'");
    target.mIvOpenDataSleep2 = Utils.castView(view, R.id.iv_open_data_sleep2, "field 'mIvOpenDataSleep2'", ImageView.class);
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSectionOrPageClicked(v);
      }
    });
    target.mLlOpenDataSleep2 = Utils.findRequiredViewAsType(source, R.id.ll_open_data_sleep2, "field 'mLlOpenDataSleep2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_open_data_sleep3, "field 'mIvOpenDataSleep3' and method 'onSectionOrPageClicked'");
    target.mIvOpenDataSleep3 = Utils.castView(view, R.id.iv_open_data_sleep3, "field 'mIvOpenDataSleep3'", ImageView.class);
    view7f0901f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSectionOrPageClicked(v);
      }
    });
    target.mLlOpenDataSleep3 = Utils.findRequiredViewAsType(source, R.id.ll_open_data_sleep3, "field 'mLlOpenDataSleep3'", LinearLayout.class);
    // The day, week and month rows route to onViewClicked, which selects the indicator through
    // timeSlot.
    view = Utils.findRequiredView(source, R.id.ll_day_data_report, "field 'mLlDayDataReport' and method 'onViewClicked'");
    target.mLlDayDataReport = Utils.castView(view, R.id.ll_day_data_report, "field 'mLlDayDataReport'", LinearLayout.class);
    view7f090240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week_data_report, "field 'mLlWeekDataReport' and method 'onViewClicked'");
    target.mLlWeekDataReport = Utils.castView(view, R.id.ll_week_data_report, "field 'mLlWeekDataReport'", LinearLayout.class);
    view7f090278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month_data_report, "field 'mLlMonthDataReport' and method 'onViewClicked'");
    target.mLlMonthDataReport = Utils.castView(view, R.id.ll_month_data_report, "field 'mLlMonthDataReport'", LinearLayout.class);
    view7f090251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlHeadDataReport = Utils.findRequiredViewAsType(source, R.id.ll_head_data_report, "field 'mLlHeadDataReport'", LinearLayout.class);
    // The back and forward arrows also route to onSectionOrPageClicked, which pages the calendar one step
    // in each direction.
    view = Utils.findRequiredView(source, R.id.iv_back_off_healthy_info, "field 'mIvBackOffHealthyInfo' and method 'onSectionOrPageClicked'");
    target.mIvBackOffHealthyInfo = Utils.castView(view, R.id.iv_back_off_healthy_info, "field 'mIvBackOffHealthyInfo'", ImageView.class);
    view7f0901d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSectionOrPageClicked(v);
      }
    });
    target.mTvDateHealthyInfo = Utils.findRequiredViewAsType(source, R.id.tv_date_healthy_info, "field 'mTvDateHealthyInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_forward_healthy_info, "field 'mIvForwardHealthyInfo' and method 'onSectionOrPageClicked'");
    target.mIvForwardHealthyInfo = Utils.castView(view, R.id.iv_forward_healthy_info, "field 'mIvForwardHealthyInfo'", ImageView.class);
    view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSectionOrPageClicked(v);
      }
    });
    // The calendar fields are assigned here, and initView needs them to register its listeners and
    // read the current year and month.
    target.mCalendarViewHealthyInfo = Utils.findRequiredViewAsType(source, R.id.calendarView_healthy_info, "field 'mCalendarViewHealthyInfo'", CalendarView.class);
    target.mCalendarLayoutHealthyInfo = Utils.findRequiredViewAsType(source, R.id.calendarLayout_healthy_info, "field 'mCalendarLayoutHealthyInfo'", CalendarLayout.class);
    target.mLlCalendarHealthyInfo = Utils.findRequiredViewAsType(source, R.id.ll_calendar_healthy_info, "field 'mLlCalendarHealthyInfo'", LinearLayout.class);
  }

  /**
   * Releases the activity and all bound views; calling it a second time throws instead of silently
   * succeeding.
   */
  @Override
  public void unbind() {
    HistoryDataSleepActivity target = this.target;
    // Because target is cleared right after this check, a repeated unbind always reaches this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree, so no field points at
    // a detached view after unbind.
    target.mIvLeftHead = null;
    target.mIvRightHead = null;
    target.mVDayDataReport = null;
    target.mVWeekDataReport = null;
    target.mVMonthDataReport = null;
    target.mChartDataSleep1 = null;
    target.mChartDataSleep2 = null;
    target.mChartDataSleep3 = null;
    target.mIvOpenDataSleep1 = null;
    target.mLlOpenDataSleep1 = null;
    target.mIvOpenDataSleep2 = null;
    target.mLlOpenDataSleep2 = null;
    target.mIvOpenDataSleep3 = null;
    target.mLlOpenDataSleep3 = null;
    target.mLlDayDataReport = null;
    target.mLlWeekDataReport = null;
    target.mLlMonthDataReport = null;
    target.mLlHeadDataReport = null;
    target.mIvBackOffHealthyInfo = null;
    target.mTvDateHealthyInfo = null;
    target.mIvForwardHealthyInfo = null;
    target.mCalendarViewHealthyInfo = null;
    target.mCalendarLayoutHealthyInfo = null;
    target.mLlCalendarHealthyInfo = null;

    // Each stored view is non-null here, because the constructor would have thrown on any missing
    // view; removing the listeners ends the callbacks into the activity.
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
    view7f090240.setOnClickListener(null);
    view7f090240 = null;
    view7f090278.setOnClickListener(null);
    view7f090278 = null;
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
  }
}
