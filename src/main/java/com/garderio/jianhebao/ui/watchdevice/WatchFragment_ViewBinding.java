/*
 * Binds a WatchFragment to the widgets inside a given root view and later releases them. The
 * constructor looks up each widget by resource id, casts it to the type of the matching fragment
 * field and stores it there. Five of those views also get a click listener that forwards to the
 * fragment's single onViewClicked handler. unbind reverses all of this and may run only once per
 * binding, so the constructor must come first and unbind last; after unbind the fragment's view
 * fields are null.
 */
package com.garderio.jianhebao.ui.watchdevice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

/**
 * Each binding serves one inflated layout; a new one is needed whenever the fragment inflates its
 * layout again, since unbind leaves this one unusable.
 */
public class WatchFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; unbind sets it to null, which also serves as the flag that
     * the bindings are gone.
     */
    private WatchFragment target;

    /**
     * These five fields keep the clickable views so unbind can detach their listeners without
     * searching the layout again.
     */
    private View view7f090241;
    private View view7f0901ee;
    private View view7f09020c;
    private View view7f090451;
    private View view7f090231;

    /**
     * source is the inflated root to search. Every lookup is required, so a missing id or a view
     * of the wrong class makes Utils throw here with a message naming the field from the
     * description string, instead of leaving a null field behind.
     */
    public WatchFragment_ViewBinding(final WatchFragment target, View source) {
        this.target = target;

        // Clickable views are found in two steps, a plain lookup and then a cast, because the
        // untyped View is needed both for the fragment field and for attaching the listener.
        View viewLeftHead = Utils.findRequiredView(source, R.id.iv_left_head, "field 'mIvLeftHead' and method 'onViewClicked'");
        target.mIvLeftHead = Utils.castView(viewLeftHead, R.id.iv_left_head, "field 'mIvLeftHead'", ImageView.class);
        view7f0901ee = viewLeftHead;
        // DebouncingOnClickListener ignores clicks on any of these views until the re-enable step
        // it posts after a click has run, so a quick double tap reaches onViewClicked once; all
        // five listeners pass the clicked view as v.
        viewLeftHead.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a listener are found and cast in a single call.
        target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
        target.mIvRightHead = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
        target.mRvColumnWatch = Utils.findRequiredViewAsType(source, R.id.rv_column_watch, "field 'mRvColumnWatch'", RecyclerView.class);
        View viewUserWatch = Utils.findRequiredView(source, R.id.iv_user_watch, "field 'mIvUserWatch' and method 'onViewClicked'");
        target.mIvUserWatch = Utils.castView(viewUserWatch, R.id.iv_user_watch, "field 'mIvUserWatch'", RadiusImageView.class);
        view7f09020c = viewUserWatch;
        viewUserWatch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvNameWatch = Utils.findRequiredViewAsType(source, R.id.tv_name_watch, "field 'mTvNameWatch'", TextView.class);
        target.mTvAgeWatch = Utils.findRequiredViewAsType(source, R.id.tv_age_watch, "field 'mTvAgeWatch'", TextView.class);
        target.mTvEnergyInfoWatch = Utils.findRequiredViewAsType(source, R.id.tv_energy_info_watch, "field 'mTvEnergyInfoWatch'", TextView.class);
        target.mHpvThermometer = Utils.findRequiredViewAsType(source, R.id.hpv_thermometer, "field 'mHpvThermometer'", HorizontalProgressView.class);
        target.mTvStepsThermometer = Utils.findRequiredViewAsType(source, R.id.tv_steps_thermometer, "field 'mTvStepsThermometer'", TextView.class);
        target.mFlWatch = Utils.findRequiredViewAsType(source, R.id.fl_watch, "field 'mFlWatch'", FrameLayout.class);
        target.mRvAcupointWatch = Utils.findRequiredViewAsType(source, R.id.rv_acupoint_watch, "field 'mRvAcupointWatch'", RecyclerView.class);
        View viewBindWatch = Utils.findRequiredView(source, R.id.tv_bind_watch, "field 'mTvBindWatch' and method 'onViewClicked'");
        target.mTvBindWatch = Utils.castView(viewBindWatch, R.id.tv_bind_watch, "field 'mTvBindWatch'", TextView.class);
        view7f090451 = viewBindWatch;
        viewBindWatch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlInfoBgWatch = Utils.findRequiredViewAsType(source, R.id.ll_info_bg_watch, "field 'mLlInfoBgWatch'", LinearLayout.class);
        target.mTvStatusWatch = Utils.findRequiredViewAsType(source, R.id.tv_status_watch, "field 'mTvStatusWatch'", TextView.class);
        target.mTvTipsWatch = Utils.findRequiredViewAsType(source, R.id.tv_tips_watch, "field 'mTvTipsWatch'", TextView.class);
        target.mTvMoonWatch = Utils.findRequiredViewAsType(source, R.id.tv_moon_watch, "field 'mTvMoonWatch'", TextView.class);
        target.mTvMotionWatch = Utils.findRequiredViewAsType(source, R.id.tv_motion_watch, "field 'mTvMotionWatch'", TextView.class);
        target.mTvGlassWatch = Utils.findRequiredViewAsType(source, R.id.tv_glass_watch, "field 'mTvGlassWatch'", TextView.class);
        target.mTvConclusionWatch = Utils.findRequiredViewAsType(source, R.id.tv_conclusion_watch, "field 'mTvConclusionWatch'", TextView.class);
        // setOnClickListener also makes each of these views clickable, including the LinearLayout
        // rows, which are not clickable by default.
        View viewDeviceInfoWatch = Utils.findRequiredView(source, R.id.ll_device_info_watch, "field 'mLlDeviceInfoWatch' and method 'onViewClicked'");
        target.mLlDeviceInfoWatch = Utils.castView(viewDeviceInfoWatch, R.id.ll_device_info_watch, "field 'mLlDeviceInfoWatch'", LinearLayout.class);
        view7f090241 = viewDeviceInfoWatch;
        viewDeviceInfoWatch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlNoBindWatch = Utils.findRequiredViewAsType(source, R.id.ll_no_bind_watch, "field 'mLlNoBindWatch'", LinearLayout.class);
        View viewAerobicsWatch = Utils.findRequiredView(source, R.id.ll_aerobics_watch, "field 'mLlAerobicsWatch' and method 'onViewClicked'");
        target.mLlAerobicsWatch = Utils.castView(viewAerobicsWatch, R.id.ll_aerobics_watch, "field 'mLlAerobicsWatch'", LinearLayout.class);
        view7f090231 = viewAerobicsWatch;
        viewAerobicsWatch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvJkbWatch = Utils.findRequiredViewAsType(source, R.id.tv_jkb_watch, "field 'mTvJkbWatch'", TextView.class);
        target.mIvStomachWatch = Utils.findRequiredViewAsType(source, R.id.iv_stomach_watch, "field 'mIvStomachWatch'", ImageView.class);
        target.mIvEnergyWatch = Utils.findRequiredViewAsType(source, R.id.iv_energy_watch, "field 'mIvEnergyWatch'", ImageView.class);
        target.mLlEnergyWatch = Utils.findRequiredViewAsType(source, R.id.ll_energy_watch, "field 'mLlEnergyWatch'", LinearLayout.class);
        target.mTvScopeWatch = Utils.findRequiredViewAsType(source, R.id.tv_scope_watch, "field 'mTvScopeWatch'", TextView.class);
        target.mTvCalorieWatch = Utils.findRequiredViewAsType(source, R.id.tv_calorie_watch, "field 'mTvCalorieWatch'", TextView.class);
        target.mTvSummary2Watch = Utils.findRequiredViewAsType(source, R.id.tv_summary2_watch, "field 'mTvSummary2Watch'", TextView.class);
        target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", RecyclerView.class);
    }

    /**
     * Lets the fragment drop its views once its layout is gone; calling it a second time throws.
     */
    @Override
    public void unbind() {
        WatchFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields on a
        // fragment it no longer owns.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset to null, in the same order as it was bound.
        target.mIvLeftHead = null;
        target.mTvTitleHead = null;
        target.mIvRightHead = null;
        target.mRvColumnWatch = null;
        target.mIvUserWatch = null;
        target.mTvNameWatch = null;
        target.mTvAgeWatch = null;
        target.mTvEnergyInfoWatch = null;
        target.mHpvThermometer = null;
        target.mTvStepsThermometer = null;
        target.mFlWatch = null;
        target.mRvAcupointWatch = null;
        target.mTvBindWatch = null;
        target.mLlInfoBgWatch = null;
        target.mTvStatusWatch = null;
        target.mTvTipsWatch = null;
        target.mTvMoonWatch = null;
        target.mTvMotionWatch = null;
        target.mTvGlassWatch = null;
        target.mTvConclusionWatch = null;
        target.mLlDeviceInfoWatch = null;
        target.mLlNoBindWatch = null;
        target.mLlAerobicsWatch = null;
        target.mTvJkbWatch = null;
        target.mIvStomachWatch = null;
        target.mIvEnergyWatch = null;
        target.mLlEnergyWatch = null;
        target.mTvScopeWatch = null;
        target.mTvCalorieWatch = null;
        target.mTvSummary2Watch = null;
        target.mRvVideo = null;

        // Listeners are removed before the references are dropped, so views that outlive this
        // binding no longer point back into it and through it to the fragment.
        view7f0901ee.setOnClickListener(null);
        view7f0901ee = null;
        view7f09020c.setOnClickListener(null);
        view7f09020c = null;
        view7f090451.setOnClickListener(null);
        view7f090451 = null;
        view7f090241.setOnClickListener(null);
        view7f090241 = null;
        view7f090231.setOnClickListener(null);
        view7f090231 = null;
    }
}
