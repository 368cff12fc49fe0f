/*
 * Shows one day of health readings for the user's device on four swipeable pages, with a calendar
 * for picking the day. initView puts one view per WatchPage into mPageMap, binds the pager and the
 * tab bar to those views, then initDate sets the starting date from the calendar's current day.
 * Whichever page is shown is kept in mDataListener and receives each Device through onCallData.
 * netData fetches a Device for the day in mTime and is started by pull-to-refresh or by clicking a
 * calendar day. mTime, mYear and mDevicedata are the state these callbacks share.
 */
package com.garderio.jianhebao.ui.watchdevice;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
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
import com.garderio.jianhebao.ui.myViewPage;
import com.garderio.jianhebao.ui.stick.healthy.BloodPressureView;
import com.garderio.jianhebao.ui.stick.healthy.BloodoxygenView;
import com.garderio.jianhebao.ui.stick.healthy.BloodsugarView;
import com.garderio.jianhebao.ui.stick.healthy.HeartRateView;
import com.garderio.jianhebao.ui.stick.healthy.IHealthyDataListener;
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

/**
 * The activity registers itself as both calendar listeners in initView, so day selections and year
 * changes arrive here.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
/**
 * 功能描述：设备看到的页面（心率、血压、血氧、血糖）
 */
public class WatchDataExhibitionActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {


    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    private IHealthyDataListener mDataListener;
    @BindView(R.id.ts_healthy_info)
    TabSegment mTsHealthyInfo;
    @BindView(R.id.vp_healthy_info)
    myViewPage mVpHealthyInfo;
    @BindView(R.id.tv_date_healthy_info)
    TextView mTvDateHealthyInfo;
    @BindView(R.id.calendarView_healthy_info)
    CalendarView mCalendarViewHealthyInfo;
    @BindView(R.id.calendarLayout_healthy_info)
    CalendarLayout mCalendarLayoutHealthyInfo;
    @BindView(R.id.ll_calendar_healthy_info)
    LinearLayout mLlCalendarHealthyInfo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private final int TAB_COUNT = 4;
    // Sets both the adapter's page count and how many tabs initView creates. getItemPosition drops
    // any page whose position is at or beyond this value, so lowering it and calling
    // notifyDataSetChanged removes the trailing pages.
    private int mCurrentItemCount = 4;
    // Read by tab position in initView, so it must hold at least mCurrentItemCount names.
    String[] mTitles = WatchPage.getPageNames();
    // Page shown first; initView replaces it with the page chosen by the activity_val extra.
    private WatchPage mDestPage = WatchPage.心率;
    // Holds one view per WatchPage, built once in initView and reused by the adapter. Each view
    // must implement IHealthyDataListener, because initView and the tab listener cast it to that
    // type.
    private Map<WatchPage, View> mPageMap = new HashMap<>();

    private View getPageView(WatchPage page) {
        return mPageMap.get(page);
    }

    // Pages over the prebuilt views in mPageMap: views are never recreated, only added to and
    // removed from the container.
    private PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mCurrentItemCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps the pager position to a WatchPage and tags the view with it, so getItemPosition
            // can later read the page's position back.
            WatchPage pageDefine = WatchPage.getPage(position);
            View pageView = getPageView(pageDefine);
            pageView.setTag(pageDefine);

            // A view can have only one parent, so destroyItem must remove it before the same view
            // can be added again.
            container.addView(pageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        // Example: if mCurrentItemCount drops to 3, the view tagged with the page at position 3
        // returns POSITION_NONE and is removed. Views without a WatchPage tag are always removed.
        @Override
        public int getItemPosition(Object object) {
            //配合notifyDataSetChanged方法刷新
            Object tag = ((View) object).getTag();
            if (tag instanceof WatchPage) {
                WatchPage page = (WatchPage) tag;
                if (page.getPosition() >= mCurrentItemCount) {
                    return POSITION_NONE;
                }
            } else {
                return POSITION_NONE;
            }
            return POSITION_UNCHANGED;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The page objects are the views themselves, so comparing identity is enough.
            return view == o;
        }

    };

