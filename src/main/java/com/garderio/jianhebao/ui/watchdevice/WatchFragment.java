/*
 * Builds a smart-watch dashboard screen with a header, an embedded web page, a horizontal strip of
 * five vital-sign tiles, a four-column grid of acupoint topics and a health status panel. initView
 * sets up these parts, puts the panel in its unbound state, shows a one-time menu guide, and then
 * schedules netData 200 ms later. netData fetches data for the device held by NetDataManager and
 * fills in the panel, step progress bar, battery icon, user details and tile values. The tiles are
 * updated by position, so their order in bindItems must match the indexes used in netData. Tapping
 * the avatar picks an image, base64-encodes it off the UI thread, uploads it, and on success shows
 * the local file.
 */
package com.garderio.jianhebao.ui.watchdevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.config.GlobalConfig;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Device;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.MainActivity;
import com.garderio.jianhebao.ui.WebHeadActivity;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.ui.items.AcupointItem;
import com.garderio.jianhebao.ui.items.SquareMenuItem;
import com.garderio.jianhebao.ui.setting.DeviceBindActivity;
import com.garderio.jianhebao.ui.stick.AndroidInterface;
import com.garderio.jianhebao.ui.thermometer.SleepMonitorActivity;
import com.garderio.jianhebao.utils.KUtil;
import com.garderio.jianhebao.utils.PicassoUtil;
import com.garderio.jianhebao.utils.SPUManager;
import com.just.agentweb.AgentWeb;
import com.xuexiang.xui.widget.guidview.FocusShape;
import com.xuexiang.xui.widget.guidview.GuideCaseView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 手表页面
 */
public class WatchFragment extends BaseFragment {

    @BindView(R.id.tv_scope_watch)
    TextView mTvScopeWatch;
    @BindView(R.id.iv_left_head)
    ImageView mIvLeftHead;
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    @BindView(R.id.rv_column_watch)
    RecyclerView mRvColumnWatch;

    @BindView(R.id.rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.tv_steps_thermometer)
    TextView mTvStepsThermometer;
    @BindView(R.id.hpv_thermometer)
    HorizontalProgressView mHpvThermometer;
    @BindView(R.id.tv_calorie_watch)
    TextView mTvCalorieWatch;
    @BindView(R.id.iv_energy_watch)
    ImageView mIvEnergyWatch;
    @BindView(R.id.ll_energy_watch)
    LinearLayout mLlEnergyWatch;
    @BindView(R.id.tv_energy_info_watch)
    TextView mTvEnergyInfoWatch;
    @BindView(R.id.iv_user_watch)
    RadiusImageView mIvUserWatch;
    @BindView(R.id.tv_name_watch)
    TextView mTvNameWatch;
    @BindView(R.id.tv_age_watch)
    TextView mTvAgeWatch;
    @BindView(R.id.tv_bind_watch)
    TextView mTvBindWatch;
    @BindView(R.id.ll_device_info_watch)
    LinearLayout mLlDeviceInfoWatch;
    @BindView(R.id.ll_no_bind_watch)
    LinearLayout mLlNoBindWatch;
    @BindView(R.id.ll_info_bg_watch)
    LinearLayout mLlInfoBgWatch;

    @BindView(R.id.iv_stomach_watch)
    ImageView mIvStomachWatch;
    @BindView(R.id.tv_jkb_watch)
    TextView mTvJkbWatch;
    @BindView(R.id.tv_status_watch)
    TextView mTvStatusWatch;
    @BindView(R.id.tv_tips_watch)
    TextView mTvTipsWatch;

