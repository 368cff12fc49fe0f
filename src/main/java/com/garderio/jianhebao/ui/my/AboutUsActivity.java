/*
 * Shows an about screen with the app name and the version from the installed package, and closes
 * on the header's back button.
 */
package com.garderio.jianhebao.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.AppUtils;
import com.garderio.jianhebao.R;

/*
 *关于我们：应用名称与版本
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ((TextView) findViewById(R.id.tv_title_head)).setText("关于我们");
        // INVISIBLE keeps the right icon's space in the header layout, unlike GONE.
        findViewById(R.id.iv_right_head).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.tv_name_about_us)).setText(AppUtils.getAppName());
        ((TextView) findViewById(R.id.tv_version_about_us)).setText("版本号：V" + AppUtils.getAppVersionName());
        // Only the back view gets this listener, so every debounced click here means finish.
        applyDebouncingClickListener(findViewById(R.id.iv_left_head));
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void onDebouncingClick(View view) {
        finish();
    }
}
