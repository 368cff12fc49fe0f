/*
 * Shows one day's sleep report from the bound device: the date header, a proportion bar of deep,
 * light and awake time with durations and percentages, three line charts, a list of sleep periods
 * and a details table. Building the view inflates the layout, binds the widgets and loads today.
 * Each load (at start or after a previous/next-day tap) stores the day, requests that day's data
 * and, on success, saves the response in mDevicedata before initUi fills every widget from it. The
 * header arrow taps toggle individual sections between shown and hidden.
 */
package com.garderio.jianhebao.ui.sleepbind;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.rv.BaseItemAdapter;
import com.blankj.base.rv.RecycleViewDivider;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.SleepDevicedata;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.ui.items.SleepDetailsItem;
import com.garderio.jianhebao.ui.items.SleepTimeItem;
import com.garderio.jianhebao.utils.KTime;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/*
 * 日睡眠ui
 */
public class DaySleepView extends LinearLayout implements ISleepbindDataListener {
    @BindView(R.id.sv_day_sleep)
    ScaleView mSvDaySleep;
    @BindView(R.id.tv_date_healthy_info)
    TextView mTvDateHealthyInfo;
    @BindView(R.id.tv_light_time_day_sleep)
    TextView mTvLightTimeDaySleep;
    @BindView(R.id.tv_total_time_day_sleep)
    TextView mTvTotalTimeDaySleep;
    @BindView(R.id.tv_deep_time_day_sleep)
    TextView mTvDeepTimeDaySleep;
    @BindView(R.id.tv_heart_rate)
    TextView mTvHeartRate;
    @BindView(R.id.tv_unit_heart_rete)
    TextView mTvUnitHeartRete;
    @BindView(R.id.tv_sober_time_day_sleep)
    TextView mTvSoberTimeDaySleep;
    @BindView(R.id.tv_scale_deep_time_day_sleep)
    TextView mTvScaleDeepTimeDaySleep;
    @BindView(R.id.tv_scale_light_time_day_sleep)
    TextView mTvScaleLightTimeDaySleep;
    @BindView(R.id.tv_scale_sober_time_day_sleep)
    TextView mTvScaleSoberTimeDaySleep;
    @BindView(R.id.lc_sleep1)
    LineChart mLcSleep1;
    @BindView(R.id.lc_sleep2)
    LineChart mLcSleep2;
    @BindView(R.id.lc_sleep3)
    LineChart mLcSleep3;
    @BindView(R.id.ll_open_data_report1)
    LinearLayout mLlOpenDataReport1;
    @BindView(R.id.iv_open_data_report1)
    ImageView mIvOpenDataReport1;
    @BindView(R.id.tv_mean_data_report1)
    TextView mTvMeanDataReport1;
    @BindView(R.id.tv_mean_data_report2)
    TextView mTvMeanDataReport2;
    @BindView(R.id.tv_mean_data_report3)
    TextView mTvMeanDataReport3;
    @BindView(R.id.rv_open_data_report2)
    RecyclerView mRvOpenDataReport2;
    @BindView(R.id.iv_open_data_report2)
    ImageView mIvOpenDataReport2;
    @BindView(R.id.ll_open_data_report3)
    LinearLayout mLlOpenDataReport3;
    @BindView(R.id.iv_open_data_report3)
    ImageView mIvOpenDataReport3;
    @BindView(R.id.ll_open_data_report4)
    LinearLayout mLlOpenDataReport4;
    @BindView(R.id.iv_open_data_report4)
    ImageView mIvOpenDataReport4;
    @BindView(R.id.ll_open_data_report5)
    LinearLayout mLlOpenDataReport5;
    @BindView(R.id.iv_open_data_report5)
    ImageView mIvOpenDataReport5;
    @BindView(R.id.ll_open_data_report6)
    LinearLayout mLlOpenDataReport6;
    @BindView(R.id.iv_open_data_report6)
    ImageView mIvOpenDataReport6;
    @BindView(R.id.rv_open_data_report6)
    RecyclerView mRvOpenDataReport6;


    private BaseItemAdapter<SleepTimeItem> mSleepTimeItemAdapter;
    /**
     * Millisecond timestamp of the day on display; the day-step buttons add or subtract one day
     * from it.
     */
    private long mLTime;
    /**
     * The displayed day as "yyyy-MM-dd", used both as the header text and as the date parameter of
     * the sleep-data request.
     */
    private String mDay;
    private View mView;
    /**
     * Latest successful response. It is null until the first request succeeds, and initUi,
     * bindTimeItems and bindDetailsItems all read it.
     */
    private SleepDevicedata mDevicedata;
    private BaseItemAdapter<SleepDetailsItem> mSleepDetailsItemAdapter;

