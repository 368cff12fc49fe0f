/*
 * Shows the splash layout, then after 1.5 seconds opens the login screen when no token id is
 * stored, or the main screen otherwise, and closes itself.
 */
package com.garderio.jianhebao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.StringUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.ui.login.LoginActivity;

/**
 * 启动页：显示logo片刻后，未登录进入登录页，已登录进入主页
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.activity_splash)
    RelativeLayout splashRoot;

    @Override
    public int bindLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Posting on the root view runs the check on the main thread after the delay, so the token
        // is read then and not at creation.
        splashRoot.postDelayed(() -> {
            if (StringUtils.isEmpty(ParaManager.getTokenid())) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            // Finishing takes the splash off the back stack, so Back from the next screen does not
            // return here.
            finish();
        }, 1500);
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void onDebouncingClick(View view) {
    }
}