    // Year whose calendar data was last requested; onCalendarSelect compares against it so the
    // data is reloaded only when the year changes.
    private int mYear;
    private int mMonth;
    private int mDay;
    // Selected day as yyyy-MM-dd and the value netData sends. initDate sets it to the calendar's
    // current day, and every calendar selection overwrites it.
    private String mTime;
    // Data last handed to a page; null until NetDataManager.getDevicedata or a fetch supplies it.
    private Device mDevicedata;
    private CalendarData mCalendarData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    // Reads the current day from the calendar and pads month and day to two digits; for example,
    // month 3 becomes "03" and day 7 becomes "07". It builds mTime by parsing the joined digits as
    // yyyyMMdd and reformatting them as yyyy-MM-dd. The header shows only year and month.
    private void initDate() {
        ButterKnife.bind(this);
        //初始化日历
        mYear = mCalendarViewHealthyInfo.getCurYear();
        mMonth = mCalendarViewHealthyInfo.getCurMonth();
        mDay = mCalendarViewHealthyInfo.getCurDay();

        String month = "" + mMonth;
        if (month.length() < 2) {
            month = "0" + month;
        }
        String day = "" + mDay;
        if (day.length() < 2) {
            day = "0" + day;
        }
        mTime = TimeUtil.formatSTime(TimeUtils.string2Millis(mYear + month + day, new SimpleDateFormat("yyyyMMdd")), "yyyy-MM-dd");

        mTvDateHealthyInfo.setText(mYear + "-" + month);

        // Needs the calendar view bound above; it passes the padded month and the year as strings.
        mCalendarData = new CalendarData(mCalendarViewHealthyInfo);
        mCalendarData.getYear(month, "" + mYear);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_healthy_info;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this);

        // activity_val picks the starting page by position and defaults to 0.
        int extra = getIntent().getIntExtra("activity_val", 0);

        mCalendarViewHealthyInfo.setOnCalendarSelectListener(this);
        mCalendarViewHealthyInfo.setOnYearChangeListener(this);

