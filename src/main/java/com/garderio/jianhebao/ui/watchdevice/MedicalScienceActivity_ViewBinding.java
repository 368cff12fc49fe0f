/*
 * Connects MedicalScienceActivity to its layout. The constructor looks up each annotated view by
 * id, assigns it to the activity's field, and installs click listeners that forward to
 * onViewClicked. The six views with listeners are kept in fields so unbind can detach them. unbind
 * then clears the activity's view fields and listeners, after which this binding can't be used
 * again.
 */
package com.garderio.jianhebao.ui.watchdevice;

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

public class MedicalScienceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses null to detect a second call.
   */
  private MedicalScienceActivity target;

  /**
   * Holds a view with a forwarded click listener; it is kept only so unbind can clear that
   * listener.
   */
  private View view7f0901ee;

  private View view7f090468;

  private View view7f0901fe;

  private View view7f090237;

  private View view7f0901d6;

  private View view7f0901e2;

  @UiThread
  public MedicalScienceActivity_ViewBinding(MedicalScienceActivity target) {
    // Searches the whole window via the decor view, so every id below must be present somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalScienceActivity_ViewBinding(final MedicalScienceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, if the
    // id is missing or the view has a different type.
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_right_head, "field 'mIvRightHead' and method 'onViewClicked'");
    target.mIvRightHead = Utils.castView(view, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    view7f0901fe = view;
    // A debouncing listener, so a burst of taps is delivered as one call to onViewClicked, which
    // tells the sources apart by view id.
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
    // The back arrow has no activity field; it is found only to attach the click handler.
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
  @CallSuper
  public void unbind() {
    MedicalScienceActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so any later use in the
    // activity raises NullPointerException rather than touching stale views.
    target.mTvTitleHead = null;
    target.mIvRightHead = null;
    target.mTsHealthyInfo = null;
    target.mVpHealthyInfo = null;
    target.mTvDateHealthyInfo = null;
    target.mCalendarViewHealthyInfo = null;
    target.mCalendarLayoutHealthyInfo = null;
    target.mLlCalendarHealthyInfo = null;
    target.mRefreshLayout = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // target.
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
