/*
 * Connects HealthyInfoActivity's fields to views in its layout through ButterKnife's Utils
 * lookups, and wires six clickable views to the activity's onViewClicked method. The constructor
 * finds each required view under the source view, casts it to the field's type and stores it on
 * the activity. Each clickable view is also kept in a field of this class, so unbind can later
 * detach its listener. unbind reverses the work: it nulls the activity's view fields, then clears
 * each stored listener. It may be called only once.
 */
package com.garderio.jianhebao.ui.stick.healthy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.garderio.jianhebao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public class HealthyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private HealthyInfoActivity target;

  /**
   * Each of these six fields holds a view that got a click listener, kept only so unbind can
   * remove it. iv_left_head, back-off and forward have no activity field, so these fields are
   * their only references here.
   */
  private View rightHeadClickView;

  private View dateClickView;

  private View llCalendarClickView;

  private View leftHeadClickView;

  private View backOffClickView;

  private View forwardClickView;

  @UiThread
  public HealthyInfoActivity_ViewBinding(HealthyInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyInfoActivity_ViewBinding(final HealthyInfoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the id is missing or the
    // view has the wrong type.
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, then
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_right_head, "field 'mIvRightHead' and method 'onViewClicked'");
    target.mIvRightHead = Utils.castView(view, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    rightHeadClickView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick. All six
    // listeners forward the clicked view to the same onViewClicked, which has to tell them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTsHealthyInfo = Utils.findRequiredViewAsType(source, R.id.ts_healthy_info, "field 'mTsHealthyInfo'", TabSegment.class);
    target.mVpHealthyInfo = Utils.findRequiredViewAsType(source, R.id.vp_healthy_info, "field 'mVpHealthyInfo'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_date_healthy_info, "field 'mTvDateHealthyInfo' and method 'onViewClicked'");
    target.mTvDateHealthyInfo = Utils.castView(view, R.id.tv_date_healthy_info, "field 'mTvDateHealthyInfo'", TextView.class);
    dateClickView = view;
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
    llCalendarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Looked up only to receive clicks; no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_left_head, "method 'onViewClicked'");
    leftHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_off_healthy_info, "method 'onViewClicked'");
    backOffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forward_healthy_info, "method 'onViewClicked'");
    forwardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthyInfoActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw instead of running the nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHead = null;
    target.mIvRightHead = null;
    target.mTsHealthyInfo = null;
    target.mVpHealthyInfo = null;
    target.mTvDateHealthyInfo = null;
    target.mCalendarViewHealthyInfo = null;
    target.mCalendarLayoutHealthyInfo = null;
    target.mLlCalendarHealthyInfo = null;
    target.mRefreshLayout = null;

    // Removing the listeners drops the anonymous classes, which capture the activity, from the
    // views.
    rightHeadClickView.setOnClickListener(null);
    rightHeadClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    llCalendarClickView.setOnClickListener(null);
    llCalendarClickView = null;
    leftHeadClickView.setOnClickListener(null);
    leftHeadClickView = null;
    backOffClickView.setOnClickListener(null);
    backOffClickView = null;
    forwardClickView.setOnClickListener(null);
    forwardClickView = null;
  }
}
