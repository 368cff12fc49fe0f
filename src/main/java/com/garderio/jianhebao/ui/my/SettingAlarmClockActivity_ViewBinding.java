/*
 * Connects SettingAlarmClockActivity to its layout by looking up each required view under a root
 * and storing it in the activity's fields. The root can be the activity window's decor view or a
 * view passed in. The same step routes taps on the back button, the seven ll_setting_wheel rows
 * and the tv_fix_setting_alarm_clock button to the activity's single onViewClicked method. Calls
 * must come in order: construct once after the layout is in place, then call unbind at most once
 * to clear the fields and detach every click listener that was set.
 */
package com.garderio.jianhebao.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;
import com.wx.wheelview.widget.WheelView;

/**
 * Binds two WheelView widgets, seven mIvSettingWheel image views and the header views. The image
 * views only get field assignments, while the matching ll_setting_wheel containers get click
 * handlers.
 */
public class SettingAlarmClockActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its marker that the bindings were
   * already cleared.
   */
  private SettingAlarmClockActivity target;

  /**
   * Each viewNNN field holds a view that was given a click listener, only so unbind can remove
   * that listener later; views bound purely to fields are not kept here.
   */
  private View view2131296750;

  private View view2131296865;

  private View view2131296866;

  private View view2131296867;

  private View view2131296868;

  private View view2131296869;

  private View view2131296870;

  private View view2131296871;

  private View view2131297408;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public SettingAlarmClockActivity_ViewBinding(SettingAlarmClockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or wrong widget type throws at once, with the quoted
   * field or method name in the message, rather than leaving a null field.
   */
  public SettingAlarmClockActivity_ViewBinding(final SettingAlarmClockActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType both finds and casts, so the layout must declare tv_title_head
    // as a TextView, iv_right_head as an ImageView, and so on.
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    target.mIvRightHead = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    target.mWheelview1 = Utils.findRequiredViewAsType(source, R.id.wheelview1, "field 'mWheelview1'", WheelView.class);
    target.mWheelview2 = Utils.findRequiredViewAsType(source, R.id.wheelview2, "field 'mWheelview2'", WheelView.class);
    target.mIvSettingWheel0 = Utils.findRequiredViewAsType(source, R.id.iv_setting_wheel0, "field 'mIvSettingWheel0'", ImageView.class);
    target.mIvSettingWheel1 = Utils.findRequiredViewAsType(source, R.id.iv_setting_wheel1, "field 'mIvSettingWheel1'", ImageView.class);
    target.mIvSettingWheel2 = Utils.findRequiredViewAsType(source, R.id.iv_setting_wheel2, "field 'mIvSettingWheel2'", ImageView.class);
    target.mIvSettingWheel3 = Utils.findRequiredViewAsType(source, R.id.iv_setting_wheel3, "field 'mIvSettingWheel3'", ImageView.class);
    target.mIvSettingWheel4 = Utils.findRequiredViewAsType(source, R.id.iv_setting_wheel4, "field 'mIvSettingWheel4'", ImageView.class);
    target.mIvSettingWheel5 = Utils.findRequiredViewAsType(source, R.id.iv_setting_wheel5, "field 'mIvSettingWheel5'", ImageView.class);
    target.mIvSettingWheel6 = Utils.findRequiredViewAsType(source, R.id.iv_setting_wheel6, "field 'mIvSettingWheel6'", ImageView.class);
    // The back button has no field in the activity; it is found only to attach a listener and is
    // remembered in the matching viewNNN field.
    view = Utils.findRequiredView(source, R.id.iv_left_head, "method 'onViewClicked'");
    view2131296750 = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked is not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All seven ll_setting_wheel rows share the same handler, so onViewClicked must tell them
    // apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_setting_wheel0, "method 'onViewClicked'");
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_wheel1, "method 'onViewClicked'");
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_wheel2, "method 'onViewClicked'");
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_wheel3, "method 'onViewClicked'");
    view2131296868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_wheel4, "method 'onViewClicked'");
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_wheel5, "method 'onViewClicked'");
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_wheel6, "method 'onViewClicked'");
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv_fix_setting_alarm_clock button goes through the same onViewClicked entry point as the
    // rows and the back button.
    view = Utils.findRequiredView(source, R.id.tv_fix_setting_alarm_clock, "method 'onViewClicked'");
    view2131297408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Unbind is single-use; the target is cleared first so a second call hits the guard below.
   */
  @Override
  public void unbind() {
    SettingAlarmClockActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views after unbinding.
    target.mTvTitleHead = null;
    target.mIvRightHead = null;
    target.mWheelview1 = null;
    target.mWheelview2 = null;
    target.mIvSettingWheel0 = null;
    target.mIvSettingWheel1 = null;
    target.mIvSettingWheel2 = null;
    target.mIvSettingWheel3 = null;
    target.mIvSettingWheel4 = null;
    target.mIvSettingWheel5 = null;
    target.mIvSettingWheel6 = null;

    // Removing each listener breaks the link from the view back to the activity, and nulling the
    // field lets the view go.
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131297408.setOnClickListener(null);
    view2131297408 = null;
  }
}
