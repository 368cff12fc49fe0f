/*
 * Wires LoginActivity's views and clicks. The constructor looks up each id in the source view,
 * fills the annotated fields and routes five clickable views to onViewClicked. It keeps each of
 * those views in a field so unbind can detach its listener. A lookup through findRequiredView
 * throws an exception naming the field or method when the id is missing from the layout.
 */
package com.garderio.jianhebao.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginClickView;

  private View textAddClickView;

  private View registerClickView;

  private View forgetPswClickView;

  private View wxLoginClickView;

  /**
   * Uses the window's decor view as the lookup root, which covers the whole content set by the
   * activity.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPass = Utils.findRequiredViewAsType(source, R.id.user_password, "field 'mEtPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onViewClicked'");
    target.mLogin = Utils.castView(view, R.id.login, "field 'mLogin'", Button.class);
    loginClickView=view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot send two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_add, "field 'textAdd' and method 'onViewClicked'");
    target.textAdd = Utils.castView(view, R.id.text_add, "field 'textAdd'", TextView.class);
    textAddClickView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // register, forget_psw and wx_login have no field in LoginActivity, so only the listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.register, "method 'onViewClicked'");
    registerClickView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw, "method 'onViewClicked'");
    forgetPswClickView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'onViewClicked'");
    wxLoginClickView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled before anything else, so a second unbind finds null and throws instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtPass = null;
    target.mLogin = null;
    target.textAdd = null;

    // Detaching the listeners drops their references to the activity, which each anonymous
    // listener captures through target.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    textAddClickView.setOnClickListener(null);
    textAddClickView = null;
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    forgetPswClickView.setOnClickListener(null);
    forgetPswClickView = null;
    wxLoginClickView.setOnClickListener(null);
    wxLoginClickView = null;
  }
}