    public DaySleepView(Context context) {
        super(context);
        initView();
    }

    public DaySleepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The layout is inflated with attachToRoot false and then added by hand. Binding has to come
     * before the RecyclerView setup and before toDay, because both use bound fields.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.view_day_sleep, this, false);
        ButterKnife.bind(this, mView);
        addView(mView);

        mRvOpenDataReport6.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvOpenDataReport6.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.VERTICAL, R.drawable.con_item_divider));

        mRvOpenDataReport2.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvOpenDataReport2.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.VERTICAL, R.drawable.con_item_divider));

        // Runs last so the date header is bound before it is written and the first request starts
        // as soon as the view is built.
        toDay(System.currentTimeMillis());

    }

    /**
     * Updates the stored time and the date label before starting the request, so the header shows
     * the new day even if the request later fails.
     */
    private void toDay(long time) {
        mLTime = time;
        mDay = KTime.formatSTime(time, "yyyy-MM-dd");
        mTvDateHealthyInfo.setText(mDay);
        netData();
    }

    private void netData() {
        // With no bound device, nothing is requested and no loading dialog appears, so the widgets
        // keep the previous day's values.
        if (ObjectUtils.isEmpty(NetDataManager.getDevice())) return;
        DialogHelper.showDialog("正在加载...");
        // The request runs on a new thread, and the results arrive on the main thread so initUi
        // can touch views. The loading dialog is dismissed on both the success and the error path.
        ReqPost.deviceSleepdataFun(
                ParaManager.sleepDevicedata(NetDataManager.getDevice().getProductor(),
                        NetDataManager.getDevice().getDeviceid(), mDay))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(devicedata -> {
                    DialogHelper.dismiss();
                    // The response is stored before initUi because bindTimeItems and bindDetailsItems read
                    // mDevicedata rather than taking it as a parameter.
                    this.mDevicedata = devicedata;
                    initUi();
                }, (e) -> {
                    DialogHelper.dismiss();
                    KUtil.netErrToast(e);
                });
    }

    private void initUi() {

        // mTvUnitHeartRete shows the total sleep time from sleepdetails, formatted by
        // KTime.hourOrMin.
        mTvUnitHeartRete.setText(KTime.hourOrMin(mDevicedata.getSleepdetails().getSleeptime()));

        setInfo(mTvMeanDataReport1, mDevicedata.getAvheartrate(), "次/分");
        setInfo(mTvMeanDataReport2, mDevicedata.getAvbreath(), "次/分");
        setInfo(mTvMeanDataReport3, mDevicedata.getAvsleeptime(), "分钟");

        // The three sleep-status values arrive as strings. A null or non-numeric one makes
        // parseDouble throw before any widget below is updated.
        double deep = Double.parseDouble(mDevicedata.getSleepstatus().getDeep());
        double light = Double.parseDouble(mDevicedata.getSleepstatus().getLight());
        double sober = Double.parseDouble(mDevicedata.getSleepstatus().getSober());
        double totalTime = deep + light + sober;

        // The bar gets four fractions. Example: deep 120, light 240 and sober 40 give a total of
        // 400 and fractions 0.3, 0.6 and 0.1. The awake share is 1 minus the other two, so the
        // first three always sum to 1. The fourth entry is 1 only when all three inputs are zero,
        // and 0 otherwise.
        mSvDaySleep.setScales(new double[]{deep / totalTime, light / totalTime,
                1 - (deep / totalTime + light / totalTime),
                totalTime == 0 ? 1 : 0});

        mTvTotalTimeDaySleep.setText(KTime.hourOrMin((int) totalTime));
        mTvDeepTimeDaySleep.setText(KTime.hourOrMin((int) deep));
        mTvLightTimeDaySleep.setText(KTime.hourOrMin((int) light));
        mTvSoberTimeDaySleep.setText(KTime.hourOrMin((int) sober));

        // Truncating to int before dividing by the double total still yields a double percentage.
        // With the numbers above the labels read 30.0%, 60.0% and 10.0%.
        mTvScaleDeepTimeDaySleep.setText("深睡 " +
                ((int) deep) / totalTime * 100 + "%");
        mTvScaleLightTimeDaySleep.setText("浅睡 " +
                ((int) light) / totalTime * 100 + "%");
        mTvScaleSoberTimeDaySleep.setText("清醒 " +
                ((int) sober) / totalTime * 100 + "%");

        ArrayList<Entry> yValues = new ArrayList<>();

        ArrayList<Entry> yValues2 = new ArrayList<>();

        ArrayList<Entry> yValues3 = new ArrayList<>();

        List<SleepDevicedata.Heartratedata2Bean> heartratedata2 =
                mDevicedata.getHeartratedata2();
        List<String> xValues = new ArrayList<>();
        int i = 0;
        // Zero readings are skipped, and i only advances for kept points, so labels and entries
        // stay aligned. Example: values 60, 0, 62 give entries (0,60) and (1,62), labelled with
        // the first and third times. A non-numeric value throws NumberFormatException.
        for (SleepDevicedata.Heartratedata2Bean heartratedata2Bean : heartratedata2) {
            int value = Integer.valueOf(heartratedata2Bean.getValue());
            if (value == 0) continue;
            xValues.add(heartratedata2Bean.getTime());
            yValues.add(new Entry(i++, value));
        }

        List<SleepDevicedata.Breathdata2Bean> breathdata2 =
                mDevicedata.getBreathdata2();
        List<String> xValues2 = new ArrayList<>();
        i = 0;
        // Same filtering as the heart-rate loop, applied to the breathing series.
        for (SleepDevicedata.Breathdata2Bean breathdata2Bean : breathdata2) {
            int value = Integer.valueOf(breathdata2Bean.getValue());
            if (value == 0) continue;
            xValues2.add(breathdata2Bean.getTime());
            yValues2.add(new Entry(i++, value));
        }

        List<SleepDevicedata.BodymoveBean> bodymove =
                mDevicedata.getBodymove();
        List<String> xValues3 = new ArrayList<>();
        i = 0;
        // Same filtering again for the body-movement series.
        for (SleepDevicedata.BodymoveBean bodymoveBean : bodymove) {
            int value = Integer.valueOf(bodymoveBean.getValue());
            if (value == 0) continue;
            xValues3.add(bodymoveBean.getTime());
            yValues3.add(new Entry(i++, value));
        }


        // Each chart gets its own x labels, so the three charts can have different point counts.
        // The second and third charts also pass setChartSleep arguments, and the first does not.
        new ChartSleepLine(mLcSleep1, xValues).setValues1("", yValues)
                .create();
        new ChartSleepLine(mLcSleep2, xValues2).setValues1("", yValues2)
                .setChartSleep(4, 30f, -10f)
                .create();
        new ChartSleepLine(mLcSleep3, xValues3).setValues1("", yValues3)
                .setChartSleep(4, 15f, -5f)
                .create();

        // Both lists are rebuilt from mDevicedata on every load; a fresh adapter is created each
        // time rather than the old one being updated.
        setTimeItems(mRvOpenDataReport2, bindTimeItems());
        setDetailsItems(mRvOpenDataReport6, bindDetailsItems());

    }


    /**
     * The unit's colour and its 12 dp size apply only to the unit span, so the value keeps the
     * TextView's own style. Example: "72" followed by a smaller grey "次/分".
     */
    private void setInfo(TextView textView, String value, String unit) {
        SpanUtils.with(textView)
                .append(value)
                .append(unit)
                .setForegroundColor(Color.parseColor("#999999"))
                .setFontSize(12, true)
                .create();
    }


    @Override
    public void onCallData(SleepDevicedata devicedata) {

    }

    /**
     * Replaces both the stored adapter and the RecyclerView's adapter with a new one holding the
     * items.
     */
    public void setTimeItems(RecyclerView recyclerView, List<SleepTimeItem> items) {
        mSleepTimeItemAdapter = new BaseItemAdapter<>();
        mSleepTimeItemAdapter.setItems(items);
        recyclerView.setAdapter(mSleepTimeItemAdapter);
    }

    /**
     * Wraps each sleep-period entry in a SleepTimeItem, in the order received. An empty list gives
     * an empty section.
     */
    private List<SleepTimeItem> bindTimeItems() {
        List<SleepDevicedata.SleeptimelistBean> sleeptimelist
                = mDevicedata.getSleeptimelist();
        List<SleepTimeItem> sleepTimeItems = new ArrayList<>();
        for (SleepDevicedata.SleeptimelistBean sleeptimeBean : sleeptimelist) {
            sleepTimeItems.add(new SleepTimeItem(sleeptimeBean));
        }
        return sleepTimeItems;
    }

    /**
     * Same replacement pattern as setTimeItems, for the details table.
     */
    public void setDetailsItems(RecyclerView recyclerView, List<SleepDetailsItem> items) {
        mSleepDetailsItemAdapter = new BaseItemAdapter<>();
        mSleepDetailsItemAdapter.setItems(items);
        recyclerView.setAdapter(mSleepDetailsItemAdapter);
    }

    /**
     * Builds the fixed nine-row details table: time in bed, sleep time, REM, deep, light, time to
     * fall asleep, efficiency, average heart rate and average breathing rate. Each row is a label,
     * the value (durations formatted by KTime.hourOrMin, efficiency with "%" appended) and a
     * reference-range text.
     */
    private List<SleepDetailsItem> bindDetailsItems() {
        SleepDevicedata.SleepdetailsBean sleepdetails = mDevicedata.getSleepdetails();
        return CollectionUtils.newArrayList(
                new SleepDetailsItem("在床时间", KTime.hourOrMin(sleepdetails.getBedtime()), "6.5-10H"),
                new SleepDetailsItem("睡眠时间", KTime.hourOrMin(sleepdetails.getSleeptime()), "5.5-9.0H"),
                new SleepDetailsItem("REM时间", KTime.hourOrMin(sleepdetails.getREM()), "0.9-2.8H"),
                new SleepDetailsItem("深睡时间", KTime.hourOrMin(sleepdetails.getDeeptime()), "1.0-2.5H"),
                new SleepDetailsItem("浅睡时间", KTime.hourOrMin(sleepdetails.getLighttime()), "2.5-4.8H"),
                new SleepDetailsItem("入睡时长", KTime.hourOrMin(sleepdetails.getStarttime()), "<20min"),
                new SleepDetailsItem("睡眠效率", mDevicedata.getSleepefficiency() + "%", "75-95%"),
                new SleepDetailsItem("平均心率", mDevicedata.getAvheartrate(), "55-80"),
                new SleepDetailsItem("平均呼吸率", mDevicedata.getAvbreath(), "10-18")
        );
    }


    @OnClick({R.id.iv_open_data_report1, R.id.iv_open_data_report2, R.id.iv_open_data_report3,
            R.id.iv_open_data_report4, R.id.iv_open_data_report5, R.id.iv_open_data_report6,
            R.id.iv_forward_healthy_info, R.id.iv_back_off_healthy_info})
    public void onViewClicked(View view) {
        // The day arrows move by 86,400,000 ms (24*60*60*1000, which fits in an int) and reload.
        // The other cases toggle the section that matches each arrow.
        switch (view.getId()) {
            case R.id.iv_forward_healthy_info:
                toDay(mLTime + 24 * 60 * 60 * 1000);
                break;
            case R.id.iv_back_off_healthy_info:
                toDay(mLTime - 24 * 60 * 60 * 1000);
                break;
            case R.id.iv_open_data_report1:
                toggleSection(mLlOpenDataReport1, mIvOpenDataReport1);
                break;
            case R.id.iv_open_data_report2:
                toggleSection(mRvOpenDataReport2, mIvOpenDataReport2);
                break;
            case R.id.iv_open_data_report3:
                toggleSection(mLlOpenDataReport3, mIvOpenDataReport3);
                break;
            case R.id.iv_open_data_report4:
                toggleSection(mLlOpenDataReport4, mIvOpenDataReport4);
                break;
            case R.id.iv_open_data_report5:
                toggleSection(mLlOpenDataReport5, mIvOpenDataReport5);
                break;
            case R.id.iv_open_data_report6:
                toggleSection(mLlOpenDataReport6, mIvOpenDataReport6);
                break;
            default:
                break;
        }
    }

    /**
     * The arrow's tag remembers its state. With no tag or any other tag, the section is hidden,
     * the tag is set to ic_drop_down_data_report and the method returns true. With that tag, the
     * section is shown, the tag is set to ic_drop_down_data_report1 and it returns false. Since
     * views start untagged, the first tap on an arrow hides its section.
     */
    private boolean toggleSection(View view, ImageView imageView) {
        if (ObjectUtils.isNotEmpty(imageView.getTag()) &&
                (int) imageView.getTag() == R.drawable.ic_drop_down_data_report) {
            imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_drop_down_data_report1));
            imageView.setTag(R.drawable.ic_drop_down_data_report1);
            view.setVisibility(VISIBLE);
            return false;
        } else {
            imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_drop_down_data_report));
            imageView.setTag(R.drawable.ic_drop_down_data_report);
            view.setVisibility(GONE);
            return true;
        }
    }


}
