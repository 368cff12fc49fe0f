/*
 * Binds a WatchSettingActivity. It looks up the header views, the time text and the power switch
 * by id. Clicks on the switch, the left header icon and the time row go through debounced
 * listeners to onViewClicked, which tells them apart by view id. Each clickable view is kept in a
 * field so unbind can detach its listener. unbind nulls the target first and throws if called
 * again.
 */
package com.garderio.jianhebao.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class WatchSettingActivity_ViewBinding implements Unbinder {
  private WatchSettingActivity target;

  private View view7f090391;

  private View view7f0901ee;

  private View view7f090271;

  @UiThread
  public WatchSettingActivity_ViewBinding(WatchSettingActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchSettingActivity_ViewBinding(final WatchSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    target.mIvRightHead = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    target.mTvTimeWatchSetting = Utils.findRequiredViewAsType(source, R.id.tv_time_watch_setting, "field 'mTvTimeWatchSetting'", TextView.class);
    // The switch is both a field and a click source: it is found once, cast to Switch for the
    // field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.s_open_watch_setting, "field 'mSOpenWatchSetting' and method 'onViewClicked'");
    target.mSOpenWatchSetting = Utils.castView(view, R.id.s_open_watch_setting, "field 'mSOpenWatchSetting'", Switch.class);
    view7f090391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_head, "method 'onViewClicked'");
    view7f0901ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_watch_setting, "method 'onViewClicked'");
    view7f090271 = view;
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
    WatchSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHead = null;
    target.mIvRightHead = null;
    target.mTvTimeWatchSetting = null;
    target.mSOpenWatchSetting = null;

    // Detaching each listener removes the anonymous classes' hold on the activity; the fields are
    // then nulled so the views can be released.
    view7f090391.setOnClickListener(null);
    view7f090391 = null;
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
    view7f090271.setOnClickListener(null);
    view7f090271 = null;
  }
}
