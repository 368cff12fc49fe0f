/*
 * Binding class for CollectionActivity. It finds the header title and right icon in the source
 * view, stores them in the activity's fields, and attaches a debounced click listener to the back
 * icon that calls onViewClicked(). unbind clears both fields and the listener and may run only
 * once.
 */
package com.garderio.jianhebao.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind uses null to detect a second call.
   */
  private CollectionActivity target;

  /**
   * Kept so unbind can detach the listener from the back icon later.
   */
  private View view7f0901ee;

  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Searches from the window's decor view, so the ids must belong to the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if the id is absent or the view is not the expected
    // type.
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    target.mIvRightHead = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_head, "method 'onViewClicked'");
    view7f0901ee = view;
    // Debouncing drops bursts of repeat taps, so only the first tap in a burst calls finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CollectionActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared every reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHead = null;
    target.mIvRightHead = null;

    // Detaches the listener, which holds the activity through the captured target.
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
  }
}
