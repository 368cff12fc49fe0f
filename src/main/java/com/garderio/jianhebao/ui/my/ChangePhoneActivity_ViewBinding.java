/*
 * Wires ChangePhoneActivity to its layout. Eight fields are looked up and cast, and three views
 * get debouncing click listeners. The two buttons pass their view to onViewClicked(View), which
 * switches on the id, while the back icon calls the no-argument onViewClicked(). unbind nulls the
 * fields and detaches the listeners, and throws if called twice.
 */
package com.garderio.jianhebao.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * These hold the clickable views for unbind; the activity's own fields for the two buttons are
   * cleared separately.
   */
  private View tvGetValiteView;

  private View tvRegisterView;

  private View ivLeftHeadView;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.mivYzcode = Utils.findRequiredViewAsType(source, R.id.miv_yzcode, "field 'mivYzcode'", ImageView.class);
    target.etValite = Utils.findRequiredViewAsType(source, R.id.et_valite, "field 'etValite'", EditText.class);
    // Found once and used twice: cast into tvGetValite and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_get_valite, "field 'tvGetValite' and method 'onViewClicked'");
    target.tvGetValite = Utils.castView(view, R.id.tv_get_valite, "field 'tvGetValite'", TextView.class);
    tvGetValiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", Button.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    target.mIvRightHead = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_head, "method 'onViewClicked'");
    ivLeftHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls onViewClicked() with no view, matching the overload bound to iv_left_head.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind throws here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPass = null;
    target.mivYzcode = null;
    target.etValite = null;
    target.tvGetValite = null;
    target.tvRegister = null;
    target.mTvTitleHead = null;
    target.mIvRightHead = null;

    // Detaching the listeners drops their references to the activity, so the views stop calling
    // into it.
    tvGetValiteView.setOnClickListener(null);
    tvGetValiteView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    ivLeftHeadView.setOnClickListener(null);
    ivLeftHeadView = null;
  }
}
