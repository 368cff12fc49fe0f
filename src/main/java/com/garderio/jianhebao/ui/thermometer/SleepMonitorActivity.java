/*
 * Shows the sleep time of the watch currently selected in NetDataManager, in hours, along with its
 * update time. doBusiness returns early when no device is selected. Otherwise it requests
 * devicedata with the device's productor and id, and writes the result into the two text views on
 * the main thread. The back arrow is the only click target, so any debounced click closes the
 * screen.
 */
package com.garderio.jianhebao.ui.thermometer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 *睡眠监测：所选手表 "devicedata" 的睡眠时长（分钟，以小时显示）
 */
public class SleepMonitorActivity extends BaseActivity {

    private TextView mTvSleepSleepMonitor;
    private TextView mTvUpdateTimeSleepMonitor;

    @Override
    public int bindLayout() {
        return R.layout.activity_sleep_monitor;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ((TextView) findViewById(R.id.tv_title_head)).setText("睡眠监测");
        findViewById(R.id.iv_right_head).setVisibility(View.INVISIBLE);
        mTvSleepSleepMonitor = findViewById(R.id.tv_sleep_sleep_monitor);
        mTvUpdateTimeSleepMonitor = findViewById(R.id.tv_update_time_sleep_monitor);
        applyDebouncingClickListener(findViewById(R.id.iv_left_head));
    }

    @Override
    public void doBusiness() {
        // With no current device nothing is requested, and the texts keep their layout defaults.
        if (ObjectUtils.isEmpty(NetDataManager.getDevice())) {
            return;
        }
        // A non-numeric sleep value throws inside the success handler; RxJava then passes the
        // exception to the error handler, which shows the network-error toast.
        ReqPost.devicedataFun(ParaManager.devicedata(NetDataManager.getDevice().getProductor(), NetDataManager.getDevice().getDeviceid()))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(device -> {
                    // 450 minutes show as 7.5
                    mTvSleepSleepMonitor.setText(NumberUtils.format(Float.valueOf(device.getSleep()) / 60f, 1) + " 小时");
                    mTvUpdateTimeSleepMonitor.setText("（更新于" + device.getUpdatetime() + "）");
                }, e -> KUtil.netErrToast(e));
    }

    @Override
    public void onDebouncingClick(View view) {
        // Finishes on any click, because only the back arrow is registered.
        finish();
    }
}
