/*
 * Shows a sleep history screen: three charts, a year-month header above a calendar, a
 * day/week/month selector and three collapsible sections. ButterKnife binds the views in onCreate
 * and again in initDate. initView then registers the calendar listeners, fills the header from the
 * calendar's current year and month, and passes fixed four-point series to one ChartTwoBar and two
 * ChartSleepLine builders. Clicks arrive in two handlers. One closes the screen or moves the
 * selector indicator through timeSlot. The other toggles a section through toggleSection or pages the
 * calendar, whose selection callback may rewrite the header.
 */
package com.garderio.jianhebao.ui.sleepbind;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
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
import com.garderio.jianhebao.ui.thermometer.ChartTwoBar;
import com.garderio.jianhebao.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered in initView as both the selection listener and the year-change listener of the
 * calendar, so paging and selecting in the calendar call back into this activity.
 */
public class HistoryDataSleepActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    @BindView(R.id.iv_left_head)
    ImageView mIvLeftHead;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    @BindView(R.id.v_day_data_report)
    View mVDayDataReport;
    @BindView(R.id.v_week_data_report)
    View mVWeekDataReport;
    @BindView(R.id.v_month_data_report)
    View mVMonthDataReport;
    @BindView(R.id.chart_data_sleep1)
    BarChart mChartDataSleep1;
    @BindView(R.id.chart_data_sleep2)
    LineChart mChartDataSleep2;
    /**
     * Bound to the id chart_data_sleep13, not a sleep3 id, so a rename in the layout has to change
     * this annotation and the binding class together.
     */
    @BindView(R.id.chart_data_sleep13)
    LineChart mChartDataSleep3;
    @BindView(R.id.iv_open_data_sleep1)
    ImageView mIvOpenDataSleep1;
    @BindView(R.id.ll_open_data_sleep1)
    LinearLayout mLlOpenDataSleep1;
    @BindView(R.id.iv_open_data_sleep2)
    ImageView mIvOpenDataSleep2;
    @BindView(R.id.ll_open_data_sleep2)
    LinearLayout mLlOpenDataSleep2;
    @BindView(R.id.iv_open_data_sleep3)
    ImageView mIvOpenDataSleep3;
    @BindView(R.id.ll_open_data_sleep3)
    LinearLayout mLlOpenDataSleep3;
    @BindView(R.id.ll_day_data_report)
    LinearLayout mLlDayDataReport;
    @BindView(R.id.ll_week_data_report)
    LinearLayout mLlWeekDataReport;
    @BindView(R.id.ll_month_data_report)
    LinearLayout mLlMonthDataReport;
    @BindView(R.id.ll_head_data_report)
    LinearLayout mLlHeadDataReport;
    @BindView(R.id.iv_back_off_healthy_info)
    ImageView mIvBackOffHealthyInfo;
    @BindView(R.id.tv_date_healthy_info)
    TextView mTvDateHealthyInfo;
    @BindView(R.id.iv_forward_healthy_info)
    ImageView mIvForwardHealthyInfo;
    @BindView(R.id.calendarView_healthy_info)
    CalendarView mCalendarViewHealthyInfo;
    @BindView(R.id.calendarLayout_healthy_info)
    CalendarLayout mCalendarLayoutHealthyInfo;
    @BindView(R.id.ll_calendar_healthy_info)
    LinearLayout mLlCalendarHealthyInfo;

    /**
     * Set once in initDate from the calendar's current year and month; no other method in this
     * class writes them.
     */
    private int mYear;
    private int mMonth;

    @Override
    public int bindLayout() {
        return R.layout.activity_history_data_sleep;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // INVISIBLE rather than GONE, so the right header icon keeps its layout space while
        // hidden.
        mIvRightHead.setVisibility(View.INVISIBLE);
        mCalendarViewHealthyInfo.setOnCalendarSelectListener(this);
        mCalendarViewHealthyInfo.setOnYearChangeListener(this);
        initDate();

        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        // One label per x index 0..3; the same list is given to all three charts, so every series
        // uses those four x positions.
        List<String> names = new ArrayList<>();
        names.add("15:00:25");
        names.add("15:00:25");
        names.add("15:00:25");
        names.add("15:00:25");


        // Each bar carries a float array of two values, which MPAndroidChart draws as stacked
        // segments; for example x=0 stacks 5 and 7.
        values.add(new BarEntry(0f, new float[]{5f, 7f}));
        values.add(new BarEntry(1f, new float[]{6f, 4f}));
        values.add(new BarEntry(2f, new float[]{3f, 5f}));
        values.add(new BarEntry(3f, new float[]{5f, 8f}));

        // values1 rises from 50 to 100 across x 0..3 and values2 from 10 to 30; each goes to its
        // own line chart below.
        values1.add(new Entry(0f, 50f));
        values1.add(new Entry(1f, 80f));
        values1.add(new Entry(2f, 70f));
        values1.add(new Entry(3f, 100f));

        values2.add(new Entry(0f, 10f));
        values2.add(new Entry(1f, 25f));
        values2.add(new Entry(2f, 18f));
        values2.add(new Entry(3f, 30f));


        // No reference to this ChartTwoBar is kept after construction.
        new ChartTwoBar(mChartDataSleep1, names, values, null);
        // Each setter returns the ChartSleepLine, so the calls chain, and create() is called only
        // after all of them; this chart gets values1 and setChartSleep(7, 100f, 40f).
        new ChartSleepLine(mChartDataSleep2, names)
                .setValues1("", values1)
                .setChartSleep(7, 100f, 40f)
                .setAxisTextColor("#666666")
                .create();

        // Same build for the third chart, with values2 and its own setChartSleep arguments.
        new ChartSleepLine(mChartDataSleep3, names)
                .setValues1("", values2)
                .setChartSleep(5, 30f, 5f)
                .setAxisTextColor("#666666")
                .create();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Binds the views, then copies the calendar's current year and month into mYear and mMonth and
     * writes them to the header.
     */
    private void initDate() {
        ButterKnife.bind(this);

        mYear = mCalendarViewHealthyInfo.getCurYear();
        mMonth = mCalendarViewHealthyInfo.getCurMonth();

        // Pads a one-digit month with a zero: month 3 becomes "03", so the header reads year-03.
        String smonth = mMonth + "";
        if (smonth.length() < 2) {
            smonth = "0" + smonth;
        }
        mTvDateHealthyInfo.setText(mYear + "-" + smonth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Calendar selection callback: builds an eight-digit yyyyMMdd string from the selected day,
     * and may refresh the header with that day's year and month.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Month and day are zero-padded separately so the concatenation always has two digits
        // each; month 7 and day 4 give "07" and "04".
        String smonth = calendar.getMonth() + "";
        if (smonth.length() < 2) {
            smonth = "0" + smonth;
        }

        String sday = calendar.getDay() + "";
        if (sday.length() < 2) {
            sday = "0" + sday;
        }

        // For a year Y this yields Y followed by "0704", matching the yyyyMMdd pattern parsed on
        // the next line.
        String sdate = calendar.getYear() + smonth + sday;

        // Converts sdate to milliseconds with the yyyyMMdd pattern and formats those as yyyy-MM-dd
        // through TimeUtil.
        TimeUtil.formatSTime(TimeUtils.string2Millis(sdate, new SimpleDateFormat("yyyyMMdd")), "yyyy-MM-dd");
        // The header changes only when isClick is false; a selection with isClick true leaves the
        // shown year-month as it was.
        if (!isClick) {
            String month = calendar.getMonth() + "";
            if (month.length() < 2) {
                month = "0" + month;
            }
            mTvDateHealthyInfo.setText(calendar.getYear() + "-" + month);
        }
    }

    @Override
    public void onDebouncingClick(View view) {

    }

    /**
     * Handles the back icon and the three period tabs. Note the month tab maps to type 2 and the
     * week tab to type 1, even though month is listed first in the switch.
     */
    @OnClick({R.id.iv_left_head, R.id.ll_day_data_report, R.id.ll_month_data_report, R.id.ll_week_data_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_head:
                finish();
                break;
            case R.id.ll_day_data_report:
                timeSlot(0);
                break;
            case R.id.ll_month_data_report:
                timeSlot(2);
                break;
            case R.id.ll_week_data_report:
                timeSlot(1);
                break;
            default:
                break;
        }
    }

    /**
     * Hides all three indicator views first, then shows the one for type 0 (day), 1 (week) or 2
     * (month). Any other value leaves all three hidden.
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
    }

    /**
     * Handles the three section toggles and the calendar paging arrows; back and forward page the
     * calendar one step.
     */
    @OnClick({R.id.iv_open_data_sleep1, R.id.iv_open_data_sleep2, R.id.iv_open_data_sleep3, R.id.iv_back_off_healthy_info, R.id.iv_forward_healthy_info})
    public void onSectionOrPageClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_open_data_sleep1:
                toggleSection(mLlOpenDataSleep1, mIvOpenDataSleep1);
                break;
            case R.id.iv_open_data_sleep2:
                toggleSection(mLlOpenDataSleep2, mIvOpenDataSleep2);
                break;
            case R.id.iv_open_data_sleep3:
                toggleSection(mLlOpenDataSleep3, mIvOpenDataSleep3);
                break;
            case R.id.iv_back_off_healthy_info:
                mCalendarViewHealthyInfo.scrollToPre();
                break;
            case R.id.iv_forward_healthy_info:
                mCalendarViewHealthyInfo.scrollToNext();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles a section and its arrow, using the ImageView tag to record which arrow drawable is
     * shown. First click: the tag is null, so the else branch shows the section, sets drawable
     * ic_drop_down_data_report1 and returns true. The next click matches that tag, hides the
     * section with GONE and returns false.
     */
    private boolean toggleSection(View view, ImageView imageView) {
        // The isEmpty check runs first so the int cast is never applied to a null tag.
        if (!ObjectUtils.isEmpty(imageView.getTag()) && (int) imageView.getTag() == R.drawable.ic_drop_down_data_report1) {
            imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_drop_down_data_report));
            imageView.setTag(R.drawable.ic_drop_down_data_report);
            view.setVisibility(View.GONE);
            return false;
        } else {
            imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_drop_down_data_report1));
            imageView.setTag(R.drawable.ic_drop_down_data_report1);
            view.setVisibility(View.VISIBLE);
            return true;
        }
    }
}
