/*
 * Page view that shows a traditional-Chinese-medicine result as web content. It inflates its own
 * layout into itself and binds mFlWebMedicalScience. Each pushed Device loads its medicine content
 * into an AgentWeb inside that frame.
 */
package com.garderio.jianhebao.ui.watchdevice;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.bean.Device;
import com.garderio.jianhebao.ui.stick.AndroidInterface;
import com.garderio.jianhebao.ui.stick.healthy.IHealthyDataListener;
import com.garderio.jianhebao.utils.KUtil;
import com.just.agentweb.AgentWeb;

public class MedicalScienceView1 extends LinearLayout implements IHealthyDataListener {

    @BindView(R.id.fl_web_medical_science)
    FrameLayout mFlWebMedicalScience;
    /**
     * The inflated layout's root, the single child added to this LinearLayout.
     */
    private View mView;
    /**
     * AgentWeb 是一个用于 Android的 WebView框架
     */
    protected AgentWeb mAgentWeb;

    public MedicalScienceView1(Activity context) {
        super(context);
        initView();
    }

    public MedicalScienceView1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching so ButterKnife can bind against it first; it is then added
        // explicitly.
        mView = layoutInflater.inflate(R.layout.view_medical_science1, this, false);
        ButterKnife.bind(this,mView);
        this.addView(mView);
    }

    @Override
    public void onCallData(Device device) {
        // A null or empty device leaves the current web content untouched.
        if (ObjectUtils.isNotEmpty(device)){
            // Every push builds a new AgentWeb in the frame and replaces the field; getContext()
            // must be an Activity or the cast throws ClassCastException.
            mAgentWeb = KUtil.createAgentWeb((Activity) getContext(),mFlWebMedicalScience, device.getMedicine().getChinamedicine());
            // Exposes AndroidInterface to the page's JavaScript under the name "Android".
            mAgentWeb.getJsInterfaceHolder().addJavaObject("Android",new AndroidInterface());
        }
    }
}
