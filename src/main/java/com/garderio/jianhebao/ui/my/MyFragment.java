/*
 * The "my" tab: a header with the user's avatar and name, and a single list that puts the user's
 * devices first, followed by fixed setting entries and a sign-out entry. initView creates the
 * adapter and fills it with the fixed entries only. onResume refreshes the header from cached user
 * info, then fetches the device list and replaces every item with a new bindItems result.
 * bindItems is the only place the list is built, so new entries belong there.
 */
package com.garderio.jianhebao.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.base.BaseFragment;
import com.blankj.base.rv.BaseItemAdapter;
import com.blankj.base.rv.RecycleViewDivider;
import com.blankj.common.item.CommonItem;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Getdevicelist;
import com.garderio.jianhebao.network.bean.Getperson;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.items.DeviceItem;
import com.garderio.jianhebao.ui.items.SettingItem;
import com.garderio.jianhebao.ui.login.LoginActivity;
import com.garderio.jianhebao.ui.setting.MyInfoActivity;
import com.garderio.jianhebao.utils.KUtil;
import com.garderio.jianhebao.utils.PicassoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的：头像昵称、我的设备、各设置入口、退出登录
 */
public class MyFragment extends BaseFragment {

    private ImageView mIvHeadMy;
    private TextView mTvNameMy;
    private RecyclerView mRvMy;
    /**
     * Its items are always replaced as a whole list, never changed one by one.
     */
    private BaseItemAdapter<CommonItem> mItemAdapter;

    @Override
    public int bindLayout() {
        return R.layout.fragment_my;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mIvHeadMy = view.findViewById(R.id.iv_head_my);
        mTvNameMy = view.findViewById(R.id.tv_name_my);
        mRvMy = view.findViewById(R.id.rv_my);
        mItemAdapter = new BaseItemAdapter<>();
        // An empty device list means the fixed entries show before any devices arrive.
        mItemAdapter.setItems(bindItems(new ArrayList<>()));
        mRvMy.setAdapter(mItemAdapter);
        mRvMy.setLayoutManager(new LinearLayoutManager(getContext()));
        // A vertical divider is drawn between rows using the shared common_item_divider drawable.
        mRvMy.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.common_item_divider));
    }

    @Override
    public void onResume() {
        super.onResume();
        // 个人资料与设备可能在其他页面被修改，回到本页时刷新
        Getperson person = ParaManager.getUserInfo();
        // Falls back to the login phone number when the profile has no name.
        mTvNameMy.setText(StringUtils.isEmpty(person.getName()) ? ParaManager.getPhone() : person.getName());
        PicassoUtil.picassoClip(person.getImgUrl(), 60, 60, mIvHeadMy);
        // Runs on every resume. On failure the old list stays and a toast is shown; on success the
        // whole list is rebuilt.
        ReqPost.getdevicelistFun(ParaManager.getdevicelist())
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(getdevicelist -> mItemAdapter.setItems(bindItems(getdevicelist.getDevicelist())),
                        throwable -> KUtil.netErrToast(throwable));
    }

    /**
     * A null device list gives the same result as an empty one: the 12 fixed entries, in the order
     * written below.
     */
    private List<CommonItem> bindItems(List<Getdevicelist.DevicelistBean> devices) {
        List<CommonItem> items = new ArrayList<>();
        if (devices != null) {
            for (Getdevicelist.DevicelistBean device : devices) {
                // setMyDev(true) is applied to each device before it is wrapped, and the same
                // device object is passed on when its row is tapped.
                items.add(new DeviceItem(device.setMyDev(true), () -> BraceletInfoActivity.start(device)));
            }
        }
        // The "act_is_info" extra is set to true for this entry.
        items.add(new SettingItem("个人资料", R.drawable.ic_system_setup_2, () -> ActivityUtils.startActivity(
                new Intent(getActivity(), MyInfoActivity.class).putExtra("act_is_info", true))));
        // The stick and sleep-belt entries open the same activity; only the title string passed to
        // it differs.
        items.add(new SettingItem("手杖设置", R.drawable.ic_entity_c, () -> StickSettingActivity.start("手杖设置")));
        items.add(new SettingItem("睡带设置", R.drawable.ic_entity_d, () -> StickSettingActivity.start("睡带设置")));
        items.add(new SettingItem("手表设置", R.drawable.ic_entity_a, () -> ActivityUtils.startActivity(WatchSettingActivity.class)));
        items.add(new SettingItem("系统设置", R.drawable.ic_system_setup_1, () -> ActivityUtils.startActivity(SystemSetupActivity.class)));
        items.add(new SettingItem("数据录入", R.drawable.ic_add_data, () -> ActivityUtils.startActivity(DataEntryActivity.class)));
        items.add(new SettingItem("意见反馈", R.drawable.ic_system_setup_4, () -> ActivityUtils.startActivity(FeedbackActivity.class)));
        items.add(new SettingItem("分享", R.drawable.ic_share_web, () -> ActivityUtils.startActivity(ShareActivity.class)));
        items.add(new SettingItem("收货地址", R.drawable.ic_mod_area, () -> ActivityUtils.startActivity(EditAddressActivity.class)));
        items.add(new SettingItem("我的收藏", R.drawable.ic_system_setup_5, () -> ActivityUtils.startActivity(CollectionActivity.class)));
        items.add(new SettingItem("闹钟", R.drawable.ic_system_setup_8, () -> ActivityUtils.startActivity(AlarmClockActivity.class)));
        // Clears the login through ParaManager, opens the login screen, and finishes the host
        // activity so Back cannot return to this tab.
        items.add(new SettingItem("退出登录", R.drawable.ic_system_setup_3, () -> {
            ParaManager.signOut();
            ActivityUtils.startActivity(LoginActivity.class);
            getActivity().finish();
        }));
        return items;
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void onDebouncingClick(View view) {
    }
}
