/*
 * Shows a tracked device on an AMap map in one of three modes chosen by the "set_activity_val"
 * intent extra: the live position with time and address, one day's history drawn as a polyline
 * with a tappable list, or editing a single safety fence held in a static field. Network requests
 * go through ReqPost with RxJava, run on a new thread and deliver on the main thread, where they
 * move one shared marker and, in fence mode, add a circle. In fence mode the seek bar and the
 * range box change mRadius and the circle. The confirm button writes the name, radius and flags
 * back into the shared fence object, posts a bus event and finishes. The calendar picks the
 * history date, and back closes it before leaving.
 */
package com.garderio.jianhebao.ui.stick;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.trace.TraceLocation;
import com.amap.api.trace.TraceStatusListener;
import com.blankj.base.BaseActivity;
import com.blankj.base.rv.BaseItemAdapter;
import com.blankj.base.rv.RecycleViewDivider;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Guardarea;
import com.garderio.jianhebao.network.bean.Location;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.items.LocationItem;
import com.garderio.jianhebao.utils.KUtil;
import com.garderio.jianhebao.utils.TimeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, SeekBar.OnSeekBarChangeListener, TraceStatusListener {

    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    @BindView(R.id.tv_time_location)
    TextView mTvTimeLocation;
    @BindView(R.id.tv_address_location)
    TextView mTvAddressLocation;
    @BindView(R.id.iv_refresh_location)
    ImageView mIvRefreshLocation;
    @BindView(R.id.tv_electric_quantity_location)
    TextView mTvElectricQuantityLocation;
    @BindView(R.id.ll_info_location)
    LinearLayout mLlInfoLocation;
    @BindView(R.id.tv_date_location)
    TextView mTvDateLocation;
    @BindView(R.id.rv_location)
    RecyclerView mRvLocation;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.sb_set_enclosure_location)
    SeekBar mSbSetEnclosureLocation;
    @BindView(R.id.tv_range_location)
    TextView mTvRangeLocation;
    @BindView(R.id.et_range_location)
    EditText mEtRangeLocation;
    @BindView(R.id.ll_set_enclosure_location)
    LinearLayout mLlSetEnclosureLocation;
    @BindView(R.id.map_location_crutch)
    MapView mMapLocationCrutch;
    @BindView(R.id.calendarView_location)
    CalendarView mCalendarViewLocation;
    @BindView(R.id.calendarLayout_location)
    CalendarLayout mCalendarLayoutLocation;
    @BindView(R.id.ll_calendar_location)
    LinearLayout mLlCalendarLocation;
    @BindView(R.id.et_name_fence)
    EditText mEtNameFence;
    @BindView(R.id.rb_go_fence)
    RadioButton mRbGoFence;
    @BindView(R.id.rb_out_fence)
    RadioButton mRbOutFence;
    @BindView(R.id.tv_radius_fence)
    TextView mTvRadiusFence;
    @BindView(R.id.s_control_fence)
    Switch mSControlFence;
    @BindView(R.id.tv_set_fence)
    TextView mTvSetFence;
    @BindView(R.id.ll_fence)
    LinearLayout mLlFence;
    /**
     * Launch mode read from the intent; initView switches on it, so a null value makes that String
     * switch throw a NullPointerException.
     */
    private String mActivityVal;
    /**
     * Zoom used for every camera move: 18 in live mode, 16 in history and fence modes.
     */
    private int mZoom;
    private AMap aMap;
    private int mYear;
    private int mMonth;
    /**
     * Replaced with a new adapter on every history load by setItems.
     */
    private BaseItemAdapter<LocationItem> mItemAdapter;
    private UiSettings mUiSettings;
    // 地图显示
    private Marker mMarker;
    /**
     * Set by setEnclosure; the seek bar and the range confirm button resize it only once it
     * exists.
     */
    private Circle mCircle;
    // 当前显示的历史轨迹
    private Polyline mPolyline;
    // 当前编辑的安全围栏数据
    private static Guardarea.GuarddataBean mGuarddata;
    /**
     * These four mirror the fence form; initFenceUi seeds them, the toggles and slider change
     * them, and tv_set_fence writes them back, with the booleans stored as 1 or 0.
     */
    private boolean mGoFence = true;
    private boolean mOutFence = false;
    private boolean isControl = true;
    private int mRadius;
    // 进行中的定位与轨迹请求，界面销毁时取消
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Keeps the reference as given, so later edits by this activity land in the caller's object.
     */
    public static void setGuarddata(Guardarea.GuarddataBean guarddata) {
        mGuarddata = guarddata;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_location;
    }

    @Override
    public void initData(Bundle bundle) {
        mActivityVal = getIntent().getStringExtra("set_activity_val");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this);
        mCalendarViewLocation.setOnCalendarSelectListener(this);
        mCalendarViewLocation.setOnYearChangeListener(this);
        mSbSetEnclosureLocation.setOnSeekBarChangeListener(this);
        // Shows the calendar's current year and month in the date label before anything is
        // selected.
        initYearMonth();
        // The MapView gets onCreate with the saved state before getMap is used; the lifecycle
        // overrides below forward resume, pause and destroy to it.
        mMapLocationCrutch.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapLocationCrutch.getMap();
            mUiSettings = aMap.getUiSettings();
        }

        ClickUtils.applyPressedViewScale(mIvRefreshLocation);
        ClickUtils.applyPressedViewScale(mTvSetFence);
        // 判断当前的启动模式
        switch (mActivityVal) {
            // Live mode shows the info bar and fetches the latest fix right away.
            case "activity_location":
                mZoom = 18;
                mIvRightHead.setVisibility(View.INVISIBLE);
                mLlInfoLocation.setVisibility(View.VISIBLE);
                mTvTitleHead.setText("实时定位");
                refreshLocation();// 刷新定位
                break;
            // History mode loads today's track, formatted yyyy-MM-dd, the same format
            // onCalendarSelect later sends.
            case "activity_location_list":
                mZoom = 16;
                mTvTitleHead.setText("历史轨迹");
                mLlLocation.setVisibility(View.VISIBLE);
                refreshLocationList(TimeUtil.formatSTime(System.currentTimeMillis(), "yyyy-MM-dd"));// 刷新轨迹列表
                break;
            // Fence mode shows the fence form and radius panel and swaps the right header icon.
            case "activity_enclosure":
                mZoom = 16;
                mTvTitleHead.setText("安全区域");
                mLlFence.setVisibility(View.VISIBLE);
                KUtil.setImageViewHead(mIvRightHead, R.drawable.ic_mod_area, 0, 15, 0, 15);
                mLlSetEnclosureLocation.setVisibility(View.VISIBLE);
                // An empty name means a new fence, so the device's current fix becomes the centre
                // (refreshLocation also stores it into mGuarddata); otherwise the stored
                // coordinate strings are parsed and used directly for the circle and marker.
                if (StringUtils.isEmpty(mGuarddata.getName())) {
                    mGuarddata.setRadius(500);
                    refreshLocation();// 刷新定位
                } else {
                    double latitude = Double.parseDouble(mGuarddata.getLatitude());
                    double longitude = Double.parseDouble(mGuarddata.getLongitude());
                    setEnclosure(latitude, longitude);
                    setMarker(latitude, longitude);
                }
                // Runs in both branches, so the form shows the fence's radius and flags even while
                // a location request is still pending.
                initFenceUi(mGuarddata);
                break;
        }
    }

    /**
     * Turns the bean's int flags into booleans, any non-zero value meaning on; for example in=1,
     * out=0, status=2 gives true, false, true.
     */
    private void initFenceUi(Guardarea.GuarddataBean guarddata) {
        // 初始化 安全围栏界面
        initFenceUi(guarddata.getName(), guarddata.getRadius(),
                guarddata.getIn() != 0, guarddata.getOut() != 0, guarddata.getStatus() != 0);
    }

    /**
     * Seeds the state fields and every fence widget from one set of values so they start in
     * agreement; setting the seek bar progress can call onProgressChanged, which rewrites the same
     * radius only when a circle already exists.
     */
    private void initFenceUi(String name, int radius, boolean in, boolean out, boolean status) {
        mGoFence = in;
        mOutFence = out;
        isControl = status;
        mRadius = radius;// 半径
        mEtNameFence.setText(name);
        mTvRadiusFence.setText(radius + "米");
        mTvRangeLocation.setText("(当前围栏范围为：" + radius + "米)");
        mSbSetEnclosureLocation.setProgress(radius);
        mSControlFence.setChecked(status);
        mRbGoFence.setChecked(in);
        mRbOutFence.setChecked(out);
    }

    /**
     * 设置安全区域
     */
    private void setEnclosure(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        CircleOptions circleOptions = new CircleOptions().center(latLng).radius(mRadius).
                fillColor(Color.argb(50, 81, 81, 81)).strokeColor(Color.argb(0, 81, 81, 81))
                .strokeWidth(SizeUtils.dp2px(1));
        mCircle = aMap.addCircle(circleOptions);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (ObjectUtils.isNotEmpty(mCircle)) {
            mRadius = progress;
            mCircle.setRadius(progress);
            mTvRadiusFence.setText(progress + "米");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 刷新轨迹列表
     */
    private void refreshLocationList(String date) {
        mDisposables.add(ReqPost.locationListFun(ParaManager.locationlist(NetDataManager.getDevice().getProductor(),
                NetDataManager.getDevice().getDeviceid(), date))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(locations -> {
                    if (ObjectUtils.isEmpty(locations)) {
                        ToastUtils.showLong("没有历史数据！");
                    }
                    setItems(mRvLocation, bindItems(locations));
                    showPolyLine(locations);// 显示地图上历史轨迹
                }, KUtil::netErrToast));
    }

    /**
     * 显示地图上历史轨迹
     */
    private void showPolyLine(List<Location> list) {
        ArrayList<LatLng> latLngs = new ArrayList<>();
        for (Location location : list) {
            double latitude = Double.parseDouble(location.getLatitude());
            double longitude = Double.parseDouble(location.getLongitude());
            latLngs.add(new LatLng(latitude, longitude));
        }
        if (mPolyline != null) {
            mPolyline.remove();
        }
        mPolyline = aMap.addPolyline(new PolylineOptions().
                addAll(latLngs).setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_custtexture))
                .width(SizeUtils.dp2px(7))
                .geodesic(true));
        // 没有轨迹点时不移动地图
        if (!latLngs.isEmpty()) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngs.get(0), mZoom));
        }
    }

    /**
     * 设置列表 -- 适配器
     */
    public void setItems(RecyclerView recyclerView, List<LocationItem> list) {
        mItemAdapter = new BaseItemAdapter<>();
        mItemAdapter.setItems(list);
        recyclerView.setAdapter(mItemAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.common_item_divider));
        }
    }

    /**
     * Wraps each fix in a LocationItem whose callback, when LocationItem invokes it, moves the
     * single marker and the camera to that fix.
     */
    private List<LocationItem> bindItems(List<Location> data) {
        List<LocationItem> items = new ArrayList<>();
        for (Location location : data) {
            LocationItem item = new LocationItem(location, clicked -> {
                double latitude = Double.parseDouble(clicked.getLatitude());
                double longitude = Double.parseDouble(clicked.getLongitude());
                setMarker(latitude, longitude);
            });
            items.add(item);
        }
        return items;
    }

    /**
     * 刷新定位
     */
    private void refreshLocation() {
        mDisposables.add(ReqPost.locationFun(ParaManager.location(NetDataManager.getDevice().getProductor(),
                NetDataManager.getDevice().getDeviceid()))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(location -> {
                    double latitude = Double.parseDouble(location.getLatitude());
                    double longitude = Double.parseDouble(location.getLongitude());
                    mTvTimeLocation.setText(location.getTime());
                    mTvAddressLocation.setText(location.getAddress());
                    if (mActivityVal.equals("activity_enclosure")) {
                        setEnclosure(latitude, longitude);
                        mGuarddata.setLatitude(location.getLatitude());
                        mGuarddata.setLongitude(location.getLongitude());
                        mGuarddata.setAddress(location.getAddress());
                    }
                    setMarker(latitude, longitude);
                }, KUtil::netErrToast));
    }

    /**
     * 设置地图显示
     */
    private void setMarker(double latitude, double longitude) {
        if (ObjectUtils.isNotEmpty(mMarker)) {
            mMarker.destroy();
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), mZoom));

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(latitude, longitude));
        markerOption.visible(true);
        markerOption.icon(BitmapDescriptorFactory.fromView(View.inflate(this, R.layout.view_location, null)));
        markerOption.draggable(true);
        mMarker = aMap.addMarker(markerOption);
        mMarker.showInfoWindow();
        // 显示动画
        Animation animation = new ScaleAnimation(0, 1, 0, 1);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(800);
        mMarker.setAnimation(animation);
        mMarker.startAnimation();
    }

    @OnClick(R.id.iv_left_head)
    public void onViewClicked() {
    }

    /**
     * 初始化显示年月
     */
    private void initYearMonth() {
        mYear = mCalendarViewLocation.getCurYear();
        mMonth = mCalendarViewLocation.getCurMonth();
        mTvDateLocation.setText(mYear + "-" + mMonth);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapLocationCrutch.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapLocationCrutch.onPause();
    }

    @Override
    protected void onDestroy() {
        // Besides the map view, the AmapLocation instance for this context is told to destroy its
        // location.
        super.onDestroy();
        mDisposables.dispose();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapLocationCrutch.onDestroy();
        // 销毁定位
        AmapLocation.getInstance(this).destroyLocation();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @OnClick({R.id.tv_determine_location, R.id.iv_left_head, R.id.iv_right_head, R.id.iv_refresh_location,
            R.id.iv_back_off_location, R.id.iv_forward_location, R.id.ll_calendar_location})
    public void onViewClicked(View view) {
        // iv_left_head is handled here as well as by the no-argument handler above.
        switch (view.getId()) {
            case R.id.iv_left_head:
                finish();// 返回上一级
                break;
            case R.id.iv_right_head:
            case R.id.ll_calendar_location:
                // The mode is detected from the title text, which only fence mode sets to this
                // value; so the right icon and the date bar toggle the radius panel in fence mode
                // and the calendar in the other modes.
                if (mTvTitleHead.getText().toString().equals("安全区域")) {
                    // 显示或隐藏滑块
                    if (mLlSetEnclosureLocation.getVisibility() == View.VISIBLE) {
                        mLlSetEnclosureLocation.setVisibility(View.GONE);
                    } else {
                        mLlSetEnclosureLocation.setVisibility(View.VISIBLE);
                    }
                } else {
                    // 显示或者隐藏日历
                    if (mLlCalendarLocation.getVisibility() == View.GONE) {
                        mLlCalendarLocation.setVisibility(View.VISIBLE);
                    } else {
                        mLlCalendarLocation.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.iv_refresh_location:
                refreshLocation();// 刷新数据
                break;
            case R.id.iv_back_off_location:
                // Scrolling months selects a date without a click, so onCalendarSelect only
                // updates the year-month label.
                mCalendarViewLocation.scrollToPre();// 上一个月
                break;
            case R.id.iv_forward_location:
                mCalendarViewLocation.scrollToNext();// 下一个月
                break;
            case R.id.tv_determine_location:
                // 设置圈的范围
                if (KUtil.isNumber(mEtRangeLocation.getText().toString())) {
                    if (Integer.valueOf(mEtRangeLocation.getText().toString()) > 2000) {
                        ToastUtils.showLong("设置失败！安全区域最大范围不能超过2000米");
                    } else {
                        mTvRangeLocation.setText("(当前围栏范围为：" + mEtRangeLocation.getText().toString() + "米)");
                        mTvRadiusFence.setText(mEtRangeLocation.getText().toString() + "米");
                        mRadius = Integer.valueOf(mEtRangeLocation.getText().toString());
                        // The circle (once the position has drawn it) and both labels change, but
                        // the seek bar keeps its previous position.
                        if (ObjectUtils.isNotEmpty(mCircle)) {
                            mCircle.setRadius(mRadius);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onTraceStatus(List<TraceLocation> locations, List<LatLng> rectifications, String errorInfo) {

    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * 日历选择
     */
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
        String currentDay = calendar.getYear() + month + day;
        String sDate = TimeUtil.formatSTime(TimeUtils.string2Millis(currentDay, new SimpleDateFormat("yyyyMMdd")), "yyyy-MM-dd");
        if (isClick) {
            refreshLocationList(sDate);
            mLlCalendarLocation.setVisibility(View.GONE);
        } else {
            mTvDateLocation.setText(calendar.getYear() + "-" + calendar.getMonth());
        }
    }

    @Override
    public void onYearChange(int year) {

    }

    @OnClick({R.id.rb_go_fence, R.id.rb_out_fence, R.id.s_control_fence, R.id.tv_set_fence})
    public void onViewClickedFence(View view) {
        switch (view.getId()) {
            case R.id.rb_go_fence:
                // 进围栏
                mRbGoFence.setChecked(!mGoFence);
                mGoFence = mRbGoFence.isChecked();
                break;
            case R.id.rb_out_fence:
                // 出围栏
                mRbOutFence.setChecked(!mOutFence);
                mOutFence = mRbOutFence.isChecked();
                break;
            case R.id.s_control_fence:
                mSControlFence.setChecked(!isControl);
                isControl = mSControlFence.isChecked();
                break;
            case R.id.tv_set_fence:
                // 确定设置围栏界面
                if (StringUtils.isEmpty(mEtNameFence.getText().toString())) {
                    ToastUtils.showLong("围栏名称不能为空！");
                    return;
                }
                mGuarddata.setStatus(isControl ? 1 : 0);
                mGuarddata.setIn(mGoFence ? 1 : 0);
                mGuarddata.setOut(mOutFence ? 1 : 0);
                mGuarddata.setRadius(mRadius);
                mGuarddata.setName(mEtNameFence.getText().toString());
                BusUtils.post("bus_tag_mod_fences");
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (mLlCalendarLocation.getVisibility() != View.GONE) {
            mLlCalendarLocation.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
