/*
 * Connects StickSettingActivity's annotated fields to views found by id under a root view and
 * sends clicks on the left header icon to onViewClicked through a debouncing listener. unbind
 * undoes this once by clearing the fields and the listener, and throws if it is called again.
 */
package com.garderio.jianhebao.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class StickSettingActivity_ViewBinding implements Unbinder {
  private StickSettingActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f0901ee;

  public StickSettingActivity_ViewBinding(StickSettingActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StickSettingActivity_ViewBinding(final StickSettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the id is absent from the root
    // view.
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
    target.mIvRightHead = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_List, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StickSettingActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeftHead = null;
    target.mTvTitleHead = null;
    target.mIvRightHead = null;
    target.mRvList = null;

    // Removing the listener stops later clicks from reaching the cleared activity.
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
  }
}
