/*
 * Connects ChangePswActivity to its layout. It looks up each annotated view in the source view and
 * stores it in the activity's fields. It attaches debounced click listeners to the save button and
 * the back icon, each forwarding to the matching onViewClicked overload. unbind undoes all of this
 * once, so the activity no longer holds views or listeners.
 */
package com.garderio.jianhebao.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class ChangePswActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private ChangePswActivity target;

  private View view7f09039b;

  private View view7f0901ee;

  public ChangePswActivity_ViewBinding(ChangePswActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePswActivity_ViewBinding(final ChangePswActivity target, View source) {
    this.target = target;

    View view;
    // Lookup fails with an exception naming the field if the id is missing or the view has the
    // wrong type, so layout and fields must stay in step.
    target.oldpsw = Utils.findRequiredViewAsType(source, R.id.old_psw, "field 'oldpsw'", EditText.class);
    target.newpsw = Utils.findRequiredViewAsType(source, R.id.new_psw, "field 'newpsw'", EditText.class);
    target.affrimnew_psw = Utils.findRequiredViewAsType(source, R.id.affrimnew_psw, "field 'affrimnew_psw'", EditText.class);
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    target.mIvRightHead = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    // The clicked view is passed on so the activity can check its id. The debounced listener drops
    // rapid repeat taps, which keeps a double tap from posting the password change twice.
    view = Utils.findRequiredView(source, R.id.save_psw, "method 'onViewClicked'");
    view7f09039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon calls the no-argument overload, which only finishes the activity.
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
  public void unbind() {
    ChangePswActivity target = this.target;
    // A second unbind is a programming error, so it throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldpsw = null;
    target.newpsw = null;
    target.affrimnew_psw = null;
    target.mTvTitleHead = null;
    target.mIvRightHead = null;

    // Listeners are detached because each one holds the activity through the captured target.
    view7f09039b.setOnClickListener(null);
    view7f09039b = null;
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
  }
}