    @BindView(R.id.tv_moon_watch)
    TextView mTvMoonWatch;
    @BindView(R.id.tv_motion_watch)
    TextView mTvMotionWatch;
    @BindView(R.id.tv_glass_watch)
    TextView mTvGlassWatch;
    @BindView(R.id.tv_conclusion_watch)
    TextView mTvConclusionWatch;
    @BindView(R.id.ll_aerobics_watch)
    LinearLayout mLlAerobicsWatch;
    @BindView(R.id.rv_acupoint_watch)
    RecyclerView mRvAcupointWatch;
    @BindView(R.id.tv_summary2_watch)
    TextView mTvSummary2Watch;
    @BindView(R.id.fl_watch)
    FrameLayout mFlWatch;
    /**
     * onViewClicked calls this listener without a null check, so setMenuListener must run before
     * the header menu icon can be tapped.
     */
    private MainActivity.IonMenuListener mMenuListener;
    /**
     * netData writes into items 0 to 4 of this adapter by position: heart rate, blood pressure,
     * blood oxygen, blood sugar and sleep, in the order bindItems creates them.
     */
    private BaseItemAdapter<SquareMenuItem> mItemAdapter;
    /**
     * Created in initView and hosted inside mFlWatch.
     */
    protected AgentWeb mAgentWeb;

    /**
     * Returns this so the call can be chained onto the fragment's construction.
     */
    public WatchFragment setMenuListener(MainActivity.IonMenuListener menuListener) {
        mMenuListener = menuListener;
        return this;
    }

    /**
     * Builds a new adapter over the list and shows it as a single horizontal row with a divider
     * drawable between items, then keeps the adapter in mItemAdapter for later updates.
     */
    public void setItems(RecyclerView recyclerView, List<SquareMenuItem> itemList) {
        mItemAdapter = new BaseItemAdapter<>();
        mItemAdapter.setItems(itemList);
        recyclerView.setAdapter(mItemAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(
                new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.common_item_divider));
    }

    /**
     * Adapter for the acupoint grid; nothing here reads it after it is set.
     */
    private BaseItemAdapter<AcupointItem> mAcupointItemAdapter;

