/*
 * Connects ThermometerFragment to its layout. The constructor looks up each required view by id in
 * source, casts it to the field's type and stores it on the fragment. Clickable views also get a
 * debouncing listener that forwards to onViewClicked and are kept in this object's fields. unbind
 * reverses this, clearing the fragment's view fields and detaching every listener; it may run only
 * once.
 */
package com.garderio.jianhebao.ui.thermometer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

public class ThermometerFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, so a null value marks the bindings as already
     * released.
     */
    private ThermometerFragment target;

    /**
     * References kept only so unbind can remove the click listeners it attached.
     */
    private View ivLeftHeadView;
    private View ivUserHealthyManageView;
    private View llTemperatureThermometerView;
    private View llBloodPressureThermometerView;
    private View llHeartRateThermometerView;
    private View llSleepThermometerView;
    private View llAerobicsThermometerView;

    public ThermometerFragment_ViewBinding(final ThermometerFragment target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field in the error raised when the id is absent from
        // source or the view has another type.
        target.mHpvThermometer = Utils.findRequiredViewAsType(source, R.id.hpv_thermometer, "field 'mHpvThermometer'", HorizontalProgressView.class);
        // This view is both a field and a click target, so it is looked up once, cast for the
        // field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_left_head, "field 'mIvLeftHead' and method 'onViewClicked'");
        target.mIvLeftHead = Utils.castView(view, R.id.iv_left_head, "field 'mIvLeftHead'", ImageView.class);
        ivLeftHeadView = view;
        // The debouncing listener ignores a second tap that comes too quickly after the first,
        // then hands the clicked view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
        target.mIvRightHead = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
        target.mRvThermometer = Utils.findRequiredViewAsType(source, R.id.rv_thermometer, "field 'mRvThermometer'", RecyclerView.class);
        target.mTv1Thermometer = Utils.findRequiredViewAsType(source, R.id.tv_1_thermometer, "field 'mTv1Thermometer'", TextView.class);
        target.mTv2Thermometer = Utils.findRequiredViewAsType(source, R.id.tv_2_thermometer, "field 'mTv2Thermometer'", TextView.class);
        target.mTv3Thermometer = Utils.findRequiredViewAsType(source, R.id.tv_3_thermometer, "field 'mTv3Thermometer'", TextView.class);
        target.mTv4Thermometer = Utils.findRequiredViewAsType(source, R.id.tv_4_thermometer, "field 'mTv4Thermometer'", TextView.class);
        target.mTvNameHealthyManage = Utils.findRequiredViewAsType(source, R.id.tv_name_healthy_manage, "field 'mTvNameHealthyManage'", TextView.class);
        target.mTvAgeHealthyManage = Utils.findRequiredViewAsType(source, R.id.tv_age_healthy_manage, "field 'mTvAgeHealthyManage'", TextView.class);
        target.mIvEnergyHealthyManage = Utils.findRequiredViewAsType(source, R.id.iv_energy_healthy_manage, "field 'mIvEnergyHealthyManage'", ImageView.class);
        target.mTvEnergyInfoHealthyManage = Utils.findRequiredViewAsType(source, R.id.tv_energy_info_healthy_manage, "field 'mTvEnergyInfoHealthyManage'", TextView.class);
        target.mFlThermometer = Utils.findRequiredViewAsType(source, R.id.fl_thermometer, "field 'mFlThermometer'", FrameLayout.class);
        target.mTvScopeWatch = Utils.findRequiredViewAsType(source, R.id.tv_scope_watch, "field 'mTvScopeWatch'", TextView.class);
        target.mTvCalorieWatch = Utils.findRequiredViewAsType(source, R.id.tv_calorie_watch, "field 'mTvCalorieWatch'", TextView.class);
        target.mTvStepsThermometer = Utils.findRequiredViewAsType(source, R.id.tv_steps_thermometer, "field 'mTvStepsThermometer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_user_healthy_manage, "field 'mIvUserHealthyManage' and method 'onViewClicked'");
        target.mIvUserHealthyManage = Utils.castView(view, R.id.iv_user_healthy_manage, "field 'mIvUserHealthyManage'", RadiusImageView.class);
        ivUserHealthyManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvUpdateTimeHealthyManage = Utils.findRequiredViewAsType(source, R.id.tv_update_time_healthy_manage, "field 'mTvUpdateTimeHealthyManage'", TextView.class);
        // These rows have no field on the fragment; they are looked up only to receive the shared
        // click handler.
        view = Utils.findRequiredView(source, R.id.ll_temperature_thermometer, "method 'onViewClicked'");
        llTemperatureThermometerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_blood_pressure_thermometer, "method 'onViewClicked'");
        llBloodPressureThermometerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_heart_rate_thermometer, "method 'onViewClicked'");
        llHeartRateThermometerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sleep_thermometer, "method 'onViewClicked'");
        llSleepThermometerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_aerobics_thermometer, "method 'onViewClicked'");
        llAerobicsThermometerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Calling it a second time throws IllegalStateException, because target is cleared on the
     * first call.
     */
    @Override
    public void unbind() {
        ThermometerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the rest of the work, so any later call fails at the check
        // above.
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view hierarchy.
        target.mHpvThermometer = null;
        target.mIvLeftHead = null;
        target.mTvTitleHead = null;
        target.mIvRightHead = null;
        target.mRvThermometer = null;
        target.mTv1Thermometer = null;
        target.mTv2Thermometer = null;
        target.mTv3Thermometer = null;
        target.mTv4Thermometer = null;
        target.mTvNameHealthyManage = null;
        target.mTvAgeHealthyManage = null;
        target.mIvEnergyHealthyManage = null;
        target.mTvEnergyInfoHealthyManage = null;
        target.mFlThermometer = null;
        target.mTvScopeWatch = null;
        target.mTvCalorieWatch = null;
        target.mTvStepsThermometer = null;
        target.mIvUserHealthyManage = null;
        target.mTvUpdateTimeHealthyManage = null;

        // The listeners capture target, so each is removed before its view reference is dropped.
        ivLeftHeadView.setOnClickListener(null);
        ivLeftHeadView = null;
        ivUserHealthyManageView.setOnClickListener(null);
        ivUserHealthyManageView = null;
        llTemperatureThermometerView.setOnClickListener(null);
        llTemperatureThermometerView = null;
        llBloodPressureThermometerView.setOnClickListener(null);
        llBloodPressureThermometerView = null;
        llHeartRateThermometerView.setOnClickListener(null);
        llHeartRateThermometerView = null;
        llSleepThermometerView.setOnClickListener(null);
        llSleepThermometerView = null;
        llAerobicsThermometerView.setOnClickListener(null);
        llAerobicsThermometerView = null;
    }
}
