/*
 * Shows one device's details fetched from the server. start packs the device's productor and id
 * into the Intent, and initView reads them back and requests devicedata on a new thread. It fills
 * ten text views on the main thread, with the title looked up from the productor via
 * NetDataManager.devKeyVal. The subscription is kept in mDisposable and disposed in onDestroy, and
 * errors go to KUtil.netErrToast.
 */
package com.garderio.jianhebao.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Device;
import com.garderio.jianhebao.network.bean.Getdevicelist;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 类描述：手环信息
 */
public class BraceletInfoActivity extends BaseActivity {

    /**
     * The device to show (its productor), read from the Intent that start builds, so an activity
     * restored after the process was killed still has it.
     */
    private String mProductor;
    /**
     * Holds the devicedata request so onDestroy can cancel it; null until initView runs.
     */
    private Disposable mDisposable;
    @BindView(R.id.service_time)
    TextView service_time;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.device_number)
    TextView device_number;
    @BindView(R.id.state_number)
    TextView state_number;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.sales_address)
    TextView sales_address;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.tv_title_info)
    TextView mTvTitleInfo;
    @BindView(R.id.version_number)
    TextView version_number;

    /**
     * Starts from the current top activity through ActivityUtils, so callers need no Context; the
     * extra keys must match the ones initView reads.
     */
    public static void start(Getdevicelist.DevicelistBean dev) {
        ActivityUtils.startActivity(new Intent(ActivityUtils.getTopActivity(), BraceletInfoActivity.class)
                .putExtra("act_productor", dev.getProductor()).putExtra("act_device_id", dev.getDeviceid()));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_braceletinfo;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mProductor = getIntent().getStringExtra("act_productor");
        // subscribeOn moves the request onto a new thread wherever it sits in the chain, and
        // observeOn delivers the Device or the error on the main thread, where the TextViews may
        // be changed.
        mDisposable = ReqPost.devicedataFun(ParaManager.devicedata(mProductor, getIntent().getStringExtra("act_device_id")))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(device -> {
                    Device.Devicedata data = device.getDevicedata();
                    // The title comes from the productor passed in the Intent, not from the
                    // response.
                    mTvTitleInfo.setText(NetDataManager.devKeyVal(mProductor));
                    service_time.setText(data.getHelptime());
                    number.setText(data.getModel());
                    state.setText(data.getStatus());
                    device_number.setText(data.getImei());
                    state_number.setText(data.getCode());
                    address.setText(data.getCountry());
                    sales_address.setText(data.getArea());
                    date.setText(data.getDate());
                    version_number.setText(data.getVersion());
                }, e -> KUtil.netErrToast(e));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the callback from setting text on a destroyed activity's views; the null
        // check covers destruction before initView ran.
        if (mDisposable != null) mDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Bound by ButterKnife to the back view only, so the switch has a single case.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }
}
