/*
 * Shows the latest readings of the bound watch device and lets the user act on them. initView sets
 * up the header, embeds a web page in mFlThermometer and fills the list with two entries, then
 * calls netData 200 ms later on the UI thread. netData fetches the device data, stores it in
 * NetDataManager and writes the steps, progress bar, vital signs, battery and profile into the
 * bound views. Taps go through onViewClicked, which opens the side menu, picks and uploads a new
 * avatar, or opens detail activities.
 */
package com.garderio.jianhebao.ui.thermometer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.base.BaseFragment;
import com.blankj.base.rv.BaseItemAdapter;
import com.blankj.base.rv.RecycleViewDivider;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.config.GlobalConfig;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.MainActivity;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.ui.items.ThermometerColumnItem;
import com.garderio.jianhebao.ui.stick.AndroidInterface;
import com.garderio.jianhebao.ui.stick.FencesActivity;
import com.garderio.jianhebao.ui.stick.LocationActivity;
import com.garderio.jianhebao.ui.watchdevice.AerobicsActivity;
import com.garderio.jianhebao.utils.KUtil;
import com.garderio.jianhebao.utils.PicassoUtil;
import com.just.agentweb.AgentWeb;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ThermometerFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.hpv_thermometer)
    HorizontalProgressView mHpvThermometer;
    @BindView(R.id.iv_left_head)
    ImageView mIvLeftHead;
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    @BindView(R.id.rv_thermometer)
    RecyclerView mRvThermometer;
    @BindView(R.id.tv_1_thermometer)
    TextView mTv1Thermometer;
    @BindView(R.id.tv_2_thermometer)
    TextView mTv2Thermometer;
    @BindView(R.id.tv_3_thermometer)
    TextView mTv3Thermometer;
    @BindView(R.id.tv_4_thermometer)
    TextView mTv4Thermometer;
    @BindView(R.id.tv_name_healthy_manage)
    TextView mTvNameHealthyManage;
    @BindView(R.id.tv_age_healthy_manage)
    TextView mTvAgeHealthyManage;
    @BindView(R.id.iv_energy_healthy_manage)
    ImageView mIvEnergyHealthyManage;
    @BindView(R.id.tv_energy_info_healthy_manage)
    TextView mTvEnergyInfoHealthyManage;
    @BindView(R.id.fl_thermometer)
    FrameLayout mFlThermometer;
    @BindView(R.id.tv_scope_watch)
    TextView mTvScopeWatch;
    @BindView(R.id.tv_calorie_watch)
    TextView mTvCalorieWatch;
    @BindView(R.id.tv_steps_thermometer)
    TextView mTvStepsThermometer;
    @BindView(R.id.iv_user_healthy_manage)
    RadiusImageView mIvUserHealthyManage;
    @BindView(R.id.tv_update_time_healthy_manage)
    TextView mTvUpdateTimeHealthyManage;
    @Override
    public int bindLayout() {
        return R.layout.fragment_thermometer;
    }
    /**
     * Replaced with a new adapter on every setItems call.
     */
    private BaseItemAdapter<ThermometerColumnItem> mCommonItemAdapter;
    /**
     * Created in initView; it is kept here so the embedded page stays referenced for the
     * fragment's lifetime.
     */
    private AgentWeb mAgentWeb;

    /**
     * Must be set through setMenuListener before the left header icon is tapped, because
     * onViewClicked calls menuCall on it with no null check.
     */
    private MainActivity.IonMenuListener mMenuListener;
    /**
     * The device-data request in flight; disposed with the view.
     */
    private Disposable mDisposable;
    /**
     * Returns this so the call can be chained onto construction.
     */
    public ThermometerFragment setMenuListener(MainActivity.IonMenuListener menuListener) {
        mMenuListener = menuListener;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // The bar starts empty and animates to zero, so no stale progress shows until netData sets
        // the real value.
        mHpvThermometer.setEndProgress(0f);
        mHpvThermometer.startProgressAnimation();
        mIvLeftHead.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_menu_main));
        mIvRightHead.setVisibility(View.INVISIBLE);
        mTvTitleHead.setText("体温手表");

        // Loads GlobalConfig.urlHealthInformation into mFlThermometer and exposes an
        // AndroidInterface instance to the page's JavaScript under the name "Android".
        mAgentWeb = KUtil.createAgentWeb(this, mFlThermometer, GlobalConfig.urlHealthInformation());
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Android", new AndroidInterface());

        // Disabling nested scrolling makes the short list move with its parent container instead
        // of scrolling on its own.
        mRvThermometer.setNestedScrollingEnabled(false);
        setItems(mRvThermometer, bindItems());

        ThreadUtils.runOnUiThreadDelayed(this::netData,200);
    }

    /**
     * Does nothing, not even showing the loading dialog, when NetDataManager holds no device. Both
     * the success and the error callback dismiss the dialog, so every path that shows it also
     * closes it; the error callback also shows the error.
     */
    private void netData() {
        if (ObjectUtils.isEmpty(NetDataManager.getDevice())){
            return;
        }
        DialogHelper.showDialog("正在加载...");
        // The request runs on a new thread and the callbacks run on the main thread, which lets
        // them touch the views directly.
        mDisposable = ReqPost.devicedataFun(ParaManager.devicedata(NetDataManager.getDevice().getProductor(), NetDataManager.getDevice().getDeviceid())).compose(ResponseTransformer.handleResult()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(device -> {
                    // The response is cached in NetDataManager before any view is written.
                    NetDataManager.setDevicedata(device);

                    PicassoUtil.picassoClip(device.getInformation().getImgUrl(),56,56,mIvUserHealthyManage);
                    mTvStepsThermometer.setText(device.getSteps()+" 步");
                    mTvScopeWatch.setText(device.getDistance());
                    mTvCalorieWatch.setText(device.getCalorie());
                    mTvUpdateTimeHealthyManage.setText("（更新于"+device.getUpdatetime()+"）");

                    // Steps arrive as a string; a value that is not an integer makes
                    // Integer.valueOf throw NumberFormatException.
                    int steps = Integer.valueOf(device.getSteps());
                    // One percent per 100 steps, rounded down by integer division: 4,550 steps
                    // gives 45. At 10,000 steps or more (12,000 gives 120) the value is capped at
                    // 100, and both gradient ends switch to the same solid colour.
                    int progress = steps / 100;
                    if (progress >= 100) {
                        progress = 100;
                        mHpvThermometer.setEndColor(ColorUtils.getColor(R.color.text_color_ff3c00));
                        mHpvThermometer.setStartColor(ColorUtils.getColor(R.color.text_color_ff3c00));
                    }
                    mHpvThermometer.setEndProgress(progress);
                    mHpvThermometer.startProgressAnimation();

                    // Rounded to one decimal for display, so 36.54 shows as 36.5.
                    float temperature = Float.valueOf(device.getTemperature());
                    setInfo(mTv1Thermometer, NumberUtils.format(temperature, 1), "度");
                    setInfo(mTv2Thermometer, device.getHeartrate(), "次/分");
                    setInfo(mTv3Thermometer, device.getSystolic() + "/" + device.getDilatation(), "mmHg");
                    // The sleep value is divided by 60 and shown with one decimal: 450 becomes
                    // 7.5.
                    int sleep = Integer.valueOf(device.getSleep());
                    setInfo(mTv4Thermometer, NumberUtils.format(sleep / 60F, 1), "小时");


                    int battery = Integer.valueOf(device.getBattery());
                    setEnergyInfo(battery);

                    String name = device.getInformation().getName();
                    String age = device.getInformation().getAge();
                    // A sex value of "0" selects the first label and any other value selects the
                    // second; a null sex would throw here.
                    String sex = device.getInformation().getSex().equals("0") ? "女" : "男";
                    // Empty name or age values leave whatever text the views already hold.
                    if (!StringUtils.isEmpty(name)) {
                        mTvNameHealthyManage.setText(name);
                    }
                    if (!StringUtils.isEmpty(age)) {
                        mTvAgeHealthyManage.setText(sex+"  "+age+" 岁");
                    }

                    DialogHelper.dismiss();

                },throwable -> {
                    DialogHelper.dismiss();
                    KUtil.netErrToast(throwable);
                });

    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroyView();
    }
    /**
     * Writes the value in the view's default style, followed by the unit in grey #999999 at 12 dp.
     */
    private void setInfo(TextView textView, String data, String unit){
        SpanUtils.with(textView)
                .append(data)
                .append(unit).setForegroundColor(Color.parseColor("#999999")).setFontSize(12,true)
                .create();
    }

    /**
     * Thresholds are checked from the top down, so each level covers a range: 75 selects
     * ic_energy2 (70–89), and 29 or any lower value, negatives included, selects ic_energy5.
     */
    private void setEnergyInfo(int battery) {
        mTvEnergyInfoHealthyManage.setText("手表 "+battery+"%");
        if (battery>=90){
            mIvEnergyHealthyManage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy1));
        }else if (battery>=70){
            mIvEnergyHealthyManage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy2));
        }else if (battery>=50){
            mIvEnergyHealthyManage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy3));
        }else if (battery>=30){
            mIvEnergyHealthyManage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy4));
        }else {
            mIvEnergyHealthyManage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy5));
        }

    }

    /**
     * Each call also adds one more divider decoration, so calling it twice on the same
     * RecyclerView draws doubled dividers.
     */
    public void setItems(RecyclerView recyclerView, List<ThermometerColumnItem> items) {
        mCommonItemAdapter = new BaseItemAdapter<>();
        mCommonItemAdapter.setItems(items);
        recyclerView.setAdapter(mCommonItemAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.con_item_divider));
    }
    /**
     * Each item carries an icon, a label and the action run when it is tapped. The second item
     * opens LocationActivity with "set_activity_val" set to "activity_location_list".
     */
    private List<ThermometerColumnItem> bindItems() {
        return CollectionUtils.newArrayList(
                new ThermometerColumnItem(R.drawable.ic_enclosure, "电子围栏", () -> {
                    ActivityUtils.startActivity(FencesActivity.class);
                }),
                new ThermometerColumnItem(R.drawable.ic_locus, "历史轨迹", () -> {
                    ActivityUtils.startActivity(new Intent(getContext(), LocationActivity.class).putExtra("set_activity_val", "activity_location_list"));
                })
        );
    }
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @OnClick({R.id.iv_left_head, R.id.iv_user_healthy_manage,
            R.id.ll_temperature_thermometer, R.id.ll_blood_pressure_thermometer, R.id.ll_heart_rate_thermometer,
            R.id.ll_sleep_thermometer,R.id.ll_aerobics_thermometer})
    public void onViewClicked(View view) {
        // The left header icon is exempt because it only opens the menu, which does not need a
        // device.
        if (ObjectUtils.isEmpty(NetDataManager.getDevice())&&view.getId()!=R.id.iv_left_head){
            ToastUtils.showLong("请在侧滑菜单长按绑定设备在使用！");
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left_head:
                mMenuListener.menuCall();
                break;
            case R.id.iv_user_healthy_manage:
                // Album picking is asynchronous: the chosen path is saved to mPath, then the file
                // is read and Base64-encoded on the single-thread pool, which keeps file IO off
                // the main thread, before the upload starts.
                KUtil.imageRadioFromAlbum(path -> {
                    this.mPath = path;
                    ThreadUtils.getSinglePool().execute(() -> {
                        byte[] bytes = FileIOUtils.readFile2BytesByStream(mPath);
                        this.upHeaderIconData( EncodeUtils.base64Encode2String(bytes));
                    });

                });
                break;
            case R.id.ll_temperature_thermometer:
                // The temperature row passes ThermometerPage's position (0); the other rows pass
                // literal indices as "activity_val".
                startHealthyInfoActivity(ThermometerPage.体温.getPosition());
                break;
            case R.id.ll_blood_pressure_thermometer:
                startHealthyInfoActivity(2);
                break;
            case R.id.ll_heart_rate_thermometer:
                startHealthyInfoActivity(1);
                break;
            case R.id.ll_sleep_thermometer:
                ActivityUtils.startActivity(SleepMonitorActivity.class);
                break;
            case R.id.ll_aerobics_thermometer:
                ActivityUtils.startActivity(AerobicsActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Path of the most recently picked avatar image. It is read both by the background file read
     * and by the upload success callback, which shows this local file.
     */
    private String mPath;
    private void upHeaderIconData(String face) {
        ReqPost.headerIconFun(ParaManager.headerIcon(face)).compose(ResponseTransformer.handleResponse()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(baseResponse -> {
                    ToastUtils.showLong(baseResponse.getMsg());
                    PicassoUtil.picassoClip("file://"+mPath,173, 130, mIvUserHealthyManage);
                },throwable -> KUtil.netErrToast(throwable));
    }

    /**
     * The int is passed as the "activity_val" extra and chooses which data page the activity
     * shows.
     */
    private void startHealthyInfoActivity(int activityVal) {
        ActivityUtils.startActivity(new Intent(getContext(), thermometerDataExhibitionActivity.class).putExtra("activity_val", activityVal));
    }
}
