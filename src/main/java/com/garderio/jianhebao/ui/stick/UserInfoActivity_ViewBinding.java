/*
 * Connects UserInfoActivity to its layout: it looks up the title text, right icon and list views
 * by id, sets them into the activity's fields, and routes clicks on the left header icon to
 * onViewClicked. unbind reverses all of this and may run only once.
 */
package com.garderio.jianhebao.ui.stick;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

 public  class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view7f0901ee;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // For an activity, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, so a layout change fails here rather than later.
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    target.mIvRightHead = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    target.mRvUsersInfo = Utils.findRequiredViewAsType(source, R.id.rv_users_info, "field 'mRvUsersInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_head, "method 'onViewClicked'");
    // Kept so unbind can remove the click listener it sets.
    view7f0901ee = view;
    // The debouncing listener drops a second click that arrives in quick succession, so
    // onViewClicked does not run twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHead = null;
    target.mIvRightHead = null;
    target.mRvUsersInfo = null;

    // Removing the listener drops its reference to the activity held through the captured target.
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
  }
}
