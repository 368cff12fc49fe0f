/*
 * Connects ShareActivity to its layout: it finds the left header, title, right header, share image
 * and frame views under a root and stores them in the activity's fields. The left header, right
 * header and share image also send taps to onViewClicked, and unbind later clears the fields and
 * detaches those listeners.
 */
package com.garderio.jianhebao.ui.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

/**
 * Each tappable view is found once and serves both as a field value and as the click source.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats null as already cleared.
   */
  private ShareActivity target;

  /**
   * Each viewNNN field holds a clickable view only so unbind can remove its listener.
   */
  private View view2131296750;

  private View view2131296766;

  private View view2131296774;

  /**
   * Uses the decor view as root, so the layout must be set before this is built.
   */
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view reports both
    // uses in the exception.
    view = Utils.findRequiredView(source, R.id.iv_left_head, "field 'mIvLeftHead' and method 'onViewClicked'");
    // castView checks the found view against ImageView; a different widget type throws instead of
    // assigning.
    target.mIvLeftHead = Utils.castView(view, R.id.iv_left_head, "field 'mIvLeftHead'", ImageView.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_head, "field 'mIvRightHead' and method 'onViewClicked'");
    // Cast to TextView to match the field's declared type, so the layout's iv_right_head must be a
    // TextView.
    target.mIvRightHead = Utils.castView(view, R.id.iv_right_head, "field 'mIvRightHead'", TextView.class);
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    view2131296774 = view;
    // Taps on the share image are debounced and forwarded like the other two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The frame layout gets a field only, with no listener, so there is no viewNNN field for it.
    target.mFlShare = Utils.findRequiredViewAsType(source, R.id.fl_share, "field 'mFlShare'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeftHead = null;
    target.mTvTitleHead = null;
    target.mIvRightHead = null;
    target.mIvShare = null;
    target.mFlShare = null;

    // Listeners are detached so the views no longer reach the activity through their handlers.
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
  }
}
