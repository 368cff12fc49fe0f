package com.garderio.jianhebao.ui.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.utils.KUtil;
import com.just.agentweb.AgentWeb;

public class WebActivity extends BaseActivity {
    @BindView(R.id.fl_web)
    FrameLayout mFlWeb;
    protected AgentWeb mAgentWeb;

    public static void start(String url) {
        ActivityUtils.startActivity(
                new Intent(ActivityUtils.getTopActivity(), WebActivity.class)
                        .putExtra("act_web_url", url)
        );
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        ButterKnife.bind(this);

        mAgentWeb = KUtil.createAgentWeb(this, mFlWeb, getIntent().getStringExtra("act_web_url"));
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Android", new AndroidInterfaceMall());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {

    }


}
