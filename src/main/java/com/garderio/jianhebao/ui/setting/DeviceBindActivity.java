/*
 * Lets the user bind a device to the account, or unbind one, depending on the "activity_is_bind"
 * extra read in initView. In bind mode the serial comes from typing, a camera QR scan or a gallery
 * image. The product type comes from the spinner or a list dialog. Both inputs end in the serial
 * field and the mProductor string, which nextStep and bindDevice read. nextStep first looks the
 * device up: with no phone on record the user goes on to MyInfoActivity, otherwise a dialog offers
 * to bind it via bindDevice. Network calls run on a new thread and deliver results on the main
 * thread.
 */
package com.garderio.jianhebao.ui.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Device;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.BaseResponse;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.utils.KUtil;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DeviceBindActivity extends BaseActivity
{
    /**
     * Request code for a picked image; onActivityResult sends such a result to
     * getAnalyzeQRCodeResult, while camera scans use 596 instead.
     */
    public static final int REQUEST_IMAGE = 112;
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    @BindView(R.id.et_serial_device_bind)
    EditText mEtSerialDeviceBind;
    @BindView(R.id.tv_keep_device_bind)
    TextView mTvKeepDeviceBind;
    @BindView(R.id.et_type_device_bind)
    EditText mEtTypeDeviceBind;
    @BindView(R.id.s_type_device_bind)
    Spinner mSTypeDeviceBind;

    /**
     * True when opened to unbind an existing device: serial and type are fixed from the intent,
     * and the main button asks for confirmation before calling the unbinddevice API.
     */
    private boolean isBind;
    /**
     * Server-side product type string such as "watch" or "stick"; null means no type is chosen,
     * which nextStep rejects with a toast.
     */
    private String mProductor;

    @Override
    public void initData(Bundle bundle)
    {

    }

    @Override
    public void initView(Bundle savedInstanceState, final View contentView)
    {
        isBind = getIntent().getBooleanExtra("activity_is_bind", false);
        KUtil.setImageViewHead(mIvRightHead, R.drawable.ic_scan_device_bind, 0, 15, 0, 15);
        if (isBind) {
            mTvTitleHead.setText("请解绑" + getIntent().getStringExtra("activity_title"));
            mTvKeepDeviceBind.setText("解绑设备");
            mEtSerialDeviceBind.setText(getIntent().getStringExtra("activity_device_id"));
            // Always false inside this branch, so the serial taken from the intent cannot be
            // edited in unbind mode; onViewClicked also refuses the head scan button here.
            mEtSerialDeviceBind.setFocusable(!isBind);
            mProductor = getIntent().getStringExtra("activity_type");
            mTvKeepDeviceBind.setBackground(ResourceUtils.getDrawable(R.drawable.login_bg_red_radius_selector));
        } else {
            mTvTitleHead.setText("绑定设备");
            mTvKeepDeviceBind.setText("下一步");
            // A missing "activity_val" extra defaults to 0, which getProductorVal maps to "watch".
            mProductor = getProductorVal(getIntent().getIntExtra("activity_val", 0));
        }
        // Example: a 1080 px wide screen at 3 px per dp gives 46 dp = 138 px, so the drop-down is
        // 1080 - 138 * 3 = 666 px wide.
        mSTypeDeviceBind.setDropDownWidth(ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(46) * 3);
        mSTypeDeviceBind.setDropDownVerticalOffset(SizeUtils.dp2px(50));
        // Index 0 is a hint; indexes 1 to 5 match getProductorIndex and, shifted down by one,
        // getProductorVal.
        String[] types = ArrayUtils.newArray("请选择设备类型", "商务腕表 S1", "时尚腕表 SE", "体温手表 T1", "防摔手杖 H1", "智能睡带 N1");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_select_item, types);
        adapter.setDropDownViewResource(R.layout.spinner_drop_item);
        // The type is locked in unbind mode so the unbind request keeps the type passed in the
        // intent.
        mSTypeDeviceBind.setEnabled(!isBind);
        mSTypeDeviceBind.setAdapter(adapter);
        mSTypeDeviceBind.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            // Position 1 gives getProductorVal(0) = "watch" and position 5 gives
            // "sleepingmonitor"; the hint gives getProductorVal(-1) = null, which clears any
            // earlier choice.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // position 0 is the hint entry
                mProductor = getProductorVal(position - 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
        // Preselects the spinner from mProductor; for the five known types the listener maps that
        // position back to the same string, while any other type selects the hint.
        mSTypeDeviceBind.setSelection(getProductorIndex(mProductor), true);
    }

    // spinner position for a product type; 0 is the hint entry
    private int getProductorIndex(String productor)
    {
        // Strings not listed fall through and return 0, the hint position.
        int result = 0;
        switch (productor) {
            case "watch":
                result = 1;
                break;
            case "watchfashion":
                result = 2;
                break;
            case "watchT1":
                result = 3;
                break;
            case "stick":
                result = 4;
                break;
            case "sleepingmonitor":
                result = 5;
                break;
        }
        return result;
    }

    /**
     * DeviceBindActivity_ViewBinding wires each of these ids to this method through a debouncing
     * listener.
     */
    @OnClick({R.id.tv_scan_device_bind, R.id.iv_right_head, R.id.tv_keep_device_bind, R.id.et_type_device_bind, R.id.iv_left_head})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.iv_left_head:
                finish();
                break;
            case R.id.iv_right_head:
                if (!isBind) {
                    startScan();
                } else {
                    ToastUtils.showLong("解绑模式无法扫描更改设备号！");
                }
                break;
            case R.id.tv_scan_device_bind:
                startScan();
                break;
            case R.id.tv_keep_device_bind:
                if (isBind) {
                    // Unbinding sends an empty name, and the request is only made once the user
                    // confirms the dialog.
                    DialogHelper.tipsDialog("温馨提示", "确认解绑该设备吗?", R.layout.dialog_reminder, () -> bindDevice("unbinddevice", ""));
                } else {
                    nextStep();
                }
                break;
            case R.id.et_type_device_bind:
                // 智能腕表 → watch, 体温手表 → watchT1, 防摔手杖 → stick, 智能睡带 → sleepingmonitor
                ArrayList<String> devices = new ArrayList<>();
                devices.add("智能腕表");
                devices.add("体温手表");
                devices.add("防摔手杖");
                devices.add("智能睡带");
                DialogHelper.showListDialog(devices, (position, item) -> {
                    mEtTypeDeviceBind.setText(item);
                    // The dialog list has no fashion watch, so its positions are remapped: 0 → 0
                    // ("watch"), 1 → 2 ("watchT1"), 2 → 3 ("stick"), 3 → 4 ("sleepingmonitor").
                    mProductor = getProductorVal(position == 0 ? 0 : position + 1);
                });
                break;
            default:
                break;
        }
    }

    private void nextStep()
    {
        // The serial is lower-cased here and again in bindDevice, so the lookup and the bind
        // request send the same form.
        String deviceId = mEtSerialDeviceBind.getText().toString().toLowerCase();
        String deviceType = mEtTypeDeviceBind.getText().toString();
        if (StringUtils.isEmpty(deviceId)) {
            ToastUtils.showLong("请填写设备号");
            return;
        }
        if (StringUtils.isEmpty(mProductor)) {
            ToastUtils.showLong("请选择设备类型");
            return;
        }
        // The lookup result arrives as a Device after ResponseTransformer.handleResult; errors go
        // to KUtil.netErrToast.
        ReqPost.devicedataFun(ParaManager.devicedata(mProductor, deviceId))
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe((Device device) -> {
                // An empty phone sends the user on to MyInfoActivity with the type, the serial and
                // act_is_info false. Otherwise the dialog shows that phone and, on confirmation,
                // binds using the device's stored name.
                String phone = device.getInformation().getPhone();
                if (StringUtils.isEmpty(phone)) {
                    LogUtils.i("设备绑定 自己");
                    ActivityUtils.startActivity(new Intent(this, MyInfoActivity.class)
                        .putExtra("act_productor", mProductor).putExtra("act_serial", deviceId).putExtra("act_is_info", false));
                } else {
                    LogUtils.i("设备绑定 他人");
                    DialogHelper.unbindDeviceDialog(phone, () -> bindDevice("binddevice", device.getInformation().getName()));
                }
            }, (Throwable e) -> {
                KUtil.netErrToast(e);
            });
    }

    private void bindDevice(String api, String name)
    {
        // The serial is read again rather than passed in from nextStep, so the current text of the
        // field is what gets sent.
        String deviceId = mEtSerialDeviceBind.getText().toString().toLowerCase();
        if (!StringUtils.isEmpty(deviceId)) {
            ReqPost.binddeviceFun(ParaManager.binddevice(api, mProductor, deviceId, name))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe((BaseResponse response) -> {
                    ToastUtils.showLong(response.getMsg());
                    // Posted before finish so subscribers to this tag are notified after a
                    // successful bind or unbind.
                    BusUtils.post("bus_tag_up_menu");
                    finish();
                }, (Throwable e) -> {
                    KUtil.netErrToast(e);
                });
        } else {
            ToastUtils.showLong("设备序列号不能为空");
        }
    }

    // 开启扫描
    private void startScan()
    {
        // 596 is the request code onActivityResult checks for camera scans, so the two must stay
        // equal.
        XQRCode.startScan(DeviceBindActivity.this, 596);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through DeviceBindActivity_ViewBinding;
        // those view fields stay null until this has run.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout()
    {
        return R.layout.activity_device_bind;
    }

    @Override
    public void doBusiness()
    {
    }

    @Override
    public void onDebouncingClick(View view)
    {

    }

    private String getProductorVal(int position)
    {
        // Takes a zero-based type index, not a spinner position; any value outside 0 to 4, such as
        // -1 from the hint, returns null.
        String str = null;
        switch (position) {
            case 1:
                str = "watchfashion";
                break;
            case 2:
                str = "watchT1";
                break;
            case 3:
                str = "stick";
                break;
            case 4:
                str = "sleepingmonitor";
                break;
            case 0:
                str = "watch";
                break;
        }
        return str;
    }

    /**
     * 返回二维码扫描结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera scans require RESULT_OK; gallery results are only checked for non-null data.
        if (requestCode == 596 && resultCode == RESULT_OK) {
            handleScanResult(data);//扫码
        } else if (requestCode == REQUEST_IMAGE && data != null) {
            getAnalyzeQRCodeResult(data.getData());//相册
        }
    }

    // 图片二维码解析
    private void getAnalyzeQRCodeResult(Uri uri)
    {
        // Treats the URI's path as a file path and decodes a QR code from that file; on success
        // the text replaces the serial field unchanged.
        XQRCode.analyzeQRCode(FileUtils.getFileByPath(uri.getPath()).getPath(), new QRCodeAnalyzeUtils.AnalyzeCallback()
        {
            @Override
            public void onAnalyzeSuccess(Bitmap bitmap, String result)
            {
                mEtSerialDeviceBind.setText(result);
            }

            @Override
            public void onAnalyzeFailed()
            {
                ToastUtils.showLong("解析二维码失败");
            }
        });
    }

    // 处理扫描结果
    private void handleScanResult(Intent data)
    {
        if (data != null) {
            Bundle bundle = data.getExtras();
            // A result without extras is ignored without any message.
            if (bundle == null) {

                return;
            }
            // result_type 1 carries the decoded text in result_data, and 2 means decoding failed;
            // any other value is ignored.
            if (bundle.getInt("result_type") == 1) {
                mEtSerialDeviceBind.setText(bundle.getString("result_data"));
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showLong("解析二维码失败");
            }
        }
    }
}
