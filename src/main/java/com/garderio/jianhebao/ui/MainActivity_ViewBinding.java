package com.garderio.jianhebao.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.garderio.jianhebao.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", Button.class);
    target.healthy = Utils.findRequiredViewAsType(source, R.id.healthy, "field 'healthy'", Button.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", Button.class);
    target.mine = Utils.findRequiredViewAsType(source, R.id.mine, "field 'mine'", Button.class);
    target.mMyVp = Utils.findRequiredViewAsType(source, R.id.my_vp, "field 'mMyVp'", myViewPage.class);
    target.xiView = Utils.findRequiredViewAsType(source, R.id.xi_view, "field 'xiView'", TextView.class);
    target.mMainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.mainDrawerLayout, "field 'mMainDrawerLayout'", DrawerLayout.class);
    target.mNvMain = Utils.findRequiredViewAsType(source, R.id.nv_main, "field 'mNvMain'", NavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.service = null;
    target.healthy = null;
    target.message = null;
    target.mine = null;
    target.mMyVp = null;
    target.xiView = null;
    target.mMainDrawerLayout = null;
    target.mNvMain = null;
  }
}
