/*
 * Shows a device's health readings on three swipeable pages, with a tab strip and a collapsible
 * month calendar for choosing the day to load. initView creates one view per ThermometerPage,
 * attaches the pager adapter and tabs, and sets mTime to today through initDate. Clicking a day,
 * or pulling to refresh, calls netData. netData posts the device's productor, deviceid and date,
 * stores the reply in mDevicedata and passes it to mDataListener. mDataListener follows the
 * selected tab, so switching tabs pushes the last reply to the page now shown.
 */
package com.garderio.jianhebao.ui.thermometer;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.garderio.jianhebao.ui.stick.healthy.HeartRateView;
import com.garderio.jianhebao.ui.stick.healthy.IHealthyDataListener;
import com.garderio.jianhebao.ui.stick.healthy.TemperatureView;
import com.garderio.jianhebao.ui.watchdevice.CalendarData;
import com.garderio.jianhebao.utils.TimeUtil;
import com.jzxiang.pickerview.data.Type;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.tabbar.TabSegment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class thermometerDataExhibitionActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener
{
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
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
    /**
     * Year last recorded by initDate or by the scroll branch of onCalendarSelect; comparing
     * against it decides when year data must be reloaded.
     */
    private int mYear;
    private int mDay;

    private int mMonth;
    /**
     * Selected day, formatted by TimeUtil.formatSTime with "yyyy-MM-dd". initDate sets it to today
     * and every calendar selection replaces it; pull-to-refresh requests this date.
     */
    private  String mTime;
    private CalendarData mCalendarData;
    /**
     * Last device reply, from netData or NetDataManager.getDevicedata(); it stays null until one
     * of those assigns it.
     */
    private Device mDevicedata;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Page view that receives data. It is reassigned on tab selection, and netData delivers only
     * to whichever page it holds at that moment.
     */
    private IHealthyDataListener mDataListener;
    String[] pages = ThermometerPage.getPageNames();
    private final int TAB_COUNT = 3;
    /**
     * Drives both getCount and the number of tabs added in initView, so pages must contain at
     * least this many names.
     */
    private int mCurrentItemCount = 3;

    private ThermometerPage mDestPage = ThermometerPage.心率;

    /**
     * One view per page, created once in initView and reused by the adapter. Each view must
     * implement IHealthyDataListener because the code casts it to that type.
     */
    private Map<ThermometerPage, View> mPageMap = new HashMap<>();

    private View getPageView(ThermometerPage page) {
        return mPageMap.get(page);
    }
    /**
     * Never inflates views; it hands out the instances in mPageMap. Every page that
     * ThermometerPage.getPage returns for a position below getCount needs a map entry before the
     * adapter is attached, or getPageView yields null.
     */
    private PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mCurrentItemCount;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ThermometerPage page = ThermometerPage.getPage(position);
            View view = getPageView(page);
            // The tag lets getItemPosition work out which page a view belongs to.
            view.setTag(page);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; it stays in mPageMap, so instantiateItem can add the same
            // instance again later.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            Object tag = ((View) object).getTag();
            if (tag instanceof ThermometerPage) {
                int position = ((ThermometerPage) tag).getPosition();
                // Example: if mCurrentItemCount dropped to 2, the page whose getPosition is 2 gets
                // POSITION_NONE and is removed on the next notifyDataSetChanged, while positions 0
                // and 1 stay. Objects without a page tag are always dropped.
                if (position >= mCurrentItemCount) {
                    return PagerAdapter.POSITION_NONE;
                } else {
                    return PagerAdapter.POSITION_UNCHANGED;
                }
            } else  {
                return PagerAdapter.POSITION_NONE;
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so an identity check is enough.
            return view == object;
        }
    };

    /**
     * Builds today's date from the calendar view and zero-pads month and day, e.g. 3 becomes "03"
     * and 7 becomes "07", so the concatenation fits "yyyyMMdd" before it is reformatted into
     * mTime. The header shows only year and padded month. Bound views must exist before this runs.
     */
    private void initDate()
    {
        ButterKnife.bind(this);
        mYear = mCalendarViewHealthyInfo.getCurYear();
        mMonth = mCalendarViewHealthyInfo.getCurMonth();
        mDay = mCalendarViewHealthyInfo.getCurDay();
        String month = mMonth+"";
        if (month.length()<2)
        {
            month = "0"+month;
        }
        String day = mDay+"";
        if (day.length()<2)
        {
            day = "0"+day;
        }
        mTime =  TimeUtil.formatSTime(TimeUtils.string2Millis(mYear+""+month+""+day,new SimpleDateFormat("yyyyMMdd")),"yyyy-MM-dd");
        mTvDateHealthyInfo.setText(mYear + "-" + month);
        mCalendarData = new CalendarData(mCalendarViewHealthyInfo);
        mCalendarData.getYear(month, mYear + "");
    }
    @Override
    public void initView(Bundle savedInstanceState, View contentView)
    {
        ButterKnife.bind(this);
        // The first page shown comes from the intent extra "activity_val", or 0 when the extra is
        // absent.
        int activity_val = getIntent().getIntExtra("activity_val", 0);
        mCalendarViewHealthyInfo.setOnCalendarSelectListener(this);
        mCalendarViewHealthyInfo.setOnYearChangeListener(this);
        mDestPage = ThermometerPage.getPage(activity_val);
        mTvTitleHead.setText("健康管理");
        mPageMap.put(ThermometerPage.体温, new TemperatureView(this));
        mPageMap.put(ThermometerPage.心率, new HeartRateView(this));
        mPageMap.put(ThermometerPage.血压, new BloodPressureView(this));
        // The starting listener is the view for mDestPage; nothing in this method has assigned
        // mDevicedata yet, so the page receives the field's current value.
        mDataListener= (IHealthyDataListener) mPageMap.get(mDestPage);
        mDataListener.onCallData(mDevicedata);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                // Only runs on a user pull, after initView has finished, so mTime already holds
                // today or the last selected day.
                netData(mTime);
            }
        });
        initDate();
        mVpHealthyInfo.setSlide(true);
        mVpHealthyInfo.setAdapter(mPagerAdapter);
        // Jumps to the start page without animation; the adapter has to be set first.
        mVpHealthyInfo.setCurrentItem(mDestPage.getPosition(), false);
        for (int i = 0; i < mCurrentItemCount; i++)
        {
            TabSegment.Tab tab = new TabSegment.Tab(pages[i]);
            tab.setTextSize(SizeUtils.dp2px(14));
            mTsHealthyInfo.addTab(tab);
        }
        int padding = DensityUtils.dp2px(this, 15);
        mTsHealthyInfo.setHasIndicator(true);
        mTsHealthyInfo.setMode(TabSegment.MODE_FIXED);

        mTsHealthyInfo.setItemSpaceInScrollMode(padding);
        // Links the tabs added above to the pager so that tab selection and paging follow each
        // other.
        mTsHealthyInfo.setupWithViewPager(mVpHealthyInfo, false);
        mTsHealthyInfo.setPadding(padding, 0, padding, 0);
        mTsHealthyInfo.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(int index)
            {
                // Repoints mDataListener at the newly selected page and hands it the last reply,
                // so the page fills in without a new request.
                ThermometerPage page = ThermometerPage.getPage(index);
                mDataListener = (IHealthyDataListener) getPageView(page);
                mDataListener.onCallData(mDevicedata);
            }

            @Override
            public void onTabUnselected(int index)
            {

            }

            @Override
            public void onTabReselected(int index)
            {

            }

            @Override
            public void onDoubleTap(int index)
            {

            }
        });
        // Cached data is read and pushed only when NetDataManager reports a device; otherwise the
        // pages get nothing here.
        if (ObjectUtils.isEmpty(NetDataManager.getDevice()))
        {

        }else
        {
            mDevicedata = NetDataManager.getDevicedata();
            mDataListener.onCallData(mDevicedata);
        }
    }


    @Override
    public int bindLayout()
    {
        return R.layout.activity_healthy_info;
    }

    @Override
    public void doBusiness()
    {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public void initData(Bundle bundle)
    {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * A click hides the calendar panel and loads the chosen day. Any other selection, such as
     * scrolling to another month, only updates the header, the scheme dates and, if needed, the
     * year data.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick)
    {
        String month = calendar.getMonth()+"";
        if (month.length()<2)
        {
            month = "0"+month;
        }
        String day = calendar.getDay()+"";
        if (day.length()<2)
        {
            day = "0"+day;
        }

        // mTime is updated in both branches, so a refresh after scrolling requests the day the
        // calendar now has selected.
        mTime =  TimeUtil.formatSTime(TimeUtils.string2Millis(calendar.getYear()+""+month+""+day,new SimpleDateFormat("yyyyMMdd")),"yyyy-MM-dd");
        if (isClick)
        {
            mLlCalendarHealthyInfo.setVisibility(View.GONE);
            netData(mTime);
        }else
        {
            String shownMonth = calendar.getMonth()+"";
            if (shownMonth.length()<2)
            {
                shownMonth = "0"+shownMonth;
            }
            mTvDateHealthyInfo.setText(calendar.getYear() + "-" + shownMonth);
            mCalendarData.setSchemeDate(shownMonth);
            // Example: scrolling from December into January of the following year makes the years
            // differ, so getYear runs again; scrolling within one year only calls setSchemeDate.
            if (mYear != calendar.getYear())
            {
                mYear = calendar.getYear();
                mCalendarData.getYear(shownMonth, mYear + "");
            }
        }
    }

    @Override
    public void onYearChange(int year) {
    }

    /**
     * The header's right icon and the calendar panel both toggle the panel's visibility. The
     * arrows move the calendar one page back or forward, and the left header icon closes the
     * screen.
     */
    @OnClick({R.id.iv_right_head, R.id.ll_calendar_healthy_info, R.id.iv_left_head, R.id.iv_back_off_healthy_info, R.id.iv_forward_healthy_info, R.id.tv_date_healthy_info})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_right_head:
            case R.id.ll_calendar_healthy_info:
                if (mLlCalendarHealthyInfo.getVisibility()== View.GONE)
                {
                    mLlCalendarHealthyInfo.setVisibility(View.VISIBLE);
                }else
                {
                    mLlCalendarHealthyInfo.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_back_off_healthy_info:
                mCalendarViewHealthyInfo.scrollToPre();
                break;
            case R.id.iv_left_head:
                finish();
                break;
            case R.id.iv_forward_healthy_info:
                mCalendarViewHealthyInfo.scrollToNext();
                break;
            case R.id.tv_date_healthy_info:
                TimePickerDialog.dialogTime(Type.YEAR, System.currentTimeMillis(), new OnDateSetListener()
                {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds)
                    {
                        // The picker returns milliseconds, which are formatted as "yyyy" and
                        // parsed to scroll the calendar to that year. The header then shows only
                        // the year until a later selection rewrites it.
                        String year = TimeUtils.millis2String(millseconds,new SimpleDateFormat("yyyy"));
                        mCalendarViewHealthyInfo.scrollToYear(Integer.valueOf(year),true);
                        mTvDateHealthyInfo.setText(year);
                    }
                }).show(getSupportFragmentManager(),"all");

                break;
        }
    }

    /**
     * Requests nothing without a device; a pull-to-refresh is then ended here.
     */
    private void netData(String time)
    {
        if (ObjectUtils.isEmpty(NetDataManager.getDevice()))
        {
            mRefreshLayout.finishRefresh();
        }else
        {
            // The request runs on a new thread and its result arrives on the main thread, so the
            // callbacks can touch views.
            mDisposables.add(ReqPost.devicedataFun(ParaManager.devicedata(NetDataManager.getDevice().getProductor(), NetDataManager.getDevice().getDeviceid(),time))
                    .compose(ResponseTransformer.handleResult())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(deviceDataResp ->
                    {
                        // The reply is kept so that later tab switches can pass it to other pages.
                        mDevicedata = deviceDataResp;
                        mDataListener.onCallData(mDevicedata);
                        mRefreshLayout.finishRefresh();
                    }, throwable -> {
                        // The error path also ends the refresh so the spinner stops; mDevicedata
                        // keeps its previous value.
                        mRefreshLayout.finishRefresh();
                    }));
        }
    }

    @Override
    public void onDebouncingClick(View view) {

    }
}
