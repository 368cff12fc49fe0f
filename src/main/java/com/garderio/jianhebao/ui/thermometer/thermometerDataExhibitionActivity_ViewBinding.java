/*
 * Connects the activity's view fields and its click handler to views in the layout. The
 * constructor finds each required view under the given root and assigns it to the matching field.
 * For six clickable views it installs a DebouncingOnClickListener that forwards to onViewClicked,
 * and it keeps each of those views in a field. unbind reverses all of this: it clears the
 * activity's view fields and removes every stored listener, and it may run only once.
 */
package com.garderio.jianhebao.ui.thermometer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.ui.myViewPage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public class thermometerDataExhibitionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private thermometerDataExhibitionActivity target;

  /**
   * This field and the five below keep the clickable views only so unbind can remove their
   * listeners.
   */
  private View view7f0901fe;

  private View view7f090468;

  private View view7f090237;

  private View view7f0901ee;

  private View view7f0901d6;

  private View view7f0901e2;

  public thermometerDataExhibitionActivity_ViewBinding(
      thermometerDataExhibitionActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public thermometerDataExhibitionActivity_ViewBinding(
      final thermometerDataExhibitionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type, so the layout must contain every bound id with a matching class.
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    // This view is both a field and a click source. The listener passes the clicked view on, so
    // onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.iv_right_head, "field 'mIvRightHead' and method 'onViewClicked'");
    target.mIvRightHead = Utils.castView(view, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    view7f0901fe = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTsHealthyInfo = Utils.findRequiredViewAsType(source, R.id.ts_healthy_info, "field 'mTsHealthyInfo'", TabSegment.class);
    target.mVpHealthyInfo = Utils.findRequiredViewAsType(source, R.id.vp_healthy_info, "field 'mVpHealthyInfo'", myViewPage.class);
    view = Utils.findRequiredView(source, R.id.tv_date_healthy_info, "field 'mTvDateHealthyInfo' and method 'onViewClicked'");
    target.mTvDateHealthyInfo = Utils.castView(view, R.id.tv_date_healthy_info, "field 'mTvDateHealthyInfo'", TextView.class);
    view7f090468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCalendarViewHealthyInfo = Utils.findRequiredViewAsType(source, R.id.calendarView_healthy_info, "field 'mCalendarViewHealthyInfo'", CalendarView.class);
    target.mCalendarLayoutHealthyInfo = Utils.findRequiredViewAsType(source, R.id.calendarLayout_healthy_info, "field 'mCalendarLayoutHealthyInfo'", CalendarLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_calendar_healthy_info, "field 'mLlCalendarHealthyInfo' and method 'onViewClicked'");
    target.mLlCalendarHealthyInfo = Utils.castView(view, R.id.ll_calendar_healthy_info, "field 'mLlCalendarHealthyInfo'", LinearLayout.class);
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The activity has no fields for this view or the two arrows after it, so only the view
    // reference is kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_left_head, "method 'onViewClicked'");
    view7f0901ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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

  @Override
  public void unbind() {
    thermometerDataExhibitionActivity target = this.target;
    // A second call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity no longer refers to the layout after unbinding.
    target.mTvTitleHead = null;
    target.mIvRightHead = null;
    target.mTsHealthyInfo = null;
    target.mVpHealthyInfo = null;
    target.mTvDateHealthyInfo = null;
    target.mCalendarViewHealthyInfo = null;
    target.mCalendarLayoutHealthyInfo = null;
    target.mLlCalendarHealthyInfo = null;
    target.mRefreshLayout = null;

    // Each listener is removed before its reference is dropped, so these views can no longer call
    // back into the activity.
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
  }
}
