/*
 * Wires EditAddressActivity's views and click handlers through ButterKnife. The constructor looks
 * up each required view under the source view, stores it in the matching activity field, and
 * routes clicks on the two header controls and the add button to onViewClicked. The three
 * clickable views are also kept in fields of their own, so unbind can detach their listeners
 * later. unbind may run only once; it nulls the activity's fields and listeners so that the views
 * and the activity can be released.
 */
package com.garderio.jianhebao.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it, and that null is what marks the bindings as already
   * cleared.
   */
  private EditAddressActivity target;

  /**
   * Each clickable view is held here only so that unbind can remove its listener.
   */
  private View boundLeftHeadView;
  private View boundRightHeadView;
  private View boundAddAddressView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the message names the field
    // and method that need it.
    view = Utils.findRequiredView(source, R.id.iv_left_head, "field 'mIvLeftHead' and method 'onViewClicked'");
    target.mIvLeftHead = Utils.castView(view, R.id.iv_left_head, "field 'mIvLeftHead'", ImageView.class);
    boundLeftHeadView = view;
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // being handled, so a double tap on a control fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound only as a field, with no click handler.
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_head, "field 'mIvRightHead' and method 'onViewClicked'");
    target.mIvRightHead = Utils.castView(view, R.id.iv_right_head, "field 'mIvRightHead'", TextView.class);
    boundRightHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtNameAddress = Utils.findRequiredViewAsType(source, R.id.et_name_address, "field 'mEtNameAddress'", EditText.class);
    target.mEtPhoneAddress = Utils.findRequiredViewAsType(source, R.id.et_phone_address, "field 'mEtPhoneAddress'", EditText.class);
    target.mEtRecaddressAddress = Utils.findRequiredViewAsType(source, R.id.et_recaddress_address, "field 'mEtRecaddressAddress'", EditText.class);
    target.mEtRecaddressmoreAddress = Utils.findRequiredViewAsType(source, R.id.et_recaddressmore_address, "field 'mEtRecaddressmoreAddress'", EditText.class);
    target.mFlAddress = Utils.findRequiredViewAsType(source, R.id.fl_address, "field 'mFlAddress'", FrameLayout.class);
    // The add button is bound only for clicks; the activity has no field for it, so only
    // boundAddAddressView keeps a reference.
    view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onViewClicked'");
    boundAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeftHead = null;
    target.mTvTitleHead = null;
    target.mIvRightHead = null;
    target.mEtNameAddress = null;
    target.mEtPhoneAddress = null;
    target.mEtRecaddressAddress = null;
    target.mEtRecaddressmoreAddress = null;
    target.mFlAddress = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity alive.
    boundLeftHeadView.setOnClickListener(null);
    boundLeftHeadView = null;
    boundRightHeadView.setOnClickListener(null);
    boundRightHeadView = null;
    boundAddAddressView.setOnClickListener(null);
    boundAddAddressView = null;
  }
}
