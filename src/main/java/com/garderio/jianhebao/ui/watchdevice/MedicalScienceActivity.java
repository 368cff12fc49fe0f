/*
 * Shows a health-analysis screen for the current device: a swipeable pager of five page views with
 * a tab strip above it, a month calendar panel and a pull-to-refresh layout. initUi creates each
 * page view once and keeps it in mPageMap. netData fetches the device's data for a date string and
 * hands the result to whichever page is the current IHealthyDataListener. Selecting a tab swaps
 * that listener and re-pushes the last result. Picking a day on the calendar triggers a new fetch,
 * and the pull-to-refresh repeats the fetch for the last picked day.
 */
package com.garderio.jianhebao.ui.watchdevice;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.base.NetBActivity;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Device;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.dialog.OnDateSetListener;
import com.garderio.jianhebao.ui.dialog.TimePickerDialog;
import com.garderio.jianhebao.ui.stick.healthy.IHealthyDataListener;
import com.garderio.jianhebao.utils.TimeUtil;
import com.jzxiang.pickerview.data.Type;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.widget.tabbar.TabSegment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Of the two calendar callbacks, only calendar selection does any work; year changes and
 * out-of-range picks are ignored.
 */
public class MedicalScienceActivity extends NetBActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    @BindView(R.id.ts_healthy_info)
    TabSegment mTsHealthyInfo;
    @BindView(R.id.vp_healthy_info)
    ViewPager mVpHealthyInfo;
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
    /**
     * Tab labels are the enum constant names in declaration order, so tab i shows the name of page
     * i.
     */
    String[] pages = MedicalSciencePage.getPageNames();
    private final int TAB_COUNT = MedicalSciencePage.size();
    /**
     * Count of pages the adapter reports and tabs the loop adds. getItemPosition drops any page
     * whose position is at or past this value.
     */
    private int mCurrentItemCount = TAB_COUNT;
    private MedicalSciencePage mDestPage = MedicalSciencePage.中医结论;
    /**
     * Holds one view per page, created once and shared by the adapter and the tab listener, so a
     * page keeps its state when it is swiped away and back.
     */
    private Map<MedicalSciencePage, View> mPageMap = new HashMap<>();//页面映射
    /**
     * Only this page gets fetch results; it is replaced on every tab selection.
     */
    private IHealthyDataListener mDataListener;
    /**
     * Last successful fetch result. It is null until the first success and is re-pushed to each
     * newly selected page.
     */
    private Device mDevicedata;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private void netData(String s) {
        // With no current device nothing is requested; a pull-to-refresh is ended here.
        if (ObjectUtils.isEmpty(NetDataManager.getDevice())) {
            mRefreshLayout.finishRefresh();
            return;
        }

        // The request carries the device's productor and id plus the date string. The result is
        // delivered on the main thread, so the view updates below run on the UI thread.
        mDisposables.add(ReqPost.devicedataFun(ParaManager.devicedata(NetDataManager.getDevice().getProductor(), NetDataManager.getDevice().getDeviceid(), s))
                .compose(ResponseTransformer.handleResult()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(device -> {
                    mDevicedata = device;
                    mDataListener.onCallData(device);
                    mRefreshLayout.finishRefresh();
                }, throwable -> {
                    mRefreshLayout.finishRefresh();
                }));
    }

    @Override
    public void initUi() {
        mTvTitleHead.setText("健康分析");
        mCalendarViewHealthyInfo.setOnCalendarSelectListener(this);
        mCalendarViewHealthyInfo.setOnYearChangeListener(this);

        // The first load asks for the whole current month ("yyyy-MM"), while later loads pass
        // mTime, which is a single day ("yyyy-MM-dd").
        netData(TimeUtil.formatSTime(System.currentTimeMillis(), "yyyy-MM"));

        mDestPage = MedicalSciencePage.getPage(0);

        mPageMap.put(MedicalSciencePage.中医结论, new MedicalScienceView1(this));
        mPageMap.put(MedicalSciencePage.监测数据, new MedicalScienceView2(this));
        mPageMap.put(MedicalSciencePage.健康状态, new MedicalScienceView3(this));
        mPageMap.put(MedicalSciencePage.睡眠状态, new MedicalScienceView4(this));
        mPageMap.put(MedicalSciencePage.有氧运动, new MedicalScienceView5(this));

        // The request above finishes asynchronously on the main thread, so its result reaches this
        // listener. On first open mDevicedata is usually still null; MedicalScienceView1 ignores
        // an empty value.
        mDataListener = (IHealthyDataListener) mPageMap.get(mDestPage);
        mDataListener.onCallData(mDevicedata);

        mVpHealthyInfo.setAdapter(mPagerAdapter);
        mVpHealthyInfo.setCurrentItem(mDestPage.getPosition(), false);


        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // mTime is set by initDate further down in this method, so a pull always reloads
                // the day last selected, or today.
                netData(mTime);
            }
        });
        // This must run before any non-click calendar selection, because that path uses
        // mCalendarData, which initDate creates.
        initDate();
        for (int i = 0; i < mCurrentItemCount; i++) {
            mTsHealthyInfo.addTab(new TabSegment.Tab(pages[i]));
        }

        int margin = SizeUtils.dp2px(16);
        mTsHealthyInfo.setHasIndicator(true);  // 设置是否有 indicator 显示
        mTsHealthyInfo.setTabTextSize(SizeUtils.dp2px(14));  // 设置默认的 Tab 的字号
        mTsHealthyInfo.setMode(TabSegment.MODE_FIXED);  // 设置 Tab 的布局模式
        mTsHealthyInfo.setItemSpaceInScrollMode(margin);  //设置滑动模式下 Tab 之间的间隔, 单位 px
        // Auto-sync is off, so the tabs shown are the ones added by the loop above, not the
        // adapter's page titles.
        mTsHealthyInfo.setupWithViewPager(mVpHealthyInfo, false);// 模式：是否自动双向同步关联 TabSegment 和 ViewPager 的 Adapter 的内容（即 PagerAdapter 的 getPageTitle）
        mTsHealthyInfo.setPadding(margin, 0, margin, 0);

        // 切换 Tab 时把当前页面设为数据接收者，并推送已有数据
        mTsHealthyInfo.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                MedicalSciencePage page = MedicalSciencePage.getPage(index);
                // The same cached view instance the pager shows becomes the data receiver, so
                // pushed data lands on the visible page.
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

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_healthy_info;
    }

    /**
     * The year whose calendar data was last loaded; onCalendarSelect reloads only when the shown
     * year differs from it.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private String mTime;
    private CalendarData mCalendarData;

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Zero-pads month and day to two digits, e.g. month 3 becomes "03", so the concatenated
        // string fits "yyyyMMdd".
        String month = calendar.getMonth() + "";
        if (month.length() < 2) {
            month = "0" + month;
        }
        String day = calendar.getDay() + "";
        if (day.length() < 2) {
            day = "0" + day;
        }
        // Parses the padded "yyyyMMdd" string and reformats it as "yyyy-MM-dd" for requests.
        mTime = TimeUtil.formatSTime(TimeUtils.string2Millis(calendar.getYear() + "" + month + day, new SimpleDateFormat("yyyyMMdd")), "yyyy-MM-dd");
        // A user tap closes the calendar panel and fetches that day. A non-click selection, such
        // as paging the calendar, only updates the header and scheme marks.
        if (isClick) {
            mLlCalendarHealthyInfo.setVisibility(View.GONE);
            netData(mTime);
        } else {
            month = calendar.getMonth() + "";
            if (month.length() < 2) {
                month = "0" + month;
            }
            mTvDateHealthyInfo.setText(calendar.getYear() + "-" + month);
            mCalendarData.setSchemeDate(month);
            // Year data is requested only when paging crosses into another year; within the same
            // year only the scheme month changes.
            if (mYear != calendar.getYear()) {
                mYear = calendar.getYear();
                mCalendarData.getYear(month, mYear + "");
            }
        }
    }

    /**
     * Seeds mYear, mTime and the header from the calendar's current day. It then creates
     * mCalendarData and loads that year's data for the current month.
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
        mTime = TimeUtil.formatSTime(TimeUtils.string2Millis(mYear + "" + month + day, new SimpleDateFormat("yyyyMMdd")), "yyyy-MM-dd");
        mTvDateHealthyInfo.setText(mYear + "-" + month);
        mCalendarData = new CalendarData(mCalendarViewHealthyInfo);
        mCalendarData.getYear(month, mYear + "");
    }

    /**
     * 为ViewPager提供管理的页面
     */
    private View getPageView(MedicalSciencePage page) {
        return mPageMap.get(page);
    }

    /**
     * ViewPager数据适配器
     */
    private PagerAdapter mPagerAdapter = new PagerAdapter() {

        @Override
        public int getCount() {
            return mCurrentItemCount;
        }

        @SuppressWarnings("all")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The view comes from the shared map rather than a new inflate. The tag lets
            // getItemPosition recognise the page later.
            MedicalSciencePage page = MedicalSciencePage.getPage(position);
            View view = getPageView(page);
            view.setTag(page);
            // The cached view must not already have a parent; destroyItem removing it from the
            // container is what allows it to be re-added here.
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Views tagged with a page whose position is below mCurrentItemCount stay in place.
            // Anything else is reported as removed, so lowering the count drops trailing pages on
            // notifyDataSetChanged.
            Object tag = ((View) object).getTag();
            int i;
            if (tag instanceof MedicalSciencePage) {
                if (((MedicalSciencePage) tag).getPosition() >= mCurrentItemCount) {
                    i = POSITION_NONE;
                } else {
                    i = POSITION_UNCHANGED;
                }
            } else {
                i = POSITION_NONE;
            }
            return i;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Items are the page views themselves, so identity comparison is enough.
            return view == object;
        }
    };

    @Override
    public void onYearChange(int year) {

    }

    @OnClick({R.id.iv_left_head, R.id.iv_right_head, R.id.tv_date_healthy_info, R.id.iv_back_off_healthy_info, R.id.iv_forward_healthy_info, R.id.ll_calendar_healthy_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_head:
                finish();
                break;
            // Both the header icon and the panel itself toggle the calendar panel between shown
            // and hidden.
            case R.id.ll_calendar_healthy_info:
            case R.id.iv_right_head:
                if (mLlCalendarHealthyInfo.getVisibility() == View.GONE) {
                    mLlCalendarHealthyInfo.setVisibility(View.VISIBLE);
                } else {
                    mLlCalendarHealthyInfo.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_date_healthy_info:
                // Year-only picker. The calendar scrolls to the chosen year and the header then
                // shows just "yyyy" until the next non-click selection rewrites it as "yyyy-MM".
                TimePickerDialog.dialogTime(Type.YEAR, System.currentTimeMillis(), new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
                        String format = TimeUtils.millis2String(millseconds, new SimpleDateFormat("yyyy"));
                        mCalendarViewHealthyInfo.scrollToYear(Integer.valueOf(format), true);
                        mTvDateHealthyInfo.setText(format);
                    }
                }).show(getSupportFragmentManager(), "all");
                break;
            case R.id.iv_back_off_healthy_info:
                // The back and forward arrows page the calendar, which fires a non-click
                // onCalendarSelect that updates the header.
                mCalendarViewHealthyInfo.scrollToPre();
                break;
            case R.id.iv_forward_healthy_info:
                mCalendarViewHealthyInfo.scrollToNext();
                break;
        }
    }
}
