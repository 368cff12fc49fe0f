/*
 * Assigns AllFragment's three view fields from an inflated root view and sets them back to null in
 * unbind; it attaches no listeners.
 */
package com.garderio.jianhebao.ui.my;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AllFragment_ViewBinding implements Unbinder {
  private AllFragment target;

  /**
   * Only the view-root constructor exists; each lookup throws if its id is absent from that root
   * or holds the wrong view type.
   */
  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_home_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllFragment target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
