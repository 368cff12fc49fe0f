/*
 * Attaches HealthyManageActivity's ten view fields to its layout and sends taps on five views to
 * onViewClicked. Each lookup throws an exception naming the field if the id is absent or the view
 * type differs. The five click views are kept here so unbind can remove their listeners after it
 * nulls the activity's fields. target doubles as the flag that makes a second unbind throw.
 */
package com.garderio.jianhebao.ui.stick.healthy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class HealthyManageActivity_ViewBinding implements Unbinder {
  private HealthyManageActivity target;

  /**
   * Of the five click views, only the user photo is also an activity field. The left header, the
   * cut-user row and the two reading rows are held only here.
   */
  private View userClickView;

  private View leftHeadClickView;

  private View cutUserClickView;

  private View heartRateClickView;

  private View bloodPressureClickView;

  @UiThread
  public HealthyManageActivity_ViewBinding(HealthyManageActivity target) {
    // Searches from the decor view, so it works only once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyManageActivity_ViewBinding(final HealthyManageActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    target.mIvRightHead = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    target.mTvNameHealthyManage = Utils.findRequiredViewAsType(source, R.id.tv_name_healthy_manage, "field 'mTvNameHealthyManage'", TextView.class);
    target.mTvAgeHealthyManage = Utils.findRequiredViewAsType(source, R.id.tv_age_healthy_manage, "field 'mTvAgeHealthyManage'", TextView.class);
    target.mIvEnergyHealthyManage = Utils.findRequiredViewAsType(source, R.id.iv_energy_healthy_manage, "field 'mIvEnergyHealthyManage'", ImageView.class);
    target.mTvEnergyInfoHealthyManage = Utils.findRequiredViewAsType(source, R.id.tv_energy_info_healthy_manage, "field 'mTvEnergyInfoHealthyManage'", TextView.class);
    // The photo is looked up once and serves both as the RadiusImageView field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_user_healthy_manage, "field 'mIvUserHealthyManage' and method 'onViewClicked'");
    target.mIvUserHealthyManage = Utils.castView(view, R.id.iv_user_healthy_manage, "field 'mIvUserHealthyManage'", RadiusImageView.class);
    userClickView = view;
    // Each listener forwards the tapped view itself, so onViewClicked sees the real id. The
    // debouncing base class filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUpdateTimeHealthyManage = Utils.findRequiredViewAsType(source, R.id.tv_update_time_healthy_manage, "field 'mTvUpdateTimeHealthyManage'", TextView.class);
    target.mTvHeartRateHealthyManage = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_healthy_manage, "field 'mTvHeartRateHealthyManage'", TextView.class);
    target.mTvBloodPressureHealthyManage = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_healthy_manage, "field 'mTvBloodPressureHealthyManage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_head, "method 'onViewClicked'");
    leftHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row is wired for clicks only and has no activity field, so this class holds the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.ll_cut_user_healthy_manage, "method 'onViewClicked'");
    cutUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_heart_rate_healthy_manage, "method 'onViewClicked'");
    heartRateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blood_pressure_healthy_manage, "method 'onViewClicked'");
    bloodPressureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target up front is what turns a repeated unbind into an
    // IllegalStateException.
    HealthyManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHead = null;
    target.mIvRightHead = null;
    target.mTvNameHealthyManage = null;
    target.mTvAgeHealthyManage = null;
    target.mIvEnergyHealthyManage = null;
    target.mTvEnergyInfoHealthyManage = null;
    target.mIvUserHealthyManage = null;
    target.mTvUpdateTimeHealthyManage = null;
    target.mTvHeartRateHealthyManage = null;
    target.mTvBloodPressureHealthyManage = null;

    // Each listener captures the activity; detaching them removes those references from the views.
    userClickView.setOnClickListener(null);
    userClickView = null;
    leftHeadClickView.setOnClickListener(null);
    leftHeadClickView = null;
    cutUserClickView.setOnClickListener(null);
    cutUserClickView = null;
    heartRateClickView.setOnClickListener(null);
    heartRateClickView = null;
    bloodPressureClickView.setOnClickListener(null);
    bloodPressureClickView = null;
  }
}
