/*
 * Settings screen for the device whose productor is "watchT1". At start it finds that device in
 * the device list held by NetDataManager, fetches its location settings over the network, and
 * shows the power mode in a switch. Toggling the switch writes the new power mode into the cached
 * Getlocationset and posts it back together with its ltime, then shows the server's message.
 * mGetlocationset stays null until the fetch succeeds, and both settings actions refuse to run
 * before then.
 */
package com.garderio.jianhebao.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Getdevicelist;
import com.garderio.jianhebao.network.bean.Getlocationset;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 *手表设置
 */
public class WatchSettingActivity extends BaseActivity {
    /**
     * The matched watch, or null when no device in the list has the productor "watchT1"; in that
     * case no network call is made.
     */
    private Getdevicelist.DevicelistBean mDevice;
    /**
     * Last fetched settings. A toggle changes this object in place, so the post sends the fetched
     * ltime with the new powermode.
     */
    private Getlocationset mGetlocationset;

    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    @BindView(R.id.s_open_watch_setting)
    Switch mSOpenWatchSetting;
    @BindView(R.id.tv_time_watch_setting)
    TextView mTvTimeWatchSetting;

    @Override
    public int bindLayout() {
        return R.layout.activity_watch_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTvTitleHead.setText("手表设置");
        mIvRightHead.setVisibility(View.INVISIBLE);
        mDevice = checkDevExistence("watchT1");
        if (ObjectUtils.isNotEmpty(mDevice)) {
            netGetlocationset();
        }
    }

    private void netGetlocationset() {
        // The request runs on a new thread and the result is delivered on the main thread, where
        // the switch may be updated; errors go to KUtil.netErrToast.
        ReqPost.getlocationsetFun(ParaManager.getlocationset(mDevice.getProductor(), mDevice.getDeviceid()))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(getlocationset -> {
                    mGetlocationset = getlocationset;
                    // Any power mode other than "0" shows as on: "1" checks the switch and "0"
                    // unchecks it.
                    mSOpenWatchSetting.setChecked(!getlocationset.getPowermode().equals("0"));
                    mTvTimeWatchSetting.setText(getTime(getlocationset.getLtime()));
                }, e -> KUtil.netErrToast(e));
    }

    private void netLocationset() {
        // Both values come from the cached settings.
        ReqPost.post(ParaManager.locationset(mDevice.getProductor(), mDevice.getDeviceid(), mGetlocationset.getLtime(), mGetlocationset.getPowermode()))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(data -> {
                    ToastUtils.showLong(data.getMsg());
                }, e -> KUtil.netErrToast(e));
    }

    private Getdevicelist.DevicelistBean checkDevExistence(String productor) {
        for (Getdevicelist.DevicelistBean bean : NetDataManager.getmDevices().getDevicelist()) {
            if (productor.equals(bean.getProductor())) {
                // Only the first matching device is marked through setMyDev(true), and whatever
                // that call returns is the result; later matches are ignored.
                return bean.setMyDev(true);
            }
        }
        return null;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void doBusiness() {

    }

    @OnClick({R.id.iv_left_head, R.id.ll_time_watch_setting, R.id.s_open_watch_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_head:
                finish();
                break;
            case R.id.ll_time_watch_setting:
                if (ObjectUtils.isEmpty(mGetlocationset)) {
                    ToastUtils.showLong("没有获取到设备信息，无法设置");
                    return;
                }
                DialogHelper.locationReportDialog(mGetlocationset.getLtime(), time -> {
                    mGetlocationset.setLtime(time);
                    mTvTimeWatchSetting.setText(getTime(time));
                    netLocationset();
                });
                break;
            case R.id.s_open_watch_setting:
                // This guard stops netLocationset from dereferencing a null mGetlocationset before
                // the fetch has succeeded.
                if (ObjectUtils.isEmpty(mGetlocationset)) {
                    ToastUtils.showLong("没有获取到设备信息，无法设置");
                    return;
                }
                // By the time the click is handled the switch has already toggled, so isChecked
                // gives the new state: checked sends "1" and unchecked sends "0".
                mGetlocationset.setPowermode(mSOpenWatchSetting.isChecked() ? "1" : "0");
                netLocationset();
                break;
            default:
                break;
        }
    }

    // Maps an interval in minutes to its label; unknown values fall back to 10 minutes.
    private String getTime(String time) {
        // Matching is exact string equality. "120" gives the two-hour label, while an unlisted
        // value such as "45" falls to the default.
        switch (time) {
            case "30":
                time = "30分钟";
                break;
            case "60":
                time = "1小时";
                break;
            case "120":
                time = "2小时";
                break;
            case "360":
                time = "6小时";
                break;
            default:
                time = "10分钟";
                break;
        }
        return time;
    }

    @Override
    public void onDebouncingClick(View v) {

    }
}
