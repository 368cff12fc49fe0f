package com.garderio.jianhebao.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.config.BusCons;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.dialog.TipsDialog;
import com.garderio.jianhebao.ui.items.MenuItem;
import com.garderio.jianhebao.ui.mall.ServiceFragment;
import com.garderio.jianhebao.ui.message.MessageFragment;
import com.garderio.jianhebao.ui.my.MyFragment;
import com.garderio.jianhebao.ui.sleepbind.SleepBindFragment;
import com.garderio.jianhebao.ui.stick.StickFragment;
import com.garderio.jianhebao.ui.thermometer.ThermometerFragment;
import com.garderio.jianhebao.ui.watchdevice.WatchFragment;
import com.garderio.jianhebao.utils.KUtil;
import com.garderio.jianhebao.utils.SPUManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    @BindView(R.id.service)
    Button      service;
    @BindView(R.id.healthy)
    Button      healthy;
    @BindView(R.id.message)
    Button      message;
    @BindView(R.id.mine)
    Button      mine;
    @BindView(R.id.my_vp)
    myViewPage mMyVp;
    @BindView(R.id.xi_view)
    TextView xiView;
    @BindView(R.id.mainDrawerLayout)
    DrawerLayout mMainDrawerLayout;
    @BindView(R.id.nv_main)
    NavigationView mNvMain;
    private MenuView mMenuView;
    private ViewPageAdapter mAdapter;

    private void disableNavigationViewScrollbars(NavigationView navigationView) {
        if (navigationView != null) {
            for (int i = 0; i < navigationView.getChildCount(); i++) {
                if (navigationView.getChildAt(i) instanceof NavigationMenuView) {
                    NavigationMenuView navigationMenuView = (NavigationMenuView) navigationView.getChildAt(i);
                    if (navigationMenuView != null) {
                        navigationMenuView.setVerticalScrollBarEnabled(false);
                        navigationMenuView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    }
                }
            }
        }
    }

    private int         mMsgNumber;
    private List<Fragment> mFrgList = new ArrayList<>();
    private Disposable mUpVersion;
    private Button[]     mTabs;//一组Button
    private int mIndexPage;
    private Fragment mDevFragment;
    private ServiceFragment mServiceFragment;
    private boolean isStorageRefresh = false;
    private IonMenuListener mMenuListener;

    public interface IonMenuListener {
        void menuCall();
    }

    @BusUtils.Bus(tag = BusCons.BUS_TAG_UP_MENU)
    public void upMenuBus() {
        mMenuView.updateMenuUi();
    }

    @BusUtils.Bus(tag = BusCons.BUS_MSG_NUMBER)
    public void upMsgNumber(int index) {
        if (index == -100) {
            mMsgNumber = 0;
        } else {
            mMsgNumber = mMsgNumber + index;
        }
        if (mMsgNumber > 0) {
            xiView.setVisibility(View.VISIBLE);
            if (mMsgNumber > 99) {
                xiView.setText("99+");
            } else {
                xiView.setText(mMsgNumber + "");
            }
        } else {
            xiView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUpVersion != null) mUpVersion.dispose();
        BusUtils.unregister(this);
    }

    /**
     * 退出程序
     */
    private long onClickTime = 0;

    @Override
    public void onBackPressed() {
        if (mIndexPage==1&&mServiceFragment.back()) {
            //处理网页后退
        }else {
            if (mMainDrawerLayout.isDrawerOpen(Gravity.START)) {
                //如果侧滑菜单开着就关闭
                mMainDrawerLayout.closeDrawers();
                return;
            }
            //如果侧滑菜单关着就按两次退出
            if (System.currentTimeMillis() - onClickTime < 2000) {
                finish();
            } else {
                onClickTime = System.currentTimeMillis();
                ToastUtils.showLong("再次点击退出!");
            }
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this);
        BusUtils.register(this);
        disableNavigationViewScrollbars(mNvMain);
        mMenuListener = () -> {
            mMainDrawerLayout.openDrawer(Gravity.START);
        };
        MenuItem.setmMenuListener((index, devicelistBean) -> {
            //防止切换界面时数据错乱
            NetDataManager.setDevicedata(null);
            NetDataManager.setDevice(devicelistBean);
            if (ObjectUtils.isEmpty(devicelistBean)) {
                ToastUtils.showLong("设备未绑定，长按菜单可绑定设备！");
                switchFragment(index);
            } else {
                switchFragment(devicelistBean.getProductor());
            }
            mMainDrawerLayout.closeDrawers();
        });
        mMenuView = mNvMain.getHeaderView(0).findViewById(R.id.mv_drawerlayout_header);
        mMenuView.updateMenuUi();

        initData();
        appUpdate();
    }

    private void switchFragment(int index) {
        switch (index) {
            case 0:
                replaceFragment(new WatchFragment().setMenuListener(mMenuListener));
                NetDataManager.setmEquipNow("watch");
                break;
            case 1:
                replaceFragment(new WatchFragment().setMenuListener(mMenuListener));
                NetDataManager.setmEquipNow("watchfashion");
                break;
            case 2:
                replaceFragment(new ThermometerFragment().setMenuListener(mMenuListener));
                NetDataManager.setmEquipNow("watchT1");
                break;
            case 3:
                replaceFragment(new StickFragment().setMenuListener(mMenuListener));
                NetDataManager.setmEquipNow("stick");
                break;
            case 4:
                replaceFragment(new SleepBindFragment().setMenuListener(mMenuListener));
                NetDataManager.setmEquipNow("sleepingmonitor");
                break;
        }

    }

    private void switchFragment(String productor) {
        int index = -1;
        switch (productor) {
            case "watch":
                index = 0;
                break;
            case "watchfashion":
                index = 1;
                break;
            case "watchT1":
                index = 2;
                break;
            case "stick":
                index = 3;
                break;
            case "sleepingmonitor":
                index = 4;
                break;
        }
        switch (index) {
            case 0:
                replaceFragment(new WatchFragment().setMenuListener(mMenuListener));
                NetDataManager.setmEquipNow("watch");
                break;
            case 1:
                replaceFragment(new WatchFragment().setMenuListener(mMenuListener));
                NetDataManager.setmEquipNow("watchfashion");
                break;
            case 2:
                replaceFragment(new ThermometerFragment().setMenuListener(mMenuListener));
                NetDataManager.setmEquipNow("watchT1");
                break;
            case 3:
                replaceFragment(new StickFragment().setMenuListener(mMenuListener));
                NetDataManager.setmEquipNow("stick");
                break;
            case 4:
                replaceFragment(new SleepBindFragment().setMenuListener(mMenuListener));
                NetDataManager.setmEquipNow("sleepingmonitor");
                break;
        }
    }

    private void appUpdate() {
        if (System.currentTimeMillis() - SPUManager.getLong(ParaManager.getLogin().getPhone() + "_sp_is_app_update", 0L) > 1000L * 60 * 60 * 24 * 15) {
            upVersion();
        }
    }

    private void upVersion() {
        mUpVersion = ReqPost.updateversionFun(ParaManager.updateversion(AppUtils.getAppVersionName()))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(updateversion -> {
                    if (updateversion.getUpdate().equals("1")) {
                        new TipsDialog().cancelListener(() -> {
                            SPUManager.putLong(ParaManager.getLogin().getPhone() + "_sp_is_app_update", System.currentTimeMillis());
                        }).init(this, "版本升级", updateversion.getDetails(), R.layout.dialog_up_version, () -> {
                            KUtil.goAppStore();
                        }).show();
                    }
                }, throwable -> {
                    KUtil.netErrToast(throwable);
                });
    }


    protected void initData() {
        LogUtils.i("\n111屏幕 -> W:" + ScreenUtils.getScreenWidth() + " W:" + ScreenUtils.getAppScreenHeight() + " 密度：" + ScreenUtils.getScreenDensity() + " 密度DPI：" + ScreenUtils.getScreenDensityDpi());
        // 将Fragment添加到集合中
        mFrgList.add(new WatchFragment().setMenuListener(mMenuListener));
        mServiceFragment = new ServiceFragment();
        mFrgList.add(mServiceFragment);
        mFrgList.add(new MessageFragment());
        mFrgList.add(new MyFragment());

        // 将按钮初始化到数组中
        mTabs = new Button[mFrgList.size()];
        mTabs[0] = healthy;
        mTabs[1] = service;
        mTabs[2] = message;
        mTabs[3] = mine;
        // 设置默认进入档第一个子项
        mTabs[0].setSelected(true);
        mTabs[0].setTextColor(getResources().getColor(R.color.blue_three));

        mAdapter = new ViewPageAdapter(getSupportFragmentManager(), this, mFrgList);
        mMyVp.setAdapter(mAdapter);
        //viewPager是否可以滑动。false：不可以，true：可以。
        mMyVp.setSlide(false);
        mMyVp.setOffscreenPageLimit(2);
        mMyVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                mIndexPage = position;

                setTabColors();
                mTabs[mIndexPage].setSelected(true);
                mTabs[mIndexPage].setTextColor(getResources().getColor(R.color.blue_three));
                if (mIndexPage == 0 && isStorageRefresh) {
                    isStorageRefresh = false;
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }


    /**
     * 重置所有文本的选中状态
     */
    private void setTabColors() {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(false);
            mTabs[i].setTextColor(getResources().getColor(R.color.gray_text_color));
        }
    }

    public void onTabClicked(View view) {
        setTabColors();
        switch (view.getId()) {

            case R.id.healthy:
                mMyVp.setCurrentItem(0);
                mTabs[0].setSelected(true);
                mTabs[0].setTextColor(getResources().getColor(R.color.blue_three));

                break;
            case R.id.service:
                mMyVp.setCurrentItem(1);
                mTabs[1].setSelected(true);
                mTabs[1].setTextColor(getResources().getColor(R.color.blue_three));

                break;
            case R.id.message:
                mMyVp.setCurrentItem(2);
                mTabs[2].setSelected(true);
                mTabs[2].setTextColor(getResources().getColor(R.color.blue_three));

                break;
            case R.id.mine:
                mMyVp.setCurrentItem(3);
                mTabs[3].setSelected(true);
                mTabs[3].setTextColor(getResources().getColor(R.color.blue_three));

                break;

            default:
                break;
        }
    }


    private void replaceFragment(@NonNull Fragment fragment){
        mFrgList.add(0,fragment);
        mFrgList.remove(1);

        isStorageRefresh = true;
        if (mIndexPage == 0) {
            isStorageRefresh = false;
            mAdapter.notifyDataSetChanged();
        }

    }

}
