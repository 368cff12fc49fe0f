/*
 * Fills the activity's view fields from its layout and sends clicks on six views to onViewClicked,
 * switching on the view id. Every clickable view is kept in a field so unbind can detach its
 * listener. The one-argument constructor searches the window's decor view. unbind clears the
 * fields and listeners and may run only once.
 */
package com.garderio.jianhebao.ui.watchdevice;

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

public class WatchDataExhibitionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private WatchDataExhibitionActivity target;

  /**
   * This field and the five below each keep one clickable view, so unbind can remove its listener.
   */
  private View view2131296766;

  private View view2131297384;

  private View view2131296823;

  private View view2131296750;

  private View view2131296726;

  private View view2131296738;

  /**
   * Searches the whole window, so the activity's layout must already be set.
   */
  public WatchDataExhibitionActivity_ViewBinding(WatchDataExhibitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WatchDataExhibitionActivity_ViewBinding(final WatchDataExhibitionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the quoted text names the field
    // in that error.
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_head, "field 'mIvRightHead' and method 'onViewClicked'");
    // castView throws when the view found is not of the requested class.
    target.mIvRightHead = Utils.castView(view, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    view2131296766 = view;
    // The debouncing listener ignores clicks that arrive too close together and passes the clicked
    // view on to onViewClicked.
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
    view2131297384 = view;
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
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The activity has no field for this view, so only its listener is attached and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left_head, "method 'onViewClicked'");
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two arrow views likewise get only a listener, which pages the calendar through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back_off_healthy_info, "method 'onViewClicked'");
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forward_healthy_info, "method 'onViewClicked'");
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WatchDataExhibitionActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTvTitleHead = null;
    target.mIvRightHead = null;
    target.mTsHealthyInfo = null;
    target.mVpHealthyInfo = null;
    target.mTvDateHealthyInfo = null;
    target.mCalendarViewHealthyInfo = null;
    target.mCalendarLayoutHealthyInfo = null;
    target.mLlCalendarHealthyInfo = null;
    target.mRefreshLayout = null;

    // Removing each listener drops the click callbacks' reference to the activity before the
    // stored view is released.
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
  }
}