    /**
     * Lays the items out in a vertical grid of 4 columns, so the eight topics from
     * bindAcupointItems fill two rows.
     */
    public void setAcupointItems(RecyclerView recyclerView, List<AcupointItem> itemList) {
        mAcupointItemAdapter = new BaseItemAdapter<>();
        mAcupointItemAdapter.setItems(itemList);
        recyclerView.setAdapter(mAcupointItemAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Each item's click opens goWebPage with a fixed page address and uses the item's own label as
     * the page title.
     */
    private List<AcupointItem> bindAcupointItems() {
        return CollectionUtils.newArrayList(
                new AcupointItem(R.drawable.ic_acupoint_1, "高血压",
                        () -> goWebPage("http://health-pages.example/acupoint/hypertension/hypertension.php", "高血压")
                ),
                new AcupointItem(R.drawable.ic_acupoint_2, "高血脂",
                        () -> goWebPage("http://health-pages.example/acupoint/hyperlipidemia/hyperlipidemia.php", "高血脂")
                ),
                new AcupointItem(R.drawable.ic_acupoint_3, "高血糖",
                        () -> goWebPage("http://health-pages.example/acupoint/sugar/sugar.php", "高血糖")
                ),
                new AcupointItem(R.drawable.ic_acupoint_4, "心脑梗塞",
                        () -> goWebPage("http://health-pages.example/acupoint/toil/toil.php", "心脑梗塞")
                ),
                new AcupointItem(R.drawable.ic_acupoint_5, "肩颈条令",
                        () -> goWebPage("http://health-pages.example/acupoint/shoulder/shoulder.php", "肩颈条令")
                ),
                new AcupointItem(R.drawable.ic_acupoint_6, "减肥瘦身",
                        () -> goWebPage("http://health-pages.example/acupoint/slim/slim.php", "减肥瘦身")
                ),
                new AcupointItem(R.drawable.ic_acupoint_7, "解酒防治",
                        () -> goWebPage("http://health-pages.example/acupoint/drunk/drunk.php", "解酒防治")
                ),
                new AcupointItem(R.drawable.ic_acupoint_8, "失眠防止",
                        () -> goWebPage("http://health-pages.example/acupoint/insomnia/insomnia.php", "失眠防止")
                )
        );
    }

    /**
     * The first four tiles open WatchDataExhibitionActivity with indexes 0 to 3, and the sleep
     * tile opens SleepMonitorActivity directly. Reordering this list would make netData write
     * values into the wrong tiles.
     */
    private List<SquareMenuItem> bindItems() {
        return CollectionUtils.newArrayList(
                new SquareMenuItem("心率", R.drawable.ic_xinlv_bg, () -> {
                    startHealthyInfoActivity(0);
                }),
                new SquareMenuItem("血压", R.drawable.ic_xueya_bg, () -> {
                    startHealthyInfoActivity(1);
                }),
                new SquareMenuItem("血氧", R.drawable.ic_xueyang_bg, () -> {
                    startHealthyInfoActivity(2);
                }),
                new SquareMenuItem("血糖", R.drawable.ic_xuetang_bg, () -> {
                    startHealthyInfoActivity(3);
                }),
                new SquareMenuItem("睡眠", R.drawable.ic_shuimian_bg, () -> {
                    ActivityUtils.startActivity(SleepMonitorActivity.class);
                })
        );
    }

    /**
     * The layout inflated for this fragment, and the source of every bound view ID.
     */
    @Override
    public int bindLayout() {
        return R.layout.fragment_watch;
    }

    @Override
    public void initData(Bundle state) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The steps run in order: header, web view, tile strip, acupoint grid, unbound panel,
     * first-run guide, then the delayed fetch. netData needs mItemAdapter, so the tile strip must
     * exist before the fetch runs.
     */
    @Override
    public void initView(Bundle state, View view) {
        // header
        mIvLeftHead.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_menu_main));
        // INVISIBLE rather than GONE keeps the right icon's space, so the title stays in the same
        // place.
        mIvRightHead.setVisibility(View.INVISIBLE);
        mTvTitleHead.setText("智能腕表");

        // web
        mAgentWeb = KUtil.createAgentWeb(this, mFlWatch, GlobalConfig.urlHealthInformation());
        // Registers AndroidInterface under the name "Android", which is how script in the loaded
        // page reaches it.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Android", new AndroidInterface());
        // center - top
        setItems(mRvColumnWatch, bindItems());
        // 穴位
        setAcupointItems(mRvAcupointWatch, bindAcupointItems());
        // bottom
        changeStatus("无设备");
        // 首次进入：菜单引导
        if (!SPUManager.getBoolean("sp_is_guide", false)) {
            // The flag is saved before the guide is shown, so the guide appears only on the first
            // visit even if the user leaves it unfinished.
            SPUManager.putBoolean("sp_is_guide", true);
            initGuideCase();
        }
        // Posted to the UI thread with a 200 ms delay, so netData runs after initView has finished
        // setting up the views it writes to.
        ThreadUtils.runOnUiThreadDelayed(this::netData, 200);
    }

