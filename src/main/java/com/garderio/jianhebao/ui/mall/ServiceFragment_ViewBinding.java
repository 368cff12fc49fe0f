package com.garderio.jianhebao.ui.mall;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class ServiceFragment_ViewBinding implements Unbinder {
    private ServiceFragment target;

    public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
        this.target = target;

        target.mMtvShauxin = Utils.findRequiredViewAsType(source, R.id.mtv_shauxin, "field 'mMtvShauxin'", TextView.class);
        target.mRlNoNetWorlk = Utils.findRequiredViewAsType(source, R.id.mrl_no_net_worlk, "field 'mRlNoNetWorlk'", RelativeLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.miv_webview, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        ServiceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMtvShauxin = null;
        target.mRlNoNetWorlk = null;
        target.mWebView = null;
    }
}
