/*
 * Connects DeviceBindActivity's annotated fields to views in its layout and routes clicks on five
 * views to its onViewClicked. The constructor looks up every view and throws if one is missing. It
 * keeps each clickable view so that unbind can later detach the listener and clear all references.
 */
package com.garderio.jianhebao.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class DeviceBindActivity_ViewBinding implements Unbinder
{
    /**
     * The activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private DeviceBindActivity target;

    /**
     * Held only so unbind can remove the listener, as are the four fields below.
     */
    private View view7f090494;
    private View view7f09015b;
    private View view7f0901fe;
    private View view7f0901ee;
    private View view7f0904be;

    public DeviceBindActivity_ViewBinding(DeviceBindActivity target)
    {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceBindActivity_ViewBinding(final DeviceBindActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
        target.mEtSerialDeviceBind = Utils.findRequiredViewAsType(source, R.id.et_serial_device_bind, "field 'mEtSerialDeviceBind'", EditText.class);
        // This view both fills a field and takes clicks, so it is found once, cast for the field,
        // and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_keep_device_bind, "field 'mTvKeepDeviceBind' and method 'onViewClicked'");
        target.mTvKeepDeviceBind = Utils.castView(view, R.id.tv_keep_device_bind, "field 'mTvKeepDeviceBind'", TextView.class);
        view7f090494 = view;
        // The debouncing listener ignores further clicks on any debounced view until a re-enable
        // posted to the main thread has run, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_type_device_bind, "field 'mEtTypeDeviceBind' and method 'onViewClicked'");
        target.mEtTypeDeviceBind = Utils.castView(view, R.id.et_type_device_bind, "field 'mEtTypeDeviceBind'", EditText.class);
        view7f09015b = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right_head, "field 'mIvRightHead' and method 'onViewClicked'");
        target.mIvRightHead = Utils.castView(view, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
        view7f0901fe = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mSTypeDeviceBind = Utils.findRequiredViewAsType(source, R.id.s_type_device_bind, "field 'mSTypeDeviceBind'", Spinner.class);
        // Views that only take clicks get no field in the activity.
        view = Utils.findRequiredView(source, R.id.iv_left_head, "method 'onViewClicked'");
        view7f0901ee = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scan_device_bind, "method 'onViewClicked'");
        view7f0904be = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        DeviceBindActivity target = this.target;
        // A second call to unbind fails here instead of touching views that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so the check above catches any later call.
        this.target = null;

        target.mTvTitleHead = null;
        target.mEtSerialDeviceBind = null;
        target.mTvKeepDeviceBind = null;
        target.mEtTypeDeviceBind = null;
        target.mIvRightHead = null;
        target.mSTypeDeviceBind = null;

        // Removing each listener drops its reference to the activity.
        view7f090494.setOnClickListener(null);
        view7f090494 = null;
        view7f09015b.setOnClickListener(null);
        view7f09015b = null;
        view7f0901fe.setOnClickListener(null);
        view7f0901fe = null;
        view7f0901ee.setOnClickListener(null);
        view7f0901ee = null;
        view7f0904be.setOnClickListener(null);
        view7f0904be = null;
    }
}
