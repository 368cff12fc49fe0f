/*
 * Looks up WelcomeActivity's pager, skip button and two indicator TextViews in a root view, which
 * defaults to the window's decor view, and assigns them to its fields; no click handlers are bound
 * here. unbind() nulls those four fields and throws IllegalStateException on a second call.
 */
package com.garderio.jianhebao.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type.
    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    target.btGuide = Utils.findRequiredViewAsType(source, R.id.bt_guide, "field 'btGuide'", Button.class);
    target.mtv_dian1 = Utils.findRequiredViewAsType(source, R.id.mtv_dian1, "field 'mtv_dian1'", TextView.class);
    target.mtv_dian2 = Utils.findRequiredViewAsType(source, R.id.mtv_dian2, "field 'mtv_dian2'", TextView.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.vpGuide = null;
    target.btGuide = null;
    target.mtv_dian1 = null;
    target.mtv_dian2 = null;
  }
}
