/*
 * Runs the sleep report screen with day, week and month tabs. initView hides the right header
 * icon, selects the day tab and asks the server for the device's sleep data. Selecting a tab goes
 * through timeSlot, which shows that tab's indicator and then calls dataSwitch to show the
 * matching view and keep it as mDataListener. Week and month both use MonthSleepView, told apart
 * by setMonth. The fetched data is only stored in mDevicedata.
 */
package com.garderio.jianhebao.ui.sleepbind;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.base.rv.BaseItemAdapter;
import com.blankj.utilcode.util.ObjectUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.SleepDevicedata;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.items.SleepDetailsItem;
import com.garderio.jianhebao.ui.items.SleepTimeItem;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * des 报表
 */
public class DataReportActivity extends BaseActivity {

    @BindView(R.id.iv_left_head)
    ImageView mIvLeftHead;

    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;

    @BindView(R.id.day_sleep)
    DaySleepView mDaySleep;

    @BindView(R.id.month_sleep)
    MonthSleepView mMonthSleep;

    @BindView(R.id.v_day_data_report)
    View mVDayDataReport;
    @BindView(R.id.v_week_data_report)
    View mVWeekDataReport;
    @BindView(R.id.v_month_data_report)
    View mVMonthDataReport;

    /**
     * Set by dataSwitch to whichever sleep view is currently shown.
     */
    private ISleepbindDataListener mDataListener;

    private BaseItemAdapter<SleepTimeItem> mSleepTimeItemAdapter;
    private BaseItemAdapter<SleepDetailsItem> mSleepDetailsItemAdapter;

    /**
     * Null until the first request succeeds, then replaced on each success.
     */
    private SleepDevicedata mDevicedata;

    @Override
    public int bindLayout() {
        return R.layout.activity_data_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the @OnClick methods through
        // DataReportActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle bundle) {

    }

    private void netData() {
        // Without a current device, no request is made.
        if (ObjectUtils.isEmpty(NetDataManager.getDevice())) return;

        // The request is built from the device's productor and id plus a fixed month string. It
        // runs on a new thread, its result is handled on the main thread, and failures are shown
        // as a toast by KUtil.
        ReqPost.deviceSleepdataFun(ParaManager
                .sleepDevicedata(NetDataManager.getDevice().getProductor(), NetDataManager.getDevice().getDeviceid(), "2020-06"))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(devicedata
                        -> this.mDevicedata = devicedata,
                        e -> KUtil.netErrToast(e));
    }
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        mIvRightHead.setVisibility(View.INVISIBLE);
        // The day tab is selected before the fetch starts.
        timeSlot(0);
        netData();
    }


    /**
     * Hides both views first so only one is visible afterwards. Type 1 shows MonthSleepView in
     * week mode and type 2 in month mode; any other type leaves both hidden and the listener
     * unchanged.
     */
    private void dataSwitch(int type) {
        mDaySleep.setVisibility(View.GONE);
        mMonthSleep.setVisibility(View.GONE);
        switch (type) {
            case 0:
                mDataListener = mDaySleep;
                mDaySleep.setVisibility(View.VISIBLE);
                break;

            case 1:
                mDataListener = mMonthSleep;
                mMonthSleep.setMonth(false);
                mMonthSleep.setVisibility(View.VISIBLE);
                break;

            case 2:
                mDataListener = mMonthSleep;
                mMonthSleep.setMonth(true);
                mMonthSleep.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    /**
     * Indicators become INVISIBLE rather than GONE, so the tab row keeps its size; the same type
     * then picks the content view.
     */
    private void timeSlot(int type) {
        mVDayDataReport.setVisibility(View.INVISIBLE);
        mVWeekDataReport.setVisibility(View.INVISIBLE);
        mVMonthDataReport.setVisibility(View.INVISIBLE);
        switch (type) {
            case 0:
                mVDayDataReport.setVisibility(View.VISIBLE);
                break;

            case 1:
                mVWeekDataReport.setVisibility(View.VISIBLE);
                break;

            case 2:
                mVMonthDataReport.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        dataSwitch(type);
    }

    @Override
    public void onDebouncingClick(View v) {

    }


    @Override
    public void doBusiness() {
    }

    @OnClick({R.id.iv_left_head, R.id.iv_right_head})
    public void onViewClicked(View view) {
        // Only the left icon closes the screen; the right one has no action.
        switch (view.getId()) {
            case R.id.iv_left_head:
                finish();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ll_day_data_report, R.id.ll_week_data_report, R.id.ll_month_data_report})
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_day_data_report:
                //天
                timeSlot(0);
                break;

            case R.id.ll_week_data_report:
                //周
                timeSlot(1);
                break;

            case R.id.ll_month_data_report:
                //月
                timeSlot(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }




}
