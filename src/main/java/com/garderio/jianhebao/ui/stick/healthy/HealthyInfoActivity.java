/*
 * Hosts a health screen: a ViewPager of health-metric page views with matching tabs, a collapsible
 * calendar for choosing a day, and pull-to-refresh that loads that day's device data. initView
 * builds the page views once into mPageMap and reads the launching intent to choose how many pages
 * to show. It also wires up the calendar, the tabs and the refresh listener. The selected day is
 * kept in mTime, and netData fetches data for it and hands the result to mDataListener, the page
 * view most recently made current. With the two-page layout, pager positions and tab labels are
 * shifted up by one so that the first page is left out.
 */
package com.garderio.jianhebao.ui.stick.healthy;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Device;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.dialog.OnDateSetListener;
import com.garderio.jianhebao.ui.dialog.TimePickerDialog;
import com.garderio.jianhebao.ui.watchdevice.CalendarData;
import com.garderio.jianhebao.utils.KUtil;
import com.garderio.jianhebao.utils.TimeUtil;
import com.jzxiang.pickerview.data.Type;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.tabbar.TabSegment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class HealthyInfoActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {


    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.ts_healthy_info)
    TabSegment mTsHealthyInfo;
    @BindView(R.id.vp_healthy_info)
    ViewPager mVpHealthyInfo;
    @BindView(R.id.tv_date_healthy_info)
    TextView mTvDateHealthyInfo;
    @BindView(R.id.calendarView_healthy_info)
    CalendarView mCalendarViewHealthyInfo;
    @BindView(R.id.ll_calendar_healthy_info)
    LinearLayout mLlCalendarHealthyInfo;
    @BindView(R.id.calendarLayout_healthy_info)
    CalendarLayout mCalendarLayoutHealthyInfo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * The day sent with every request. It starts as the calendar's current day and changes on
     * calendar clicks.
     */
    private String mTime;//yyyy-MM-dd格式
    private CalendarData mCalendarData;

    /**
     * Tab labels indexed by page position; in two-page mode the tab loop reads entries 1 and 2.
     */
    String[] pages = MultiPage.getPageNames();

    private final int TAB_COUNT = 2;
    /**
     * The number of pages shown: 2 when launched for the stick, otherwise 5. It is compared with
     * TAB_COUNT to decide the one-page shift.
     */
    private int mCurrentItemCount = 2;

    private MultiPage mDestPage = MultiPage.心率;

    private IHealthyDataListener mDataListener;

    /**
     * Holds one view per page, created in initView and reused by the adapter rather than rebuilt
     * on each instantiateItem.
     */
    private Map<MultiPage, View> mPageMap = new HashMap<>();
    private Device mDevicedata;

    private View getPageView(MultiPage page) {
        return mPageMap.get(page);
    }

    private PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mCurrentItemCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // In two-page mode position 0 maps to page 1 and position 1 to page 2. Each view is
            // tagged with its page so that getItemPosition can check it later.
            if (mCurrentItemCount <= TAB_COUNT) {
                position += 1;
            }

            MultiPage page = MultiPage.getPage(position);
            View view = getPageView(page);
            view.setTag(page);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            Object tag = ((View) object).getTag();
            if (tag instanceof MultiPage) {
                // When the pager recomputes its items, views whose page position is at or beyond
                // the current count are dropped. Untagged objects are always dropped.
                if (((MultiPage) tag).getPosition() >= mCurrentItemCount) {
                    return POSITION_NONE;
                } else {
                    return POSITION_UNCHANGED;
                }
            }
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };

    /**
     * Builds mTime from the calendar's current day: month and day are zero-padded into yyyyMMdd,
     * parsed to millis and reformatted as yyyy-MM-dd, so month 3 and day 7 become 03 and 07. The
     * header shows only the year and month, and mCalendarData is asked to load the current year.
     */
    private void initDate() {
        ButterKnife.bind(this);

        mYear = mCalendarViewHealthyInfo.getCurYear();
        mMonth = mCalendarViewHealthyInfo.getCurMonth();
        mDay = mCalendarViewHealthyInfo.getCurDay();

        String month = mMonth + "";
        if (month.length() < 2) {
            month = "0" + month;
        }
        String day = mDay + "";
        if (day.length() < 2) {
            day = "0" + day;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        long time = TimeUtils.string2Millis(mYear + month + day, format);
        mTime = TimeUtil.formatSTime(time, "yyyy-MM-dd");

        mTvDateHealthyInfo.setText(mYear + "-" + month);
        mCalendarData = new CalendarData(mCalendarViewHealthyInfo);
        mCalendarData.getYear(month, mYear + "");

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this);

        // activity_val selects the page opened first and defaults to 0 when absent.
        int activityVal = getIntent().getIntExtra("activity_val", 0);

        if (getIntent().getStringExtra("activity_dev").equals("stick")) {
            mCurrentItemCount = 2;
        } else {
            mCurrentItemCount = 5;
        }

        mCalendarViewHealthyInfo.setOnCalendarSelectListener(this);
        mCalendarViewHealthyInfo.setOnYearChangeListener(this);

        mDestPage = MultiPage.getPage(mCurrentItemCount <= TAB_COUNT ? activityVal + 1 : activityVal);

        mTvTitleHead.setText("健康管理");

        mPageMap.put(MultiPage.体温, new TemperatureView(this));
        mPageMap.put(MultiPage.心率, new HeartRateView(this));
        mPageMap.put(MultiPage.血压, new BloodPressureView(this));
        mPageMap.put(MultiPage.血氧, new BloodoxygenView(this));
        mPageMap.put(MultiPage.血糖, new BloodsugarView(this));

        // The first data receiver is the page chosen by activity_val. This call passes mDevicedata
        // before anything has been assigned to it; the page gets loaded data at the end of this
        // method if a device exists.
        mDataListener = (IHealthyDataListener) mPageMap.get(mDestPage);
        mDataListener.onCallData(mDevicedata);

        // Pull-to-refresh reloads whichever day is currently selected.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netData(mTime);
            }
        });

        initDate();
        mVpHealthyInfo.setAdapter(mPagerAdapter);
        mVpHealthyInfo.setCurrentItem(activityVal, false);

        for (int i = 0; i < mCurrentItemCount; i++) {
            // with only two tabs the first page is skipped
            int pageIndex = i;
            if (mCurrentItemCount <= TAB_COUNT) {
                pageIndex += 1;
            }
            mTsHealthyInfo.addTab(new TabSegment.Tab(pages[pageIndex]));
        }
        int space = DensityUtils.dp2px(HealthyInfoActivity.this, 15);
        mTsHealthyInfo.setHasIndicator(true);
        mTsHealthyInfo.setMode(TabSegment.MODE_FIXED);
        mTsHealthyInfo.setItemSpaceInScrollMode(space); // 滚动模式下的Item间隔
        mTsHealthyInfo.setupWithViewPager(mVpHealthyInfo, false);
        mTsHealthyInfo.setPadding(space, 0, space, 0);
        mTsHealthyInfo.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Switching tabs makes that page the data receiver and pushes the latest loaded
                // data into it at once, so it shows data without a new request.
                MultiPage page = MultiPage.getPage(mCurrentItemCount <= TAB_COUNT ? index + 1 : index);
                mDataListener = (IHealthyDataListener) getPageView(page);
                mDataListener.onCallData(mDevicedata);
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {
            }
        });

        // Without a bound device, nothing more is loaded here.
        if (ObjectUtils.isEmpty(NetDataManager.getDevice())) {
            return;
        }
        mDevicedata = NetDataManager.getDevicedata();
        mDataListener.onCallData(mDevicedata);
    }


    /**
     * Requests device data for the given yyyy-MM-dd day using the bound device's productor and
     * deviceid. The request runs on a new thread and results arrive on the main thread. On success
     * the data is stored and handed to whichever page is current. Both success and failure stop
     * the refresh spinner.
     */
    private void netData(String time) {
        if (ObjectUtils.isEmpty(NetDataManager.getDevice())) {
            return;
        }
        ReqPost.devicedataFun(ParaManager.devicedata(NetDataManager.getDevice().getProductor(), NetDataManager.getDevice().getDeviceid(), time))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(devicedata -> {
                    mDevicedata = devicedata;
                    mDataListener.onCallData(devicedata);
                    mRefreshLayout.finishRefresh();
                }, throwable -> {
                    KUtil.netErrToast(throwable);
                    mRefreshLayout.finishRefresh();
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_healthy_info;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Rebuilds mTime from the selected date with the same zero-padding and yyyy-MM-dd
        // conversion as initDate.
        String monthStr = calendar.getMonth() + "";
        if (monthStr.length() < 2) {
            monthStr = "0" + monthStr;
        }
        String dayStr = calendar.getDay() + "";
        if (dayStr.length() < 2) {
            dayStr = "0" + dayStr;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        long time = TimeUtils.string2Millis(calendar.getYear() + monthStr + dayStr, format);
        mTime = TimeUtil.formatSTime(time, "yyyy-MM-dd");

        // When the flag is true, the calendar panel closes and that day's data is loaded.
        // Otherwise the header month is updated and mCalendarData.setSchemeDate gets the month.
        // getYear is called for the new year only when the year differs from mYear.
        if (isClick) {
            mLlCalendarHealthyInfo.setVisibility(View.GONE);
            netData(mTime);
        } else {
            String month = calendar.getMonth() + "";
            if (month.length() < 2) {
                month = "0" + month;
            }
            mTvDateHealthyInfo.setText(calendar.getYear() + "-" + month);
            mCalendarData.setSchemeDate(month);
            if (mYear != calendar.getYear()) {
                mYear = calendar.getYear();
                mCalendarData.getYear(month, mYear + "");
            }
        }
    }

    @Override
    public void onYearChange(int year) {

    }

    @OnClick({R.id.tv_date_healthy_info, R.id.iv_back_off_healthy_info, R.id.iv_forward_healthy_info, R.id.iv_left_head, R.id.iv_right_head, R.id.ll_calendar_healthy_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date_healthy_info:
                // Opens a year picker starting at the current time. The chosen year scrolls the
                // calendar there and replaces the header text with just the year.
                TimePickerDialog yearDialog = TimePickerDialog.dialogTime(Type.YEAR, System.currentTimeMillis(), new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String time = TimeUtils.millis2String(millseconds, new SimpleDateFormat("yyyy"));
                        mCalendarViewHealthyInfo.scrollToYear(Integer.valueOf(time), true);
                        mTvDateHealthyInfo.setText(time);
                    }
                });
                yearDialog.show(getSupportFragmentManager(), "all");
                break;
            case R.id.iv_back_off_healthy_info:
                // scrollToPre and scrollToNext step the calendar back or forward one page.
                mCalendarViewHealthyInfo.scrollToPre();
                break;
            case R.id.iv_forward_healthy_info:
                mCalendarViewHealthyInfo.scrollToNext();
                break;
            case R.id.iv_left_head:
                finish();
                break;
            case R.id.ll_calendar_healthy_info:
            case R.id.iv_right_head:
                // Both the head icon and the panel itself toggle the calendar panel between shown
                // and hidden.
                if (mLlCalendarHealthyInfo.getVisibility() == View.GONE) {
                    mLlCalendarHealthyInfo.setVisibility(View.VISIBLE);
                } else {
                    mLlCalendarHealthyInfo.setVisibility(View.GONE);
                }
                break;
        }
    }

}
