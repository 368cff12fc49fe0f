/*
 * Wires a SystemSetupActivity to its views. The constructor looks up the title text, the right
 * header icon and the list by id and stores them in the activity's fields. It also attaches a
 * debounced click listener to the left header icon that calls onViewClicked. unbind undoes all of
 * this and must run only once, after the constructor; a second call throws.
 */
package com.garderio.jianhebao.ui.my;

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

public class SystemSetupActivity_ViewBinding implements Unbinder {
  private SystemSetupActivity target;

  private View view7f0901ee;

  @UiThread
  public SystemSetupActivity_ViewBinding(SystemSetupActivity target) {
    // The one-argument form searches the window's decor view, so it works only after the
    // activity's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSetupActivity_ViewBinding(final SystemSetupActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    target.mIvRightHead = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_List, "field 'mRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_head, "method 'onViewClicked'");
    view7f0901ee = view;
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
    SystemSetupActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails loudly
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHead = null;
    target.mIvRightHead = null;
    target.mRvList = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
  }
}
