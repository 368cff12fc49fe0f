/*
 * Binds a WaitRecevingFragment's three view fields by looking each one up by id in the given root
 * view. Unlike the activity bindings, it has no one-argument constructor and no click listener, so
 * unbind only clears fields.
 */
package com.garderio.jianhebao.ui.my;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WaitRecevingFragment_ViewBinding implements Unbinder {
  private WaitRecevingFragment target;

  @UiThread
  public WaitRecevingFragment_ViewBinding(WaitRecevingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or has another type, so the root passed in
    // must contain all three ids with matching view types.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_home_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitRecevingFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
