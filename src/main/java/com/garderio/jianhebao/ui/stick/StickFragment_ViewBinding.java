/*
 * Binds StickFragment's header views, banner and web container to its fields, and forwards clicks
 * on the menu button and six feature tiles to onViewClicked(View). The constructor must be given
 * the fragment's inflated root. unbind reverses the work and may run only once.
 */
package com.garderio.jianhebao.ui.stick;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class StickFragment_ViewBinding implements Unbinder {
  private StickFragment target;

  /**
   * These views are kept only so unbind can detach their listeners; the six tile views have no
   * field in the fragment.
   */
  private View leftHeadView;

  private View locationCrutchView;

  private View trajectoryCrutchView;

  private View monitorCrutchView;

  private View conversationCrutchView;

  private View securityCrutchView;

  private View healthyCrutchView;

  /**
   * Takes an explicit root view rather than a window. Each lookup throws IllegalStateException,
   * naming the field or method, if its id is missing under source or the view has the wrong type.
   */
  public StickFragment_ViewBinding(final StickFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_head, "field 'mIvLeftHead' and method 'onViewClicked'");
    target.mIvLeftHead = Utils.castView(view, R.id.iv_left_head, "field 'mIvLeftHead'", ImageView.class);
    leftHeadView = view;
    // The debounced listener captures the fragment, so these views reference it until unbind
    // removes the listeners. All seven clicks go to the same onViewClicked(View), which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, right image, banner and web container are plain lookups with no click handling.
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    target.mIvRightHead = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    target.mFbCrutch = Utils.findRequiredViewAsType(source, R.id.fb_crutch, "field 'mFbCrutch'", FlyBanner.class);
    target.mFlCrutch = Utils.findRequiredViewAsType(source, R.id.fl_crutch, "field 'mFlCrutch'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_location_crutch, "method 'onViewClicked'");
    locationCrutchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trajectory_crutch, "method 'onViewClicked'");
    trajectoryCrutchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_monitor_crutch, "method 'onViewClicked'");
    monitorCrutchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conversation_crutch, "method 'onViewClicked'");
    conversationCrutchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_security_crutch, "method 'onViewClicked'");
    securityCrutchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_healthy_crutch, "method 'onViewClicked'");
    healthyCrutchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw. The fragment's fields are nulled so it holds
   * no views from its layout, then each listener is removed to drop the views' references back to
   * the fragment.
   */
  @Override
  public void unbind() {
    StickFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeftHead = null;
    target.mTvTitleHead = null;
    target.mIvRightHead = null;
    target.mFbCrutch = null;
    target.mFlCrutch = null;

    leftHeadView.setOnClickListener(null);
    leftHeadView = null;
    locationCrutchView.setOnClickListener(null);
    locationCrutchView = null;
    trajectoryCrutchView.setOnClickListener(null);
    trajectoryCrutchView = null;
    monitorCrutchView.setOnClickListener(null);
    monitorCrutchView = null;
    conversationCrutchView.setOnClickListener(null);
    conversationCrutchView = null;
    securityCrutchView.setOnClickListener(null);
    securityCrutchView = null;
    healthyCrutchView.setOnClickListener(null);
    healthyCrutchView = null;
  }
}
