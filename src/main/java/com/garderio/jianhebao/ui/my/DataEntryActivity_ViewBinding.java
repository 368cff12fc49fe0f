/*
 * Binding class for DataEntryActivity. The two tab labels and two add icons are found once, cast
 * into the activity's fields, and given click listeners. The list and the empty placeholder are
 * bound as fields only. The back icon and the header's right text are bound as click targets only.
 * All six listeners call the single onViewClicked(View), which switches on the view id.
 */
package com.garderio.jianhebao.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class DataEntryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses null to detect a repeat call.
   */
  private DataEntryActivity target;

  /**
   * Each of the six stored views below exists only so unbind can detach its listener.
   */
  private View view7f0904ab;

  private View view7f0901d3;

  private View view7f0904ac;

  private View view7f0901d4;

  private View view7f0901ee;

  private View view7f0904ba;

  public DataEntryActivity_ViewBinding(DataEntryActivity target) {
    // Searches the whole window from its decor view, so header ids outside the activity's own
    // layout can still be found.
    this(target, target.getWindow().getDecorView());
  }

  public DataEntryActivity_ViewBinding(final DataEntryActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are found once with findRequiredView and then
    // type-checked by castView. A missing id or wrong type throws with the field and method names.
    view = Utils.findRequiredView(source, R.id.tv_opt_pressure_data_entry, "field 'mTvOptPressureDataEntry' and method 'onViewClicked'");
    target.mTvOptPressureDataEntry = Utils.castView(view, R.id.tv_opt_pressure_data_entry, "field 'mTvOptPressureDataEntry'", TextView.class);
    view7f0904ab = view;
    // Debounced so rapid repeat taps are dropped; this stops one burst of taps from opening the
    // entry dialog several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Add icon for pressure; the activity ignores its clicks unless the pressure tab is active.
    view = Utils.findRequiredView(source, R.id.iv_add_pressure_data_entry, "field 'mIvAddPressureDataEntry' and method 'onViewClicked'");
    target.mIvAddPressureDataEntry = Utils.castView(view, R.id.iv_add_pressure_data_entry, "field 'mIvAddPressureDataEntry'", ImageView.class);
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Sugar tab label; clicking it switches isPressure to false through setChoice.
    view = Utils.findRequiredView(source, R.id.tv_opt_sugar_data_entry, "field 'mTvOptSugarDataEntry' and method 'onViewClicked'");
    target.mTvOptSugarDataEntry = Utils.castView(view, R.id.tv_opt_sugar_data_entry, "field 'mTvOptSugarDataEntry'", TextView.class);
    view7f0904ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Add icon for sugar; it is only effective while the sugar tab is selected.
    view = Utils.findRequiredView(source, R.id.iv_add_sugar_data_entry, "field 'mIvAddSugarDataEntry' and method 'onViewClicked'");
    target.mIvAddSugarDataEntry = Utils.castView(view, R.id.iv_add_sugar_data_entry, "field 'mIvAddSugarDataEntry'", ImageView.class);
    view7f0901d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as fields only, with no click handlers; bindItems toggles their visibility.
    target.mRvDataEntry = Utils.findRequiredViewAsType(source, R.id.rv_data_entry, "field 'mRvDataEntry'", RecyclerView.class);
    target.mLlNoDataEntry = Utils.findRequiredViewAsType(source, R.id.ll_no_data_entry, "field 'mLlNoDataEntry'", LinearLayout.class);
    // Back icon and right header text are click-only bindings, so the activity has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_left_head, "method 'onViewClicked'");
    view7f0901ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_head, "method 'onViewClicked'");
    view7f0904ba = view;
    // The right header text opens the clear-all confirmation through the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataEntryActivity target = this.target;
    // A second unbind throws, because every reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.mTvOptPressureDataEntry = null;
    target.mIvAddPressureDataEntry = null;
    target.mTvOptSugarDataEntry = null;
    target.mIvAddSugarDataEntry = null;
    target.mRvDataEntry = null;
    target.mLlNoDataEntry = null;

    // Every stored view loses its listener, because each anonymous listener captures the activity
    // as target.
    view7f0904ab.setOnClickListener(null);
    view7f0904ab = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0904ac.setOnClickListener(null);
    view7f0904ac = null;
    view7f0901d4.setOnClickListener(null);
    view7f0901d4 = null;
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
  }
}
