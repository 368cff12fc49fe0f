/*
 * Binds BraceletInfoActivity's ten text fields and routes clicks on the back view to onViewClicked
 * through a debouncing listener. unbind nulls those fields and removes that listener. Each lookup
 * throws if its id is missing or holds another view type, so the layout must contain every one of
 * these views.
 */
package com.garderio.jianhebao.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class BraceletInfoActivity_ViewBinding implements Unbinder {
  private BraceletInfoActivity target;

  /**
   * Kept only so unbind can detach its listener; the activity has no field for the back view.
   */
  private View backView;

  public BraceletInfoActivity_ViewBinding(BraceletInfoActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BraceletInfoActivity_ViewBinding(final BraceletInfoActivity target, View source) {
    this.target = target;

    View view;
    target.service_time = Utils.findRequiredViewAsType(source, R.id.service_time, "field 'service_time'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.device_number = Utils.findRequiredViewAsType(source, R.id.device_number, "field 'device_number'", TextView.class);
    target.state_number = Utils.findRequiredViewAsType(source, R.id.state_number, "field 'state_number'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.sales_address = Utils.findRequiredViewAsType(source, R.id.sales_address, "field 'sales_address'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.version_number = Utils.findRequiredViewAsType(source, R.id.version_number, "field 'version_number'", TextView.class);
    target.mTvTitleInfo = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'mTvTitleInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Debounced, so rapid repeated taps on back make one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BraceletInfoActivity target = this.target;
    // A second unbind throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.service_time = null;
    target.number = null;
    target.state = null;
    target.device_number = null;
    target.state_number = null;
    target.address = null;
    target.sales_address = null;
    target.date = null;
    target.version_number = null;
    target.mTvTitleInfo = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
