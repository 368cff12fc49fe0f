/*
 * Shows the sleep-band screen: a header with menu and history icons, an embedded web page with a
 * JavaScript bridge, a posture icon refreshed by polling, heart-rate and breathing values loaded
 * once, and two animated wave views toggled by a click. initView sets up the header and web view,
 * starts the background polling loop and schedules the one-off load 200 ms later. Both requests
 * read the device from NetDataManager and do nothing while it is empty. onDestroyView stops the
 * wave views and clears the flag that ends the loop. The menu icon forwards to the listener given
 * through setMenuListener, so that must be set before the icon is tapped.
 */
package com.garderio.jianhebao.ui.sleepbind;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.base.BaseFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.config.GlobalConfig;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.MainActivity;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.ui.stick.AndroidInterface;
import com.garderio.jianhebao.utils.KUtil;
import com.just.agentweb.AgentWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SleepBindFragment extends BaseFragment {

    /**
     * Web component created in initView; it loads the health-information page inside mFlWatch.
     */
    protected AgentWeb mAgentWeb;
    @BindView(R.id.iv_left_head)
    ImageView mIvLeftHead;
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    @BindView(R.id.iv_starus_sleep_bind)
    ImageView mIvStarusSleepBind;
    @BindView(R.id.fl_watch)
    FrameLayout mFlWatch;
    @BindView(R.id.sv_sleep_bind)
    SinView mSvSleepBind;
    @BindView(R.id.sv_breath_sleep_bind)
    BreathSinView mSvBreathSleepBind;
    @BindView(R.id.tv_heartrate_sleep_bind)
    TextView mTvHeartrateSleepBind;
    @BindView(R.id.tv_breathing_sleep_bind)
    TextView mTvBreathingSleepBind;
    /**
     * Set through setMenuListener; the left header icon calls it with no null check.
     */
    private MainActivity.IonMenuListener mMenuListener;
    Unbinder unbinder;
    /**
     * Written on the UI thread and read by the polling thread; initView sets it back to true so a
     * recreated view can poll again.
     */
    private volatile boolean isStart = true;

    @Override
    public int bindLayout() {
        return R.layout.fragment_sleep_bind;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mIvLeftHead.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_menu_main));
        mIvRightHead.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_history_sleep));
        mTvTitleHead.setText("智能睡带");
        // The page's JavaScript reaches AndroidInterface under the name "Android" registered on
        // the next line.
        mAgentWeb = KUtil.createAgentWeb(this,mFlWatch, GlobalConfig.urlHealthInformation());
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Android", new AndroidInterface());

        // poll the device status while the view is alive
        isStart = true;
        // The lambda captures this initView's v, so a loop started for an earlier view fails the
        // getView() check and ends on its own.
        ThreadUtils.getCachedPool().execute(() -> {
            // The loop runs on a pool thread until onDestroyView clears isStart or a newer view
            // takes over; isStart is volatile, so the loop sees the stop after its current sleep.
            while (isStart && v == getView() && ObjectUtils.isNotEmpty(NetDataManager.getDevice())) {

                // A new request is sent every 1.5 s whether or not the previous one has answered.
                ReqPost.devicedataFun(ParaManager.devicedata(NetDataManager.getDevice().getProductor(),
                        NetDataManager.getDevice().getDeviceid()))
                .compose(ResponseTransformer.handleResult()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).
                subscribe(device -> {
                    // A non-numeric status string throws here inside onNext; RxJava routes that to
                    // the empty error handler, so the icon keeps its previous image.
                    int bedStatus = Integer.valueOf(device.getBedstatus());
                    int turnover = Integer.valueOf(device.getTurnover());
                    // Bed status 0 picks ic_zhanli; otherwise turnover decides: bedstatus "1" with
                    // turnover "0" gives ic_pingtang, and turnover "2" gives ic_fanshen.
                    int resId = bedStatus == 0 ? R.drawable.ic_zhanli :
                            turnover == 0 ? R.drawable.ic_pingtang : R.drawable.ic_fanshen;
                    // Safe to touch the view here because observeOn delivers results on the main
                    // thread.
                    mIvStarusSleepBind.setImageDrawable(ResourceUtils.getDrawable(resId));
                }, e -> {
                });

                try {
                    // Sets the 1.5 s polling interval; an interrupt only prints the trace, and the
                    // loop carries on.
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        // Posted to the UI thread after 200 ms because netData shows a dialog and the response
        // updates views.
        ThreadUtils.runOnUiThreadDelayed(()-> {
            netData();
        },200);

    }

    /**
     * Fetches device data once and fills the heart-rate and breathing texts, with a loading dialog
     * shown for the duration.
     */
    private void netData() {
        // Returns before the dialog is shown, so no dialog is left open when there is no device.
        if(ObjectUtils.isEmpty(NetDataManager.getDevice())) {
            return;
        }
        DialogHelper.showDialog("正在加载...");
        ReqPost.devicedataFun(ParaManager.devicedata(NetDataManager.getDevice().getProductor(),
                NetDataManager.getDevice().getDeviceid()))
        .compose(ResponseTransformer.handleResult()).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.newThread()).
        subscribe(device -> {
            mTvHeartrateSleepBind.setText(device.getHeartrate());
            mTvBreathingSleepBind.setText(device.getBreathing());
            // The dialog is dismissed on both success and error, so a failed request never leaves
            // it showing.
            DialogHelper.dismiss();
        }, e -> {
            DialogHelper.dismiss();
        });
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    /**
     * Returns this so the caller can chain it onto construction.
     */
    public SleepBindFragment setMenuListener(MainActivity.IonMenuListener menuListener) {
        this.mMenuListener = menuListener;
        return this;
    }

    @Override
    public void onDebouncingClick(View v) {
    }

    /**
     * Toggles both waves using only mSvSleepBind's play state: if it is playing both are stopped,
     * otherwise each is submitted as a Runnable to the same two-thread pool so they animate
     * together.
     */
    private void playSin() {
        if (mSvSleepBind.isPlay()) {
            mSvSleepBind.destroyView();
            mSvBreathSleepBind.destroyView();
        } else {
            ThreadUtils.getFixedPool(2).execute(mSvSleepBind);
            ThreadUtils.getFixedPool(2).execute(mSvBreathSleepBind);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the wave threads before the view is torn down; clearing isStart afterwards lets
        // the polling loop exit after its current sleep.
        mSvSleepBind.destroyView();
        mSvBreathSleepBind.destroyView();
        super.onDestroyView();
        isStart = false;
    }

    @OnClick(R.id.iv_left_head)
    public void onViewClicked() {
        mMenuListener.menuCall();
    }

    @OnClick({R.id.iv_right_head, R.id.ll_data_report1_sleep_bind, R.id.ll_data_report_sleep_bind})
    public void onViewClicked(View view) {
        // The history icon and the first report row both open DataReportActivity; the other report
        // row toggles the wave animation.
        switch (view.getId()) {
            case R.id.iv_right_head:
            case R.id.ll_data_report1_sleep_bind:
                ActivityUtils.startActivity(DataReportActivity.class);
                break;
            case R.id.ll_data_report_sleep_bind:
                playSin();
                break;
        }
    }
}
