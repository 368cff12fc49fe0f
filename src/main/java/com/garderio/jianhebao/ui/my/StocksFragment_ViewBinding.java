/*
 * Looks up StocksFragment's three annotated views by id under the given root view and stores them
 * on the fragment. unbind clears those fields and throws if the bindings were already cleared.
 */
package com.garderio.jianhebao.ui.my;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class StocksFragment_ViewBinding implements Unbinder {
  private StocksFragment target;

  /**
   * The source is the root view searched for each id; a missing id makes the lookup throw with the
   * field description.
   */
  public StocksFragment_ViewBinding(StocksFragment target, View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_home_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    StocksFragment target = this.target;
    // A null target means the bindings were already cleared, so repeated unbinding fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