    /**
     * Returns without a request when no device is stored, which leaves the panel in the unbound
     * state set by initView.
     */
    private void netData() {
        if (ObjectUtils.isEmpty(NetDataManager.getDevice())) {
            return;
        }

        // The loading dialog is dismissed in both the success callback and the error callback.
        DialogHelper.showDialog("正在加载...");
        // The request is subscribed on a new thread and its results are delivered on the main
        // thread, so the callbacks below may touch views.
        ReqPost.devicedataFun(ParaManager.devicedata(
                        NetDataManager.getDevice().getProductor(),
                        NetDataManager.getDevice().getDeviceid()))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> {
                    // Caches the whole response in NetDataManager before any view is updated.
                    NetDataManager.setDevicedata(response);
                    // Loads the user's image from the response, clipped to 43 by 43.
                    PicassoUtil.picassoClip(response.getInformation().getImgUrl(), 43, 43, mIvUserWatch);
                    // topSummary
                    mTvSummary2Watch.setText(response.getMedicine().getSummary1() + "\n" + response.getMedicine().getSummary2());

                    // Sleep and sport times are parsed as whole minutes and shown in hours with
                    // one decimal place. For example, "450" becomes 450 / 60 = 7.5, shown as
                    // "7.5小时".
                    int sleepInt = Integer.valueOf(response.getMedicine().getSleeptime());
                    int motionInt = Integer.valueOf(response.getMedicine().getSportstime());
                    // summary3 is passed twice: once as the status key that changeStatus switches
                    // on to pick colours and icon, and once as the greeting text shown in the
                    // panel.
                    changeStatus(response.getMedicine().getSummary3(), response.getMedicine().getSummary3()
                            , response.getMedicine().getDatadetail(), NumberUtils.format(sleepInt / 60f, 1) + "小时"
                            , NumberUtils.format(motionInt / 60f, 1) + "小时", response.getMedicine().getTired(), response.getMedicine().getTypecontent());

                    // detail info
                    mTvStepsThermometer.setText(response.getSteps() + " 步");
                    // Distance and calorie strings are shown exactly as the server sends them.
                    mTvScopeWatch.setText(response.getDistance());
                    mTvCalorieWatch.setText(response.getCalorie());
                    // Each 100 steps fills 1% of the bar, capped at 100. For example, 4567 steps
                    // gives 45, and 12000 steps gives 120, which is clamped to 100 and turns both
                    // ends of the bar to the ff3c00 colour.
                    int steps = Integer.valueOf(response.getSteps());
                    int progress = steps / 100;
                    if (progress >= 100) {
                        progress = 100;
                        mHpvThermometer.setEndColor(ColorUtils.getColor(R.color.text_color_ff3c00));
                        mHpvThermometer.setStartColor(ColorUtils.getColor(R.color.text_color_ff3c00));
                    }
                    // The end value is set first and then the animation starts from it.
                    mHpvThermometer.setEndProgress(progress);
                    mHpvThermometer.startProgressAnimation();

                    // The battery value is taken as a percentage and both the label and the icon
                    // level come from it.
                    int totalEnergy = Integer.valueOf(response.getBattery());
                    setEnergyInfo(totalEnergy);

                    String username = response.getInformation().getName();
                    String age = response.getInformation().getAge();
                    // A sex value of "0" shows the first label, and any other value shows the
                    // second.
                    String gender = response.getInformation().getSex().equals("0") ? "女" : "男";
                    // An empty name or age leaves whatever text the view already had.
                    if (!StringUtils.isEmpty(username)) {
                        mTvNameWatch.setText(username);
                    }
                    if (!StringUtils.isEmpty(age)) {
                        mTvAgeWatch.setText(gender + "  " + age + " 岁");
                    }
                    // bottom detail
                    // // 心率
                    int size = response.getHealthdata().size();
                    // The heart-rate tile is updated only when the list has entries, and then only
                    // from the last entry. An empty list leaves the tile as it was.
                    if (size > 0) {
                        // 取最后一条数据
                        Device.HealthdataBean healthdataBean = response.getHealthdata().get(response.getHealthdata().size() - 1);
                        mItemAdapter.getItem(0).setContent(healthdataBean.getPulse(), "次/分");
                    }
                    // // 血压
                    mItemAdapter.getItem(1).setContent(response.getSystolic() + "/" + response.getDilatation(), "mmHg");
                    // // 血氧
                    mItemAdapter.getItem(2).setContent(response.getBloodoxygen(), "%SpO2");
                    // // 血糖
                    mItemAdapter.getItem(3).setContent(response.getBloodsugar(), "mmol/L");
                    // // 睡眠
                    String sleepTime = NumberUtils.format(Float.valueOf(response.getSleep()) / 60f, 1);
                    mItemAdapter.getItem(4).setContent(sleepTime, "小时");
                    // A single full refresh runs after all five tiles have been changed in place.
                    mItemAdapter.notifyDataSetChanged();

                    // The dialog is dismissed only after every view has been updated.
                    DialogHelper.dismiss();
                }, err -> {
                    DialogHelper.dismiss();
                    KUtil.netErrToast(err);
                });
    }

    /**
     * Fills the panel with placeholder values. Called with "无设备", it only switches to the unbound
     * layout, and the placeholders are not shown.
     */
    private void changeStatus(String status) {
        changeStatus(status, "暂无数据", "", "未知", "未知", "未知", "暂无结论");
    }

    /**
     * The status string chooses the colour and the stomach icon. "暂无结论" keeps whatever colours are
     * already set. "无设备" hides the info area and ignores the other arguments. Any other string
     * matches no case and changes nothing, so the panel keeps its previous content.
     */
    private void changeStatus(String status, String greetings, String advice, String sleep, String sport, String tired, String conclusion) {
        switch (status) {
            case "健康":
                infoColorStatus(R.color.app_blue);
                infoChange(R.drawable.ic_stomach1, greetings, advice, sleep, sport, tired, conclusion);
                break;
            case "暂无结论":
                infoChange(R.drawable.ic_stomach1, greetings, advice, sleep, sport, tired, conclusion);
                break;
            case "亚健康":
                infoColorStatus(R.color.color_info_status2);
                infoChange(R.drawable.ic_stomach2, greetings, advice, sleep, sport, tired, conclusion);
                break;
            case "疾病风险":
                infoColorStatus(R.color.color_info_status3);
                infoChange(R.drawable.ic_stomach3, greetings, advice, sleep, sport, tired, conclusion);
                break;
            case "无设备":
                isBindStatus(false);
                break;
            default:
                break;
        }
    }

    /**
     * Always switches to the bound layout first, so any status that reaches this method also shows
     * the info area and the battery area.
     */
    private void infoChange(int drawableId, String greetings, String advice, String sleep, String sport, String tired, String conclusion) {
        isBindStatus(true);
        // status
        if (StringUtils.isEmpty(advice)) {
            // With no advice, the tips text keeps its space but is hidden, while the stomach icon
            // is removed from the layout entirely.
            mTvTipsWatch.setVisibility(View.INVISIBLE);
            mIvStomachWatch.setVisibility(View.GONE);
        } else {
            mTvTipsWatch.setVisibility(View.VISIBLE);
            mIvStomachWatch.setVisibility(View.VISIBLE);
        }
        // The icon drawable and all the texts are set even when hidden, so they are correct as
        // soon as they become visible.
        mIvStomachWatch.setImageDrawable(ResourceUtils.getDrawable(drawableId));
        mTvStatusWatch.setText(greetings);
        mTvTipsWatch.setText(advice);
        // detail
        mTvMoonWatch.setText(sleep);
        mTvMotionWatch.setText(sport);
        mTvGlassWatch.setText(tired);
        mTvConclusionWatch.setText(conclusion);
    }

    /**
     * One colour is applied to the info background and to two text views, keeping the three in
     * step.
     */
    private void infoColorStatus(int colorId) {
        mLlInfoBgWatch.setBackgroundColor(ColorUtils.getColor(colorId));
        mTvJkbWatch.setTextColor(ColorUtils.getColor(colorId));
        mTvStatusWatch.setTextColor(ColorUtils.getColor(colorId));
    }

    /**
     * The two states are exact opposites: the bound state shows the device info and battery, and
     * the unbound state shows the bind prompt and the bind button.
     */
    private void isBindStatus(boolean isBind) {
        if (isBind) {
            mLlDeviceInfoWatch.setVisibility(View.VISIBLE);
            mLlNoBindWatch.setVisibility(View.GONE);
            mTvBindWatch.setVisibility(View.GONE);
            mLlEnergyWatch.setVisibility(View.VISIBLE);
        } else {
            mLlDeviceInfoWatch.setVisibility(View.GONE);
            mLlNoBindWatch.setVisibility(View.VISIBLE);
            mTvBindWatch.setVisibility(View.VISIBLE);
            mLlEnergyWatch.setVisibility(View.GONE);
        }
    }

    /**
     * Picks one of five icons using lower bounds of 90, 70, 50 and 30. For example, 75 shows
     * ic_energy2, 30 shows ic_energy4, and any value below 30, including negative ones, shows
     * ic_energy5.
     */
    private void setEnergyInfo(int totalEnergy) {
        mTvEnergyInfoWatch.setText(totalEnergy + "%");
        if (totalEnergy >= 90) {
            mIvEnergyWatch.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy1));
        } else if (totalEnergy >= 70) {
            mIvEnergyWatch.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy2));
        } else if (totalEnergy >= 50) {
            mIvEnergyWatch.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy3));
        } else if (totalEnergy >= 30) {
            mIvEnergyWatch.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy4));
        } else {
            mIvEnergyWatch.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy5));
        }
    }

    /**
     * Uses the top activity as the Intent context instead of the fragment's context.
     * WebHeadActivity reads the address and title from the two extras.
     */
    private void goWebPage(String url, String title) {
        ActivityUtils.startActivity(
                new Intent(ActivityUtils.getTopActivity(), WebHeadActivity.class)
                        .putExtra("act_web_url", url)
                        .putExtra("act_title_head", title)
        );
    }

    /**
     * The extra val is the tile index (0 heart rate, 1 blood pressure, 2 blood oxygen, 3 blood
     * sugar), and the device tag is always "thermometer".
     */
    private void startHealthyInfoActivity(int val) {
        ActivityUtils.startActivity(
                new Intent(getContext(), WatchDataExhibitionActivity.class)
                        .putExtra("activity_val", val)
                        .putExtra("activity_dev", "thermometer")
        );
    }

    /**
     * ButterKnife routes clicks on these five views here, which is why onDebouncingClick is left
     * empty.
     */
    @OnClick({R.id.iv_left_head, R.id.ll_device_info_watch
            , R.id.tv_bind_watch, R.id.iv_user_watch, R.id.ll_aerobics_watch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_head:
                // Opens the main menu through the listener supplied by setMenuListener.
                mMenuListener.menuCall();
                break;
            case R.id.tv_bind_watch:
                ActivityUtils.startActivity(DeviceBindActivity.class);
                break;
            case R.id.ll_device_info_watch:
                ActivityUtils.startActivity(MedicalScienceActivity.class);
                break;
            case R.id.iv_user_watch:
                // The chosen path is kept in mPath so the upload callback can show the local file.
                // Reading and base64 encoding run on a single-thread pool, keeping file I/O off
                // the UI thread.
                KUtil.imageRadioFromAlbum(path -> {
                    mPath = path;
                    ThreadUtils.getSinglePool().execute(() -> {
                        upHeaderIconData(EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(path)));
                    });
                });
                break;
            case R.id.ll_aerobics_watch:
                ActivityUtils.startActivity(AerobicsActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * The last image path picked from the album, read later by upHeaderIconData's success
     * callback.
     */
    private String mPath;

    /**
     * Sends the base64 image through handleResponse, which yields a base response with a message
     * instead of parsed data. On success it shows the server message and then the local file at
     * 173 by 130. Errors go to the shared network error toast.
     */
    private void upHeaderIconData(String head) {
        ReqPost.headerIconFun(ParaManager.headerIcon(head))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(baseResponse -> {
                    ToastUtils.showLong(baseResponse.getMsg());
                    PicassoUtil.picassoClip("file://" + mPath, 173, 130, mIvUserWatch);
                }, KUtil::netErrToast);
    }

    /**
     * Kept in a field after building, though only initGuideCase uses it.
     */
    private GuideCaseView mGuideCase;

    /**
     * Highlights the header menu icon with a circle, enlarges the focus area by 50 in height, and
     * overlays view_guide_page, whose setup callback does nothing.
     */
    private void initGuideCase() {
        mGuideCase = new GuideCaseView.Builder(getActivity())
                .focusOn(mIvLeftHead)
                .focusShape(FocusShape.CIRCLE)
                .adjustHeight(50)
                .customView(R.layout.view_guide_page, view -> {
                })
                .fitWindowsAuto()
                .build();
        // Called from initView only when the first-visit flag was unset.
        mGuideCase.show();
    }

    /**
     * Left empty because clicks are handled by onViewClicked.
     */
    @Override
    public void onDebouncingClick(View view) {
    }

    /**
     * Left empty because loading starts from initView through the delayed netData call.
     */
    @Override
    public void doBusiness() {
    }
}