        mDestPage = WatchPage.getPage(extra);
        mTvTitleHead.setText("健康指标");
        mPageMap.put(WatchPage.心率, new HeartRateView(this));
        mPageMap.put(WatchPage.血压, new BloodPressureView(this));
        mPageMap.put(WatchPage.血氧, new BloodoxygenView(this));
        mPageMap.put(WatchPage.血糖, new BloodsugarView(this));
        // The target starts as the destination page's view. mDevicedata is still null here, so
        // that page first receives null.
        mDataListener = (IHealthyDataListener) mPageMap.get(mDestPage);
        mDataListener.onCallData(mDevicedata);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netData(mTime);
            }
        });
        initDate();

        mVpHealthyInfo.setSlide(true);
        mVpHealthyInfo.setAdapter(mPagerAdapter);
        // Jumps to the requested page without animation; it must follow setAdapter so the pager
        // has pages to select.
        mVpHealthyInfo.setCurrentItem(mDestPage.getPosition(), false);

        // Adds one tab per page, titled from mTitles in position order.
        for (int i = 0; i < mCurrentItemCount; i++) {
            TabSegment.Tab tab = new TabSegment.Tab(mTitles[i]);
            tab.setTextSize(SizeUtils.dp2px(14));
            mTsHealthyInfo.addTab(tab);
        }

        int space = DensityUtils.dp2px(this, 15f);

        mTsHealthyInfo.setHasIndicator(true);
        mTsHealthyInfo.setMode(TabSegment.MODE_FIXED);
        mTsHealthyInfo.setItemSpaceInScrollMode(space);
        mTsHealthyInfo.setupWithViewPager(mVpHealthyInfo, false);
        mTsHealthyInfo.setPadding(space, 0, space, 0);
        mTsHealthyInfo.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Switching tabs makes the new page the data target and hands it the last fetched
                // Device at once, so it shows the same day as the previous page.
                WatchPage pageDefine = WatchPage.getPage(index);
                mDataListener = (IHealthyDataListener) getPageView(pageDefine);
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
        // With no device, the pages keep what they were given above. Otherwise the Device cached
        // in NetDataManager is shown without a network call.
        if (ObjectUtils.isEmpty(NetDataManager.getDevice())) {
            //未拥有设备
            return;
        } else {
            mDevicedata = NetDataManager.getDevicedata();
            mDataListener.onCallData(mDevicedata);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    // Returns early, ending a pull-to-refresh, when no device is set. Otherwise it
    // posts the device's productor and id together with the day string. The request runs on a new
    // thread, and the result arrives on the main thread, where views can be updated.
    private void netData(String time) {
        if (ObjectUtils.isEmpty(NetDataManager.getDevice())) {
            mRefreshLayout.finishRefresh();
            return;
        }
        ReqPost.devicedataFun(ParaManager.devicedata(NetDataManager.getDevice().getProductor(), NetDataManager.getDevice().getDeviceid(), time))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(devicedata -> {
                    // Replacing mDevicedata means later tab switches also show this day.
                    mDevicedata = devicedata;
                    mDataListener.onCallData(mDevicedata);
                    mRefreshLayout.finishRefresh();
                }, throwable -> {
                    // A failed request leaves the pages unchanged, but still stops the refresh
                    // spinner.
                    mRefreshLayout.finishRefresh();
                });
    }

    // The calendar container and the right header icon both toggle the calendar's visibility. The
    // two arrows page the calendar, and the date text opens a year picker.
    @OnClick({R.id.iv_left_head, R.id.iv_right_head, R.id.iv_back_off_healthy_info, R.id.iv_forward_healthy_info, R.id.ll_calendar_healthy_info, R.id.tv_date_healthy_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_calendar_healthy_info://日历隐藏
                if (mLlCalendarHealthyInfo.getVisibility() == View.GONE) {
                    mLlCalendarHealthyInfo.setVisibility(View.VISIBLE);
                } else {
                    mLlCalendarHealthyInfo.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_left_head:
                finish();
                break;
            case R.id.iv_right_head://日历隐藏
                if (mLlCalendarHealthyInfo.getVisibility() == View.GONE) {
                    mLlCalendarHealthyInfo.setVisibility(View.VISIBLE);
                } else {
                    mLlCalendarHealthyInfo.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_back_off_healthy_info:
                mCalendarViewHealthyInfo.scrollToPre();
                break;
            case R.id.iv_forward_healthy_info:
                mCalendarViewHealthyInfo.scrollToNext();
                break;
            case R.id.tv_date_healthy_info:
                // The picked year scrolls the calendar and sets the header to just the year; the
                // next non-click calendar selection writes year-month there again.
                TimePickerDialog.dialogTime(Type.YEAR,System.currentTimeMillis(),new OnDateSetListener(){
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String year = TimeUtils.millis2String(millseconds, new SimpleDateFormat("yyyy"));
                        mCalendarViewHealthyInfo.scrollToYear(Integer.valueOf(year),true);
                        mTvDateHealthyInfo.setText(year);
                    }
                }).show(getSupportFragmentManager(), "all");
                break;
        }
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    // Always rebuilds mTime from the selected day, padded the same way as in initDate. A click
    // hides the calendar and fetches that day. Any other selection only updates the header, passes
    // the month to setSchemeDate, and reloads calendar data when the year differs from mYear.
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        String month = "" + calendar.getMonth();
        if (month.length() < 2) {
            month = "0" + month;
        }
        String day = "" + calendar.getDay();
        if (day.length() < 2) {
            day = "0" + day;
        }
        mTime = TimeUtil.formatSTime(TimeUtils.string2Millis(calendar.getYear() + month + day, new SimpleDateFormat("yyyyMMdd")), "yyyy-MM-dd");
        if (isClick) {
            mLlCalendarHealthyInfo.setVisibility(View.GONE);
            netData(mTime);
        } else {
            // Pads the month again the same way, for the header and the calendar data.
            String shownMonth = "" + calendar.getMonth();
            if (shownMonth.length() < 2) {
                shownMonth = "0" + shownMonth;
            }
            mTvDateHealthyInfo.setText(calendar.getYear() + "-" + shownMonth);
            mCalendarData.setSchemeDate(shownMonth);
            // Paging within one year leaves mYear unchanged and skips the reload. Crossing into
            // another year updates mYear first, so the reload runs once per year.
            if (mYear != calendar.getYear()) {
                mYear = calendar.getYear();
                mCalendarData.getYear(shownMonth, "" + mYear);
            }
        }

    }

    @Override
    public void onYearChange(int year) {

    }
}
