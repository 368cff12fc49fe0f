/*
 * Binds RegisterActivity's views. The constructor fills ten fields from the source view and gives
 * four clickable views a debouncing listener that forwards to onViewClicked. The clickable views
 * are also kept here because unbind must detach their listeners, and the activity's fields are
 * cleared at the same time. A missing id in the layout makes the lookup throw with a message
 * naming the field or method.
 */
package com.garderio.jianhebao.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View valiteClickView;

  private View agreementClickView;

  private View registerClickView;

  private View backClickView;

  /**
   * Looks up views under the decor view, so any id in the window's content hierarchy resolves.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phone'", EditText.class);
    // findRequiredView then castView resolves the id once and uses the same view both for the
    // field and for the listener, with the message naming both.
    view = Utils.findRequiredView(source, R.id.tv_get_valite, "field 'tvGetValite' and method 'onViewClicked'");
    target.tvGetValite = Utils.castView(view, R.id.tv_get_valite, "field 'tvGetValite'", TextView.class);
    valiteClickView=view;
    // Debouncing drops a fast second tap, so one tap cannot start two code requests or two
    // registrations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etValite = Utils.findRequiredViewAsType(source, R.id.et_valite, "field 'etValite'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_ischecked, "field 'checkBox'", CheckBox.class);
    target.etSurePass = Utils.findRequiredViewAsType(source, R.id.et_sure_pass, "field 'etSurePass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_view, "field 'textView' and method 'onViewClicked'");
    target.textView = Utils.castView(view, R.id.text_view, "field 'textView'", TextView.class);
    agreementClickView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMivYzcode = Utils.findRequiredViewAsType(source, R.id.miv_yzcode, "field 'mMivYzcode'", ImageView.class);
    target.mTvTitleRegister = Utils.findRequiredViewAsType(source, R.id.tv_title_register, "field 'mTvTitleRegister'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onViewClicked'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", Button.class);
    registerClickView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back has no field in RegisterActivity; its view is kept only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a repeat unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.tvGetValite = null;
    target.etValite = null;
    target.etPass = null;
    target.checkBox = null;
    target.etSurePass = null;
    target.textView = null;
    target.mMivYzcode = null;
    target.mTvTitleRegister = null;
    target.mTvRegister = null;

    // Removing the listeners releases the activity reference each anonymous listener holds through
    // target.
    valiteClickView.setOnClickListener(null);
    valiteClickView = null;
    agreementClickView.setOnClickListener(null);
    agreementClickView = null;
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
