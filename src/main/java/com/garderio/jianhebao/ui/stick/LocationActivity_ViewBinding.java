/*
 * Binds LocationActivity's layout views to the activity's fields and wires up their clicks, then
 * undoes both on unbind. The constructor looks up each view by id under a root view, casts it to
 * the field's type and assigns it to the activity. Each clickable view also gets a debounced
 * listener that forwards to onViewClicked or onViewClickedFence, and is kept in a field of this
 * class. unbind may run at most once, after the constructor; it nulls the activity's view fields
 * and detaches every listener stored here.
 */
package com.garderio.jianhebao.ui.stick;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.garderio.jianhebao.R;

public class LocationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private LocationActivity target;

  /**
   * Each of these View fields keeps a clickable view only so unbind can remove its listener. Four
   * of them (left head, back off, forward, determine) have no matching activity field, so this is
   * their only reference.
   */
  private View rightHeadView;

  private View calendarLocationView;

  private View refreshLocationView;

  private View controlFenceView;

  private View goFenceView;

  private View outFenceView;

  private View setFenceView;

  private View leftHeadView;

  private View backOffLocationView;

  private View forwardLocationView;

  private View determineLocationView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when the id is absent under source, naming
   * the field or method from its description string; the cast variants also throw when the view
   * has another type. Lookups run in order, so a failure leaves the earlier fields already set on
   * the activity.
   */
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, then
    // remembered here for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_right_head, "field 'mIvRightHead' and method 'onViewClicked'");
    target.mIvRightHead = Utils.castView(view, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    rightHeadView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs. The listener
    // captures target, so the view keeps the activity reachable until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMapLocationCrutch = Utils.findRequiredViewAsType(source, R.id.map_location_crutch, "field 'mMapLocationCrutch'", MapView.class);
    target.mTvTimeLocation = Utils.findRequiredViewAsType(source, R.id.tv_time_location, "field 'mTvTimeLocation'", TextView.class);
    target.mTvAddressLocation = Utils.findRequiredViewAsType(source, R.id.tv_address_location, "field 'mTvAddressLocation'", TextView.class);
    target.mTvElectricQuantityLocation = Utils.findRequiredViewAsType(source, R.id.tv_electric_quantity_location, "field 'mTvElectricQuantityLocation'", TextView.class);
    target.mCalendarViewLocation = Utils.findRequiredViewAsType(source, R.id.calendarView_location, "field 'mCalendarViewLocation'", CalendarView.class);
    target.mCalendarLayoutLocation = Utils.findRequiredViewAsType(source, R.id.calendarLayout_location, "field 'mCalendarLayoutLocation'", CalendarLayout.class);
    target.mTvDateLocation = Utils.findRequiredViewAsType(source, R.id.tv_date_location, "field 'mTvDateLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_calendar_location, "field 'mLlCalendarLocation' and method 'onViewClicked'");
    target.mLlCalendarLocation = Utils.castView(view, R.id.ll_calendar_location, "field 'mLlCalendarLocation'", LinearLayout.class);
    calendarLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh_location, "field 'mIvRefreshLocation' and method 'onViewClicked'");
    target.mIvRefreshLocation = Utils.castView(view, R.id.iv_refresh_location, "field 'mIvRefreshLocation'", ImageView.class);
    refreshLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlInfoLocation = Utils.findRequiredViewAsType(source, R.id.ll_info_location, "field 'mLlInfoLocation'", LinearLayout.class);
    target.mSbSetEnclosureLocation = Utils.findRequiredViewAsType(source, R.id.sb_set_enclosure_location, "field 'mSbSetEnclosureLocation'", SeekBar.class);
    target.mLlSetEnclosureLocation = Utils.findRequiredViewAsType(source, R.id.ll_set_enclosure_location, "field 'mLlSetEnclosureLocation'", LinearLayout.class);
    target.mEtNameFence = Utils.findRequiredViewAsType(source, R.id.et_name_fence, "field 'mEtNameFence'", EditText.class);
    target.mTvRadiusFence = Utils.findRequiredViewAsType(source, R.id.tv_radius_fence, "field 'mTvRadiusFence'", TextView.class);
    // The fence switch, the two radio buttons and the set-fence text route to onViewClickedFence
    // instead of onViewClicked. Each passes the clicked view, which is the only thing that tells
    // the four apart.
    view = Utils.findRequiredView(source, R.id.s_control_fence, "field 'mSControlFence' and method 'onViewClickedFence'");
    target.mSControlFence = Utils.castView(view, R.id.s_control_fence, "field 'mSControlFence'", Switch.class);
    controlFenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedFence(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_go_fence, "field 'mRbGoFence' and method 'onViewClickedFence'");
    target.mRbGoFence = Utils.castView(view, R.id.rb_go_fence, "field 'mRbGoFence'", RadioButton.class);
    goFenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedFence(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_out_fence, "field 'mRbOutFence' and method 'onViewClickedFence'");
    target.mRbOutFence = Utils.castView(view, R.id.rb_out_fence, "field 'mRbOutFence'", RadioButton.class);
    outFenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedFence(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_fence, "field 'mTvSetFence' and method 'onViewClickedFence'");
    target.mTvSetFence = Utils.castView(view, R.id.tv_set_fence, "field 'mTvSetFence'", TextView.class);
    setFenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedFence(p0);
      }
    });
    target.mLlFence = Utils.findRequiredViewAsType(source, R.id.ll_fence, "field 'mLlFence'", LinearLayout.class);
    target.mRvLocation = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'mRvLocation'", RecyclerView.class);
    target.mLlLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
    target.mTvRangeLocation = Utils.findRequiredViewAsType(source, R.id.tv_range_location, "field 'mTvRangeLocation'", TextView.class);
    target.mEtRangeLocation = Utils.findRequiredViewAsType(source, R.id.et_range_location, "field 'mEtRangeLocation'", EditText.class);
    // The left head image has no field. Each click runs the no-argument onViewClicked first and
    // then onViewClicked(View), both on the same debounced click.
    view = Utils.findRequiredView(source, R.id.iv_left_head, "method 'onViewClicked' and method 'onViewClicked'");
    leftHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    // The back-off, forward and determine views below are click targets only: clicks go to
    // onViewClicked(View), and no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_back_off_location, "method 'onViewClicked'");
    backOffLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forward_location, "method 'onViewClicked'");
    forwardLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine_location, "method 'onViewClicked'");
    determineLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if called a second time. The target reference is cleared before the rest of the work,
   * so a later call fails even if a step below throws.
   */
  @Override
  public void unbind() {
    LocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to views of its layout; any activity code that
    // reads them after this sees null.
    target.mTvTitleHead = null;
    target.mIvRightHead = null;
    target.mMapLocationCrutch = null;
    target.mTvTimeLocation = null;
    target.mTvAddressLocation = null;
    target.mTvElectricQuantityLocation = null;
    target.mCalendarViewLocation = null;
    target.mCalendarLayoutLocation = null;
    target.mTvDateLocation = null;
    target.mLlCalendarLocation = null;
    target.mIvRefreshLocation = null;
    target.mLlInfoLocation = null;
    target.mSbSetEnclosureLocation = null;
    target.mLlSetEnclosureLocation = null;
    target.mEtNameFence = null;
    target.mTvRadiusFence = null;
    target.mSControlFence = null;
    target.mRbGoFence = null;
    target.mRbOutFence = null;
    target.mTvSetFence = null;
    target.mLlFence = null;
    target.mRvLocation = null;
    target.mLlLocation = null;
    target.mTvRangeLocation = null;
    target.mEtRangeLocation = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds. Nulling the field then leaves this object holding no views either.
    rightHeadView.setOnClickListener(null);
    rightHeadView = null;
    calendarLocationView.setOnClickListener(null);
    calendarLocationView = null;
    refreshLocationView.setOnClickListener(null);
    refreshLocationView = null;
    controlFenceView.setOnClickListener(null);
    controlFenceView = null;
    goFenceView.setOnClickListener(null);
    goFenceView = null;
    outFenceView.setOnClickListener(null);
    outFenceView = null;
    setFenceView.setOnClickListener(null);
    setFenceView = null;
    leftHeadView.setOnClickListener(null);
    leftHeadView = null;
    backOffLocationView.setOnClickListener(null);
    backOffLocationView = null;
    forwardLocationView.setOnClickListener(null);
    forwardLocationView = null;
    determineLocationView.setOnClickListener(null);
    determineLocationView = null;
  }
}
