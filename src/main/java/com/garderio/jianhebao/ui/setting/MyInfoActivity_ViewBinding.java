/*
 * Links MyInfoActivity's view fields to views found under a given root and routes clicks on the
 * back icon and the submit text to its handlers through debouncing listeners. unbind reverses this
 * by clearing the fields and detaching the listeners.
 */
package com.garderio.jianhebao.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the target fields
   * are cleared.
   */
  private View view7f0901ee;

  private View view7f09047f;

  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names both the
    // field and the click method in the resulting message.
    view = Utils.findRequiredView(source, R.id.iv_left_head, "field 'mIvLeftHead' and method 'onViewClicked'");
    target.mIvLeftHead = Utils.castView(view, R.id.iv_left_head, "field 'mIvLeftHead'", ImageView.class);
    view7f0901ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    target.mRvMyInfo = Utils.findRequiredViewAsType(source, R.id.rv_my_info, "field 'mRvMyInfo'", RecyclerView.class);
    target.mIvRightHead = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_fix_my_info, "field 'mTvFixMyInfo' and method 'onSubmitClicked'");
    target.mTvFixMyInfo = Utils.castView(view, R.id.tv_fix_my_info, "field 'mTvFixMyInfo'", TextView.class);
    view7f09047f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeftHead = null;
    target.mTvTitleHead = null;
    target.mRvMyInfo = null;
    target.mIvRightHead = null;
    target.mTvFixMyInfo = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // their click callbacks.
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
    view7f09047f.setOnClickListener(null);
    view7f09047f = null;
  }
}
