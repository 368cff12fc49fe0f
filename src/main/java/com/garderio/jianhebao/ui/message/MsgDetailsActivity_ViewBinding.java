/*
 * Binds MsgDetailsActivity's views and back-button click, and undoes both on unbind. The
 * constructor looks up five views by id in the source view and assigns them to the activity's
 * fields, failing if one is missing or of the wrong type. It then attaches a debounced click
 * listener to the back header that calls onViewClicked. unbind clears those fields and the
 * listener and may run only once.
 */
package com.garderio.jianhebao.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class MsgDetailsActivity_ViewBinding implements Unbinder {
  private MsgDetailsActivity target;

  private View headBackView;

  public MsgDetailsActivity_ViewBinding(MsgDetailsActivity target) {
    // Binds against the activity's whole decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MsgDetailsActivity_ViewBinding(final MsgDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mIvRightHead = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    target.mTvTitleMsgDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_msg_details, "field 'mTvTitleMsgDetails'", TextView.class);
    target.mTvContentMsgDetails = Utils.findRequiredViewAsType(source, R.id.tv_content_msg_details, "field 'mTvContentMsgDetails'", TextView.class);
    target.mTvTimeMsgDetails = Utils.findRequiredViewAsType(source, R.id.tv_time_msg_details, "field 'mTvTimeMsgDetails'", TextView.class);
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rn_head_back, "method 'onViewClicked'");
    // Kept so unbind can remove the listener later.
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MsgDetailsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRightHead = null;
    target.mTvTitleMsgDetails = null;
    target.mTvContentMsgDetails = null;
    target.mTvTimeMsgDetails = null;
    target.mTvTitleHead = null;

    headBackView.setOnClickListener(null);
    headBackView = null;
  }
}
