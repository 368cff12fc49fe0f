/*
 * Shows a web page for the device's health status inside a frame of the view_medical_science1
 * layout. The constructors inflate and bind that frame. onCallData then builds an AgentWeb into it
 * from device.getMedicine().getHealthstatus() and exposes an AndroidInterface object to page
 * scripts under the name "Android".
 */
package com.garderio.jianhebao.ui.watchdevice;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.bean.Device;
import com.garderio.jianhebao.ui.stick.AndroidInterface;
import com.garderio.jianhebao.ui.stick.healthy.IHealthyDataListener;
import com.garderio.jianhebao.utils.KUtil;
import com.just.agentweb.AgentWeb;

public class MedicalScienceView3 extends LinearLayout implements IHealthyDataListener {


    @BindView(R.id.fl_web_medical_science)
    FrameLayout mFlWebMedicalScience;
    /**
     * Holds the most recently created web instance; it stays null until onCallData receives a
     * non-empty device.
     */
    protected AgentWeb mAgentWeb;
    private View mView;

    public MedicalScienceView3(Context context) {
        super(context);
        initView();

    }

    public MedicalScienceView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        mView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_medical_science1, this, false);
        ButterKnife.bind(this, mView);
        addView(mView);

    }

    @Override
    public void onCallData(Device device) {
        if (ObjectUtils.isNotEmpty(device)) {
            // getContext() must be an Activity, or the cast throws ClassCastException; every call
            // creates a new AgentWeb and replaces the one held in mAgentWeb.
            mAgentWeb = KUtil.createAgentWeb((Activity) getContext(), mFlWebMedicalScience, device.getMedicine().getHealthstatus());
            // Page scripts reach this AndroidInterface instance under the name Android.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("Android", new AndroidInterface());
        }
    }

}
