package com.garderio.jianhebao.ui.mall;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.blankj.base.BaseFragment;
import com.blankj.utilcode.util.ObjectUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.utils.KUtil;
import com.just.agentweb.AgentWeb;

//商城
public class ServiceFragment extends BaseFragment {
    @BindView(R.id.mtv_shauxin)
    TextView mMtvShauxin;
    @BindView(R.id.mrl_no_net_worlk)
    RelativeLayout mRlNoNetWorlk;
    @BindView(R.id.miv_webview)
    WebView mWebView;
    Unbinder unbinder;


    String url = "https://mall.example/points/?member=";
    private AgentWeb mAgentWeb;

    @Override
    public int bindLayout() {
        return R.layout.fragment_healthy1;
    }

    @Override
    public void initData(Bundle bundle) {

    }


    @Override
    public void initView(Bundle savedInstanceState, View view) {


    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();

        mAgentWeb = KUtil.createAgentWeb(this, mWebView, getUrl());
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Android", new AndroidInterfaceMall());
    }

    public boolean back() {
        if (ObjectUtils.isEmpty(mAgentWeb)) return false;
        return mAgentWeb.back();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    private String getUrl() {
        return url + ParaManager.getMember();
    }

}
