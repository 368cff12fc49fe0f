/*
 * Shows sleep statistics from the bound sleep device for a chosen month or week, as a calendar
 * marked per night, a stacked sleep-time bar chart, heart-rate and breathing line charts, and in
 * week mode a per-day status bar chart. The constructors inflate and bind the layout and set up
 * the year and month; setMonth picks the request name and which date header is visible, then calls
 * netData. netData posts the request and, on the main thread, stores the reply in mDevicedata and
 * calls initUi to rebuild every chart from it. Calendar selection and the week arrows change the
 * shared year, month and week state before calling netData again, and any request still pending is
 * disposed first and also on detach.
 */
package com.garderio.jianhebao.ui.sleepbind;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Getyear;
import com.garderio.jianhebao.network.bean.SleepDevicedata;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.thermometer.ChartTwoBar;
import com.garderio.jianhebao.ui.thermometer.ChartYBean;
import com.garderio.jianhebao.ui.watchdevice.CalendarData;
import com.garderio.jianhebao.utils.KTime;
import com.garderio.jianhebao.utils.KUtil;
import com.garderio.jianhebao.utils.TimeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens to its own CalendarView for day selection and year changes; the year, out-of-range and
 * onCallData callbacks do nothing here.
 */
public class MonthSleepView extends LinearLayout implements ISleepbindDataListener, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    @BindView(R.id.chart_data_sleep1)
    BarChart mChartDataSleep1;
    private View mView;
    /**
     * mYear and mSMonth go into every request; mMonth is only set once, in initDate.
     */
    private int mYear;
    private int mMonth;
    @BindView(R.id.tv_date_healthy_info)
    TextView mTvDateHealthyInfo;
    @BindView(R.id.iv_back_off_healthy_info)
    ImageView mIvBackOffHealthyInfo;
    @BindView(R.id.iv_forward_healthy_info)
    ImageView mIvForwardHealthyInfo;
    @BindView(R.id.ll_calendar_healthy_info)
    LinearLayout mLlCalendarHealthyInfo;
    @BindView(R.id.calendarView_healthy_info)
    CalendarView mCalendarViewHealthyInfo;
    @BindView(R.id.calendarLayout_healthy_info)
    CalendarLayout mCalendarLayoutHealthyInfo;
    private SleepDevicedata mDevicedata;
    /**
     * True selects the month request and the calendar header; false selects the week request and
     * the week roller.
     */
    private boolean isMonth = true;
    /**
     * Month kept as two digits, so month 3 is stored as "03" and the period sent reads year +
     * "-03".
     */
    private String mSMonth;
    @BindView(R.id.iv_open_data_sleep2)
    ImageView mIvOpenDataSleep2;
    @BindView(R.id.iv_open_data_sleep3)
    ImageView mIvOpenDataSleep3;
    @BindView(R.id.chart_data_sleep2)
    LineChart mChartDataSleep2;
    @BindView(R.id.chart_data_sleep13)
    LineChart mChartDataSleep3;
    @BindView(R.id.ll_open_data_sleep2)
    LinearLayout mLlOpenDataSleep2;
    @BindView(R.id.ll_open_data_sleep3)
    LinearLayout mLlOpenDataSleep3;

    /**
     * Request name passed to ParaManager; its default matches the default isMonth value.
     */
    private String mRequest = "devicedatamonth";
    @BindView(R.id.tv_date_healthy_info1)
    TextView mTvDateHealthyInfo1;
    @BindView(R.id.ll_open_data_sleep1)
    LinearLayout mLlOpenDataSleep1;
    @BindView(R.id.iv_open_data_sleep1)
    ImageView mIvOpenDataSleep1;
    private WeekData mWeekData;
    @BindView(R.id.ll_open_data_report3)
    LinearLayout mLlOpenDataReport3;
    @BindView(R.id.ll_roll_month_sleep)
    LinearLayout mLlRollMonthSleep;
    @BindView(R.id.lc_sleep1)
    BarChart mLcSleep1;
    @BindView(R.id.tv_avsleeptime_month_sleep)
    TextView mTvAvsleeptimeMonthSleep;
    @BindView(R.id.tv_avdeeptime_month_sleep)
    TextView mTvAvdeeptimeMonthSleep;
    /**
     * Replaced with a new wrapper on every initUi call.
     */
    private CalendarData mCalendarData;
    /**
     * The request in flight, if any; disposed before a new request is made and when the view
     * leaves the window.
     */
    private Disposable mDisposable;

    public MonthSleepView(Context context) {
        super(context);
        initView();
    }

    public MonthSleepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The layout must be bound before the calendar listeners are set, because the fields are null
     * until then. No data is loaded here; the first request comes from setMonth or a calendar
     * selection.
     */
    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot false, inflate returns the layout root itself, which ButterKnife binds
        // against and which is then added as a child.
        mView = layoutInflater.inflate(R.layout.view_month_sleep, this, false);
        ButterKnife.bind(this, mView);
        addView(mView);
        mCalendarViewHealthyInfo.setOnCalendarSelectListener(this);
        mCalendarViewHealthyInfo.setOnYearChangeListener(this);
        mWeekData = WeekData.getInstance();
        initDate();
    }

    /**
     * 周月切换
     */
    public void setMonth(boolean monthly) {
        // Both branches end with a new request, so switching mode always refreshes the charts for
        // the current period.
        isMonth = monthly;
        if (isMonth) {
            mRequest = "devicedatamonth";
            mLlOpenDataReport3.setVisibility(GONE);
            mLlRollMonthSleep.setVisibility(GONE);
            mLlCalendarHealthyInfo.setVisibility(VISIBLE);
        } else {
            mRequest = "devicedataweek";
            mLlCalendarHealthyInfo.setVisibility(GONE);
            mLlRollMonthSleep.setVisibility(VISIBLE);
            mLlOpenDataReport3.setVisibility(VISIBLE);
            mTvDateHealthyInfo1.setText(mWeekData.startTime() + " - " + mWeekData.endTime());
        }
        netData();
    }

    /**
     * With no bound device it returns without touching the views, so charts from an earlier reply
     * stay on screen.
     */
    private void netData() {
        if (ObjectUtils.isEmpty(NetDataManager.getDevice())) {
            return;
        }
        // The week number and the year-month are both sent in every request, whichever mode is
        // active.
        String sweek = mWeekData.getWeekOfYear() + "";
        // a reply for the period shown before must not overwrite this one
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // The work runs on a new thread and the result is observed on the main thread, so initUi
        // can update views; a failed request only shows a toast and leaves mDevicedata as it was.
        mDisposable = ReqPost.deviceSleepdataFun(ParaManager.sleepDevicedata(
                mRequest
                , NetDataManager.getDevice().getProductor()
                , NetDataManager.getDevice().getDeviceid()
                , sweek
                , mYear + "-" + mSMonth
        ))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(sleepDevicedata -> {
                    mDevicedata = sleepDevicedata;
                    initUi();
                }, throwable -> KUtil.netErrToast(throwable));
    }

    /**
     * Returns early on an empty reply. Every list is filled at the same index i, so entry i in
     * each chart lines up with label i in timeList.
     */
    private void initUi() {
        if (ObjectUtils.isEmpty(mDevicedata)) {
            return;
        }

        mCalendarData = new CalendarData(mCalendarViewHealthyInfo);
        mTvAvsleeptimeMonthSleep.setText("平均睡眠时长\n" + KTime.hourOrMin(mDevicedata.getAvsleeptime()));
        mTvAvdeeptimeMonthSleep.setText("平均深睡时间\n" + KTime.hourOrMin(mDevicedata.getAvdeeptime()));
        ArrayList<BarEntry> block = new ArrayList<>();
        ArrayList<BarEntry> vals1 = new ArrayList<>();
        ArrayList<Entry> vals2 = new ArrayList<>();
        ArrayList<Entry> vals3 = new ArrayList<>();
        List<String> timeList = new ArrayList<>();
        List<ChartYBean> chartYBeans = new ArrayList<>();
        List<ChartYBean> chartYBeans1 = new ArrayList<>();
        Getyear.YearstatusBean yearstatusBean = new Getyear.YearstatusBean();

        List<Getyear.YearstatusBean.StatuslistBean> statuslist = new ArrayList<>();

        List<SleepDevicedata.SleepdataBean> sleepdataBeans = mDevicedata.getSleepdata();
        yearstatusBean.setStatuslist(statuslist);

        int i = 0;
        for (SleepDevicedata.SleepdataBean sleepdataBean : sleepdataBeans) {
            // Each field is parsed from a string; a null or non-numeric value throws
            // NumberFormatException and stops the charts from being built.
            int sleeptime = Integer.valueOf(sleepdataBean.getSleeptime());
            int deeptime = Integer.valueOf(sleepdataBean.getDeeptime());
            int heartrate = Integer.valueOf(sleepdataBean.getHeartrate());
            int breathing = Integer.valueOf(sleepdataBean.getBreathing());
            String date = sleepdataBean.getDate();

            if (isMonth) {
                // The day part of a "yyyy-MM-dd" date, for example "2024-03-07" gives "07"; a date
                // shorter than nine characters throws.
                timeList.add(date.substring(8));

                Getyear.YearstatusBean.StatuslistBean statuslistBean = new Getyear.YearstatusBean.StatuslistBean();
                statuslistBean.setDate(sleepdataBean.getDate());
                // The sleep status is shifted by 5 before it marks the calendar, for example
                // status "2" becomes "7".
                statuslistBean.setStatus((5 + Integer.valueOf(sleepdataBean.getSleepstatus())) + "");
                statuslist.add(statuslistBean);
            } else {
                long ltime = KTime.formatLTime(date, "yyyy-MM-dd");
                // The "E" pattern gives the short weekday name in the default locale.
                timeList.add(KTime.formatSTime(ltime, "E"));

                int status = Integer.valueOf(sleepdataBean.getSleepstatus());

                // One stacked bar per day, with the status as the only non-zero part.
                block.add(new BarEntry(i, new float[]{status, 0}));
                chartYBeans.add(new ChartYBean(sleepdataBean.getSleepstatus()));
            }
            chartYBeans1.add(new ChartYBean(sleeptime, deeptime));
            // minutes converted to hours
            vals1.add(new BarEntry(i, new float[]{sleeptime / 60.0f, deeptime / 60.0f}));
            vals2.add(new Entry(i, heartrate));

            vals3.add(new Entry(i, breathing));
            i++;
        }
        // In week mode statuslist stays empty, so the calendar receives no status marks.
        mCalendarData.setSchemeDate(yearstatusBean);
        if (!isMonth) {
            // The per-day status chart is only drawn for weeks; its container is hidden in month
            // mode.
            new ChartBarSleepbind(mLcSleep1, timeList, block, chartYBeans)
                    .setChartBar(4, 4.0f, 0.0f)
                    .create();
        }
        new ChartTwoBar(mChartDataSleep1, timeList, vals1, chartYBeans1);
        new ChartSleepLine(mChartDataSleep2, timeList).setValues1("", vals2)
                .setChartSleep(7, 100.0f, 40.0f)
                .setAxisTextColor("#666666")
                .create();
        new ChartSleepLine(mChartDataSleep3, timeList).setValues1("", vals3)
                .setChartSleep(5, 30.0f, 5.0f)
                .setAxisTextColor("#666666")
                .create();
    }

    /**
     * Binds again against this view, whose child is the inflated layout, then zero-pads the month,
     * so month 3 becomes "03" in the title and in mSMonth.
     */
    private void initDate() {
        ButterKnife.bind(this);
        mYear = mCalendarViewHealthyInfo.getCurYear();
        mMonth = mCalendarViewHealthyInfo.getCurMonth();
        String smonth = mMonth + "";
        if (smonth.length() < 2) {
            smonth = "0" + smonth;
        }
        mSMonth = smonth;
        mTvDateHealthyInfo.setText(mYear + "-" + smonth);
    }

    @OnClick({R.id.iv_back_off_healthy_info,
            R.id.iv_forward_healthy_info,
            R.id.iv_back_off_healthy_info1,
            R.id.iv_forward_healthy_info1,
            R.id.iv_open_data_sleep1,
            R.id.iv_open_data_sleep2,
            R.id.iv_open_data_sleep3
    })
    public void onViewClicked(View view) {
        // The month arrows only scroll the calendar, and any reload comes through
        // onCalendarSelect. The week arrows move by seven days, 60*60*24*7*1000 = 604,800,000 ms,
        // which still fits in an int.
        switch (view.getId()) {
            case R.id.iv_back_off_healthy_info:
                mCalendarViewHealthyInfo.scrollToPre();
                break;
            case R.id.iv_forward_healthy_info:
                mCalendarViewHealthyInfo.scrollToNext();
                break;
            case R.id.iv_open_data_sleep1:
                toggleSection(mLlOpenDataSleep1, mIvOpenDataSleep1);
                break;
            case R.id.iv_open_data_sleep2:
                toggleSection(mLlOpenDataSleep2, mIvOpenDataSleep2);
                break;
            case R.id.iv_open_data_sleep3:
                toggleSection(mLlOpenDataSleep3, mIvOpenDataSleep3);
                break;
            case R.id.iv_back_off_healthy_info1:
                toWeek(mWeekData.getLTime() - (60 * 60 * 24 * 7 * 1000));
                break;
            case R.id.iv_forward_healthy_info1:
                toWeek(mWeekData.getLTime() + (60 * 60 * 24 * 7 * 1000));
                break;
        }
    }

    /**
     * The week state is reset around the given time first, so the label and the week number in the
     * request both reflect the new week.
     */
    private void toWeek(long lTime) {
        mWeekData.resetData(lTime);
        mTvDateHealthyInfo1.setText(mWeekData.startTime() + " - " + mWeekData.endTime());
        netData();
    }

    /**
     * The icon's tag records its state. Only the tag ic_drop_down_data_report expands the section
     * and returns false; a missing tag or the other icon collapses it and returns true, so the
     * first click on an untagged icon hides the section. The callers ignore the result.
     */
    private boolean toggleSection(View view, ImageView imageView) {
        if (ObjectUtils.isNotEmpty(imageView.getTag()) && (int) imageView.getTag() == R.drawable.ic_drop_down_data_report) {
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

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Year and month are stored on every selection, so a later request uses them even when
        // this call makes none.
        String smonth = calendar.getMonth() + "";
        if (smonth.length() < 2) {
            smonth = "0" + smonth;
        }
        mSMonth = smonth;
        mYear = calendar.getYear();
        String sday = calendar.getDay() + "";
        if (sday.length() < 2) {
            sday = "0" + sday;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        long ltime = TimeUtils.string2Millis(calendar.getYear() + smonth + sday, sdf);
        String stime = TimeUtil.formatSTime(ltime, "yyyy-MM-dd");

        // Only a selection with isClick false updates the title and loads data; a tapped day
        // changes the stored year and month without a reload.
        if (!isClick) {
            smonth = calendar.getMonth() + "";
            if (smonth.length() < 2) {
                smonth = "0" + smonth;
            }
            mTvDateHealthyInfo.setText(calendar.getYear() + "-" + smonth);
            netData();
        }
    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onCallData(SleepDevicedata sleepDevicedata) {

    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing here stops a late reply from calling initUi on views that are no longer in a
        // window.
        super.onDetachedFromWindow();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
