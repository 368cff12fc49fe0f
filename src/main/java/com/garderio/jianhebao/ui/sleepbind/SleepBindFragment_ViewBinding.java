/*
 * Connects SleepBindFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it into the fragment's package-visible fields, and attaches debouncing click
 * listeners that call the fragment's onViewClicked overloads. unbind reverses this by nulling the
 * fragment's view fields and detaching the listeners, and it may run only once. The fragment must
 * not touch its bound fields after unbind.
 */
package com.garderio.jianhebao.ui.sleepbind;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class SleepBindFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it becomes null in unbind, which marks the bindings as cleared.
     */
    private SleepBindFragment target;

    /**
     * Keeps the four clickable views so unbind can remove their listeners.
     */
    private View view7f0901ee;
    private View view7f0901fe;
    private View view7f09023f;
    private View view7f09023e;

    public SleepBindFragment_ViewBinding(final SleepBindFragment target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout, the lookup fails with an exception whose message
        // uses this field and method description.
        view = Utils.findRequiredView(source, R.id.iv_left_head, "field 'mIvLeftHead' and method 'onViewClicked'");
        target.mIvLeftHead = Utils.castView(view, R.id.iv_left_head, "field 'mIvLeftHead'", ImageView.class);
        view7f0901ee = view;
        // The debouncing listener drops a click that arrives while a previous click is still
        // pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The left icon calls the no-argument overload, which opens the menu through the
                // fragment's listener.
                target.onViewClicked();
            }
        });
        target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right_head, "field 'mIvRightHead' and method 'onViewClicked'");
        target.mIvRightHead = Utils.castView(view, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
        view7f0901fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so the fragment can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.mIvStarusSleepBind = Utils.findRequiredViewAsType(source, R.id.iv_starus_sleep_bind, "field 'mIvStarusSleepBind'", ImageView.class);
        target.mFlWatch = Utils.findRequiredViewAsType(source, R.id.fl_watch, "field 'mFlWatch'", FrameLayout.class);
        target.mSvSleepBind = Utils.findRequiredViewAsType(source, R.id.sv_sleep_bind, "field 'mSvSleepBind'", SinView.class);
        target.mSvBreathSleepBind = Utils.findRequiredViewAsType(source, R.id.sv_breath_sleep_bind, "field 'mSvBreathSleepBind'", BreathSinView.class);
        target.mTvHeartrateSleepBind = Utils.findRequiredViewAsType(source, R.id.tv_heartrate_sleep_bind, "field 'mTvHeartrateSleepBind'", TextView.class);
        target.mTvBreathingSleepBind = Utils.findRequiredViewAsType(source, R.id.tv_breathing_sleep_bind, "field 'mTvBreathingSleepBind'", TextView.class);
        // This row has no field in the fragment; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.ll_data_report_sleep_bind, "method 'onViewClicked'");
        view7f09023f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_data_report1_sleep_bind, "method 'onViewClicked'");
        view7f09023e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SleepBindFragment target = this.target;
        // A second unbind throws instead of clearing the bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any further unbind call hits the check above.
        this.target = null;

        target.mIvLeftHead = null;
        target.mTvTitleHead = null;
        target.mIvRightHead = null;
        target.mIvStarusSleepBind = null;
        target.mFlWatch = null;
        target.mSvSleepBind = null;
        target.mSvBreathSleepBind = null;
        target.mTvHeartrateSleepBind = null;
        target.mTvBreathingSleepBind = null;

        // Removing the listeners drops the anonymous classes that hold the fragment from the
        // views.
        view7f0901ee.setOnClickListener(null);
        view7f0901ee = null;
        view7f0901fe.setOnClickListener(null);
        view7f0901fe = null;
        view7f09023f.setOnClickListener(null);
        view7f09023f = null;
        view7f09023e.setOnClickListener(null);
        view7f09023e = null;
    }
}
