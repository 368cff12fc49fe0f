/*
 * Shows a settings list for one kind of bound device, chosen by the title string passed in the
 * launch intent. initView matches that title against three literals and looks up the first device
 * in NetDataManager's device list whose productor matches. For the stick title it fills the list
 * and, when a device was found, fetches the stick's client phone and its SOS list. Each stick row
 * checks for a bound device before acting, and confirmed dialogs send power-off or reset requests.
 * Every request runs on a new thread and delivers its result on the main thread, where it updates
 * row 0, replaces mSoslist or shows a toast.
 */
package com.garderio.jianhebao.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.base.rv.BaseItemAdapter;
import com.blankj.base.rv.RecycleViewDivider;
import com.blankj.common.item.CommonItem;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Getdevicelist;
import com.garderio.jianhebao.network.bean.Sos;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.ui.items.SettingItem;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StickSettingActivity extends BaseActivity {
    
    /**
     * Replaced on every setItems call; getItem(0) calls assume the phone row stays first in the
     * list given to it.
     */
    private BaseItemAdapter<CommonItem> mItemAdapter;
    @BindView(R.id.iv_left_head)
    ImageView mIvLeftHead;
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    /**
     * Null when no device of the chosen kind is bound; most actions below test this before sending
     * anything.
     */
    private Getdevicelist.DevicelistBean mDevice;
    /**
     * Replaced wholesale by getSos, so it holds the server's list once that request succeeds.
     */
    private List<Sos> mSoslist = new ArrayList<>();

    /**
     * The title is both the header text and the selector in initView, so only the three literal
     * titles there lead to a device lookup.
     */
    public static void start(String title) {
        ActivityUtils.startActivity(new Intent(ActivityUtils.getTopActivity(), StickSettingActivity.class).putExtra("act_title_head", title));
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mTvTitleHead.setText(getIntent().getStringExtra("act_title_head"));
        mIvRightHead.setVisibility(View.INVISIBLE);
        // A title that matches no case leaves mDevice null and sets no rows; the watch case looks
        // up the device but sets no rows either.
        switch (mTvTitleHead.getText().toString()) {
            case "手表设置":
                mDevice = checkDevExistence("watch");
                break;
            case "手杖设置":
                mDevice = checkDevExistence("stick");
                // Rows are set before the fetches start, because getStickData's callback reads
                // adapter item 0.
                setItems(mRvList, stickBindItems());
                // getSos reads mDevice without its own check, so both fetches are sent only when a
                // stick was found.
                if (ObjectUtils.isNotEmpty(mDevice)) {
                    getStickData();
                    getSos();
                }
                break;
            case "睡带设置":
                mDevice = checkDevExistence("sleepingmonitor");
                setItems(mRvList, sleepBindItems());
                break;
        }
    }

    /**
     * Returns null both when the device list is empty and when no entry matches; for example, with
     * "stick" and a list holding a watch and then a stick, the stick entry is flagged through
     * setMyDev(true) and returned.
     */
    private Getdevicelist.DevicelistBean checkDevExistence(String productor) {
        if (ObjectUtils.isEmpty(NetDataManager.getmDevices())) {
            return null;
        } else {
            for (Getdevicelist.DevicelistBean device : NetDataManager.getmDevices().getDevicelist()) {
                if (productor.equals(device.getProductor())) {
                    return device.setMyDev(true);
                }
            }
        }

        return null;
    }

    /**
     * Builds a fresh adapter each time, and each call adds one more divider decoration to the same
     * RecyclerView.
     */
    public void setItems(RecyclerView rv, final List<CommonItem> items) {
        mItemAdapter = new BaseItemAdapter<>();
        mItemAdapter.setItems(items);
        rv.setAdapter(mItemAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.con_item_divider));

    }

    private void getStickData() {
        // Guards against a missing device, since the request needs its productor and deviceid.
        if (ObjectUtils.isEmpty(mDevice)) {
            return;
        }

        // On success the returned client phone becomes the content of row 0, the phone row; errors
        // go to KUtil.netErrToast.
        ReqPost.devicedataFun(ParaManager.devicedata(mDevice.getProductor(), mDevice.getDeviceid()))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> ((SettingItem) mItemAdapter.getItem(0)).upContent(response.getClientphone()),
                        error -> KUtil.netErrToast(error));
    }

    /**
     * Row order matters: index 0 is the phone row that getStickData and the phone dialog update by
     * position.
     */
    private List<CommonItem> stickBindItems() {
        return CollectionUtils.newArrayList(
                new SettingItem("手杖电话号码", R.drawable.ic_stick_setting_1, () -> {
                    // The input is checked in order: empty text, then no bound device, then the
                    // simple mobile-number pattern; only input passing all three reaches the
                    // server.
                    DialogHelper.commonInputDialog("终端电话", "请输入您的信息", (target, rawText) -> {
                        if (StringUtils.isEmpty(rawText)) {
                            ToastUtils.showLong("电话不能为空！");
                        } else if (ObjectUtils.isEmpty(mDevice)) {
                            ToastUtils.showLong("您没有绑定设备无法使用此功能！");
                        } else if (RegexUtils.isMobileSimple(rawText)) {
                            ((SettingItem) mItemAdapter.getItem(0)).upContent(rawText);
                            // Row 0 already shows the new number before the server answers; the
                            // reply only produces a toast of its message.
                            updateclientphone(rawText);
                        } else {
                            ToastUtils.showLong("输入错误，不是正确的手机号码！");
                        }
                    });
                }),
                new SettingItem("SOS号码设置", R.drawable.ic_stick_setting_1, () -> {
                    if (ObjectUtils.isEmpty(mDevice)) {
                        ToastUtils.showLong("您没有绑定设备无法使用此功能！");
                        return;
                    }
                    ActivityUtils.startActivity(SosListActivity.class);
                }),
                new SettingItem("远程关机", R.drawable.ic_stick_setting_2, () -> {
                    showDialog("温馨提示", "是否远程关机？", 1);
                }),
                new SettingItem("模式设置", R.drawable.ic_stick_setting_3, () -> {
                    if (ObjectUtils.isEmpty(mDevice)) {
                        ToastUtils.showLong("您没有绑定设备无法使用此功能！");
                        return;
                    }
                    ActivityUtils.startActivity(ModeSettingActivity.class);
                }),
                new SettingItem("恢复出厂设置", R.drawable.ic_stick_setting_4, () -> {
                    showDialog("温馨提示", "是否恢复出厂设置？", 3);
                })


        );
    }

    /**
     * Reads mDevice without a check, so callers must ensure a device is bound, as the phone dialog
     * does.
     */
    private void updateclientphone(String clientphone) {
        ReqPost.post(ParaManager.updateclientphone(mDevice.getDeviceid(), mDevice.getProductor(), clientphone))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> ToastUtils.showLong(response.getMsg()), error -> KUtil.netErrToast(error));
    }


    // position 1 powers the device off, 3 resets it to factory settings
    private void showDialog(String head, String content, int position) {
        // Checked before the dialog opens, so with no device nothing is shown beyond the toast.
        if (ObjectUtils.isEmpty(mDevice)) {
            ToastUtils.showLong("您没有绑定设备无法使用此功能！");
            return;
        }
        DialogHelper.tipsDialog(head, content, R.layout.dialog_reminder, () -> {
            // Any position other than 1 or 3 does nothing after the user confirms.
            switch (position) {
                case 1:
                    poweroff();
                    break;
                case 3:
                    reset();
                    break;
            }
        });
    }

    /**
     * Sends whatever mSoslist holds at call time, which is the list getSos last stored, together
     * with the bound device's ids.
     */
    private void updatesticksoslist() {
        ReqPost.post(ParaManager.updatesticksoslist(mDevice.getDeviceid(), mDevice.getProductor(), mSoslist))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> ToastUtils.showLong(response.getMsg()), error -> KUtil.netErrToast(error));
    }

    /**
     * Fetches the stick's SOS numbers by productor and deviceid and stores the returned list as
     * mSoslist.
     */
    private void getSos() {
        ReqPost.getsticksoslistFun(ParaManager.getsticksoslist(mDevice.getProductor(), mDevice.getDeviceid()))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(soslist -> {
                    mSoslist = soslist;
                }, error -> KUtil.netErrToast(error));
    }

    /**
     * Asks the server to power off the bound device; the reply's message or a network error is
     * shown as a toast.
     */
    private void poweroff() {
        ReqPost.poweroffFun(ParaManager.poweroff(mDevice.getProductor(), mDevice.getDeviceid()))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> ToastUtils.showLong(response.getMsg()), error -> KUtil.netErrToast(error));
    }

    /**
     * Asks the server to restore the bound device to factory settings, with the same toast
     * handling as poweroff.
     */
    private void reset() {
        ReqPost.resetFun(ParaManager.reset(mDevice.getProductor(), mDevice.getDeviceid()))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> ToastUtils.showLong(response.getMsg()), error -> KUtil.netErrToast(error));
    }

    /**
     * Both rows open the same screen: the fast-heart-rate row passes true and the slow-heart-rate
     * row passes false.
     */
    private List<CommonItem> sleepBindItems() {
        return CollectionUtils.newArrayList(
                new SettingItem("睡带心动过速预警", R.drawable.ic_sleep_setting_2, () -> HeartbeatEarlyWarningActivity.start(true)),
                new SettingItem("睡带心动过缓预警", R.drawable.ic_sleep_setting_3, () -> HeartbeatEarlyWarningActivity.start(false))
        );
    }

    private List<CommonItem> thermometerItems() {
        return CollectionUtils.newArrayList(

        );
    }

    private List<CommonItem> temperatureBindItems() {
        return CollectionUtils.newArrayList(

        );
    }

    @BindView(R.id.rv_List)
    RecyclerView mRvList;

    @Override
    public int bindLayout() {
        return R.layout.activity_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the back-icon click from the activity's window.
        ButterKnife.bind(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }


    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View v) {

    }

    /**
     * The left header icon closes this screen.
     */
    @OnClick(R.id.iv_left_head)
    public void onViewClicked() {
        finish();
    }
}
