/*
 * Shows a two-button radio group for the stick's run mode and posts every change at once. initView
 * picks the first device in NetDataManager's cached list whose productor is "stick" and keeps it.
 * Each checked change then calls stickmode with that device's id. Nothing is fetched here, so the
 * button shown as checked at first comes only from the layout.
 */
package com.garderio.jianhebao.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Getdevicelist;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 *手杖模式设置：选中的模式即发送 "stickmode"（1 正常模式，2 省电模式）
 */
public class ModeSettingActivity extends BaseActivity {

    // the user's first stick, as StickSettingActivity finds it before opening this screen
    private Getdevicelist.DevicelistBean mDevice;

    @Override
    public int bindLayout() {
        return R.layout.activity_mode_setting;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ((TextView) findViewById(R.id.tv_title_head)).setText("模式设置");
        findViewById(R.id.iv_right_head).setVisibility(View.INVISIBLE);
        // Only the back arrow is a debounced click target; mode changes come through the radio
        // group's listener instead.
        applyDebouncingClickListener(findViewById(R.id.iv_left_head));
        // Reads the list cached by an earlier device-list request. The first "stick" device wins
        // and any later ones are ignored.
        for (Getdevicelist.DevicelistBean device : NetDataManager.getmDevices().getDevicelist()) {
            if ("stick".equals(device.getProductor())) {
                mDevice = device;
                break;
            }
        }
        ((RadioGroup) findViewById(R.id.rg_mode_setting)).setOnCheckedChangeListener((group, checkedId) ->
                stickmode(checkedId == R.id.rb_normal_mode_setting ? "1" : "2"));
    }

    /**
     * runmodel is "1" when the normal-mode button is checked and "2" for any other button in the
     * group.
     */
    private void stickmode(String runmodel) {
        ReqPost.post(ParaManager.stickmode(mDevice.getDeviceid(), runmodel))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> ToastUtils.showLong(response.getMsg()), e -> KUtil.netErrToast(e));
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void onDebouncingClick(View view) {
        // Any other view reaching here is ignored.
        if (view.getId() == R.id.iv_left_head) {
            finish();
        }
    }
}
