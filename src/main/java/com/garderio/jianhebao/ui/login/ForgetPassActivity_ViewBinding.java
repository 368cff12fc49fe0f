/*
 * Binds ForgetPassActivity's annotated fields to views in the layout. Clicks on back,
 * tv_get_valite1 and tv_submit are routed to onViewClicked through debouncing listeners. The
 * clicked views are kept in fields so unbind can detach their listeners. unbind clears the
 * target's fields and those listeners, and it may be called only once.
 */
package com.garderio.jianhebao.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
  private ForgetPassActivity target;

  private View viewTvGetValite;

  private View viewBack;

  private View viewTvSubmit;

  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    // This form looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has the wrong type.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtValite = Utils.findRequiredViewAsType(source, R.id.et_valite, "field 'mEtValite'", EditText.class);
    View view;
    // One lookup serves both the field and the click listener, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_get_valite1, "field 'mTvGetValite' and method 'onViewClicked'");
    target.mTvGetValite = Utils.castView(view, R.id.tv_get_valite1, "field 'mTvGetValite'", TextView.class);
    viewTvGetValite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSurePass = Utils.findRequiredViewAsType(source, R.id.et_sure_pass, "field 'mEtSurePass'", EditText.class);
    target.mMivYzcode = Utils.findRequiredViewAsType(source, R.id.miv_yzcode, "field 'mMivYzcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPassActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtValite = null;
    target.mTvGetValite = null;
    target.mEtSurePass = null;
    target.mMivYzcode = null;

    // Removing the listeners drops their captured reference to the activity.
    viewTvGetValite.setOnClickListener(null);
    viewTvGetValite = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
