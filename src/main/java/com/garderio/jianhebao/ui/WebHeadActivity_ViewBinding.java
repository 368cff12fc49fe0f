/*
 * Binds WebHeadActivity's web container, title and share icon from a root view, and sends
 * debounced taps on the share and back icons to the one onViewClicked(View), which tells them
 * apart by id. unbind() nulls the three fields and detaches both listeners, and throws
 * IllegalStateException if called a second time.
 */
package com.garderio.jianhebao.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class WebHeadActivity_ViewBinding implements Unbinder {
  private WebHeadActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View view7f0901fe;

  private View view7f0901ee;

  public WebHeadActivity_ViewBinding(WebHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebHeadActivity_ViewBinding(final WebHeadActivity target, View source) {
    this.target = target;

    View view;
    target.mFlWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'mFlWeb'", FrameLayout.class);
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    // Looked up once and used both as the mIvRightHead field and as a click source; castView
    // checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_right_head, "field 'mIvRightHead' and method 'onViewClicked'");
    target.mIvRightHead = Utils.castView(view, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    view7f0901fe = view;
    // DebouncingOnClickListener drops further clicks until the first one's handling has finished
    // posting back, and that guard is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field, so only its listener is bound and the view is kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_left_head, "method 'onViewClicked'");
    view7f0901ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebHeadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call stop at the check above.
    this.target = null;

    target.mFlWeb = null;
    target.mTvTitleHead = null;
    target.mIvRightHead = null;

    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
  }
}
