package com.garderio.jianhebao.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class MenuView_ViewBinding implements Unbinder {
  private MenuView target;

  private View bindMenuView;

  @UiThread
  public MenuView_ViewBinding(MenuView target) {
    this(target, target);
  }

  @UiThread
  public MenuView_ViewBinding(final MenuView target, View source) {
    this.target = target;

    target.mRvMenu = Utils.findRequiredViewAsType(source, R.id.rv_Menu, "field 'mRvMenu'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_bind_menu, "method 'onViewClicked'");
    bindMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMenu = null;

    bindMenuView.setOnClickListener(null);
    bindMenuView = null;
  }
}
