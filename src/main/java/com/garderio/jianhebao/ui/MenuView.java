package com.garderio.jianhebao.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.rv.BaseItemAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Getdevicelist;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.items.MenuColumnItem;
import com.garderio.jianhebao.ui.items.MenuItem;
import com.garderio.jianhebao.ui.setting.DeviceBindActivity;
import com.garderio.jianhebao.utils.KUtil;
import com.garderio.jianhebao.utils.SPUManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MenuView extends LinearLayout {
    @BindView(R.id.rv_Menu)
    RecyclerView                      mRvMenu;
    private BaseItemAdapter<MenuItem> mCommonItemAdapter;
    private List<Getdevicelist.DevicelistBean> mDevicelist = new ArrayList<>();
    private List<Getdevicelist.DevicelistBean> mFollowlist = new ArrayList<>();
    private View mView;

    public MenuView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void updateMenuUi() {
        ReqPost.getdevicelistFun(ParaManager.getdevicelist())
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(getdevicelist -> {
                    NetDataManager.setmDevices(getdevicelist);
                    mDevicelist = getdevicelist.getDevicelist();
                    mFollowlist = getdevicelist.getFollowlist();
                    mCommonItemAdapter = new BaseItemAdapter<MenuItem>();
                    mCommonItemAdapter.setItems(bindItems());
                    mCommonItemAdapter.addItems(bindFollowItems());

                    if (ObjectUtils.isEmpty(mDevicelist) && ObjectUtils.isEmpty(mFollowlist)) {
                        SPUManager.putBoolean("sp_is_device", true);
                    } else {
                        if (SPUManager.getBoolean("sp_is_device", true)) {
                            SPUManager.putBoolean("sp_is_device", false);
                            for (int i = 0; i < mCommonItemAdapter.getItems().size(); i++) {
                                if (ObjectUtils.isNotEmpty(mCommonItemAdapter.getItem(i).getDeviceBean())) {
                                    MenuItem.setmIndex(i);
                                    break;
                                }
                            }
                        }

                    }

                    if (MenuItem.getmIndex() >= mCommonItemAdapter.getItems().size()) MenuItem.setmIndex(0);
                    mRvMenu.setAdapter(mCommonItemAdapter);
                    MenuItem.getmMenuListener().onCall(MenuItem.getmIndex(), mCommonItemAdapter.getItem(MenuItem.getmIndex()).getDeviceBean());
                }, throwable -> {
                    KUtil.netErrToast(throwable);
                });

    }

    private void initView() {
        mView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.menu_view, this, false);
        ButterKnife.bind(this, mView);
        addView(mView);

        mCommonItemAdapter = new BaseItemAdapter<MenuItem>();
        mRvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        setItems(mRvMenu, bindItems());
    }

    public void setItems(RecyclerView recyclerView, List<MenuItem> items) {
        mCommonItemAdapter.setItems(items);
        recyclerView.setAdapter(mCommonItemAdapter);
    }

    private List<MenuItem> bindItems() {
        List<MenuItem> items = CollectionUtils.newArrayList(
                new MenuItem("watch", checkDevExistence("watch")),
                new MenuItem("watchfashion", checkDevExistence("watchfashion")),
                new MenuItem("watchT1", checkDevExistence("watchT1")),
                new MenuItem("stick", checkDevExistence("stick")),
                new MenuItem("sleepingmonitor", checkDevExistence("sleepingmonitor")));
        items.addAll(surplusItems("watch"));
        items.addAll(surplusItems("watchfashion"));
        items.addAll(surplusItems("watchT1"));
        items.addAll(surplusItems("stick"));
        items.addAll(surplusItems("sleepingmonitor"));
        items.add(new MenuColumnItem(R.layout.view_menu_column_item));
        return items;
    }

    private List<MenuItem> surplusItems(String type) {
        List<MenuItem> items = new ArrayList<>();
        for (Getdevicelist.DevicelistBean devicelistBean : mDevicelist) {
            if (type.equals(devicelistBean.getProductor())) {
                items.add(new MenuItem(type, devicelistBean.setMyDev(true)));
            }
        }
        if (items.size() > 0) {
            items.remove(0);
        }
        return items;
    }

    private List<MenuItem> bindFollowItems() {
        List<MenuItem> items = new ArrayList<>();

        for (Getdevicelist.DevicelistBean followlistBean : mFollowlist) {
            items.add(new MenuItem(R.layout.view_follow_menu_item, "", followlistBean.setMyDev(false)));
        }
        if(mFollowlist.size()==0){
            items.add(new MenuColumnItem(R.layout.view_menu_not_item));
        }
        return items;
    }

    private Getdevicelist.DevicelistBean checkDevExistence(String type) {
        for (Getdevicelist.DevicelistBean devicelistBean : mDevicelist) {
            if (type.equals(devicelistBean.getProductor())) {
                return devicelistBean.setMyDev(true);
            }
        }
        return null;
    }

    @OnClick(R.id.tv_bind_menu)
    public void onViewClicked() {
        ActivityUtils.startActivity(DeviceBindActivity.class);
    }
}
