/*
 * Shows an editable list of profile rows prefilled from the cached user info, then checks the rows
 * and submits them either as the user's own profile update or as a device-binding request,
 * depending on the "act_is_info" intent flag. initView reads the intent extras and the cached info
 * and builds the adapter. The submit click runs bindDeviceSubmit, which reads each row by its
 * fixed position in the adapter. When an avatar path has been picked, the avatar is uploaded
 * first, and the profile or bind request runs only after that upload succeeds. A successful
 * profile update refetches the profile into ParaManager before closing, while a successful bind
 * posts a bus event and closes both this screen and DeviceBindActivity.
 */
package com.garderio.jianhebao.ui.setting;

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
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Getperson;
import com.garderio.jianhebao.network.bean.ReqBinddevice;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.ui.items.MyInfoItem;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyInfoActivity extends BaseActivity {

    @BindView(R.id.iv_left_head)
    ImageView mIvLeftHead;
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.rv_my_info)
    RecyclerView mRvMyInfo;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    @BindView(R.id.tv_fix_my_info)
    TextView mTvFixMyInfo;

    /**
     * Row positions here are fixed by bindItems (0 avatar, 1 name, 2 sex … 10 service type, 11
     * disease, 12 address), and the dialog callbacks and bindDeviceSubmit address rows by these
     * numbers, so reordering rows means updating every getItem index.
     */
    private BaseItemAdapter<MyInfoItem> mCommonItemAdapter;

    /**
     * Local file path handed back by the avatar row's image consumer; when it is non-empty,
     * submitting uploads that file before sending the profile or bind request.
     */
    private String mPath;
    private String mProductor; //设备标识
    private String mSerial; // 设备序列号
    private boolean isMyInfo; // 是否是获取我的信息
    /**
     * Starts as an empty object so bindItems has something to read when no user info is cached;
     * initView replaces it with the cached info when there is some.
     */
    private Getperson mInfo = new Getperson();

    @Override
    public int bindLayout() {
        return R.layout.activity_my_info;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this);
        mIvRightHead.setVisibility(View.INVISIBLE);
        mTvTitleHead.setText("我的资料");
        mProductor = getIntent().getStringExtra("act_productor");
        mSerial = getIntent().getStringExtra("act_serial");
        // Defaults to false, so a launch without this extra takes the device-binding path on
        // submit.
        isMyInfo = getIntent().getBooleanExtra("act_is_info", false);
        if (ObjectUtils.isNotEmpty(ParaManager.getUserInfo())) {
            mInfo = ParaManager.getUserInfo();
        }
        // Must run after mInfo is assigned, because bindItems reads its fields to prefill the
        // rows.
        setCommonItems(mRvMyInfo, bindItems());
    }

    @Override
    public void doBusiness() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Fetches the profile for the stored phone number; on success it caches the result in
     * ParaManager and closes the screen, while a failure shows the error and the screen stays
     * open.
     */
    private void getMyInfo() {
        ReqPost.getpersonFun(ParaManager.getperson(ParaManager.getPhone()))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(getperson -> {
                    ToastUtils.showLong("成功");
                    ParaManager.setUserInfo(getperson);
                    finish();
                }, KUtil::netErrToast);
    }

    /**
     * Each call creates a new adapter and assigns it to mCommonItemAdapter, which the row
     * callbacks and bindDeviceSubmit then read from.
     */
    public void setCommonItems(RecyclerView rvItems, List<MyInfoItem> items) {
        mCommonItemAdapter = new BaseItemAdapter<>();
        mCommonItemAdapter.setItems(items);
        rvItems.setAdapter(mCommonItemAdapter);
        rvItems.setLayoutManager(new LinearLayoutManager(this));
        rvItems.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, R.drawable.con_item_divider));
    }

    /**
     * Maps mInfo onto rows. A value of "0" for age, height or weight is shown as empty so the hint
     * appears instead: age "0" shows "", age "35" shows "35". Sex "0" shows 女, any other non-empty
     * value shows 男, and empty shows null.
     */
    private List<MyInfoItem> bindItems() {
        String age = mInfo.getAge();
        String height = mInfo.getHeight();
        String weight = mInfo.getWeight();

        return CollectionUtils.newArrayList(
                new MyInfoItem(R.layout.view_my_info_head_item, "头像", mInfo.getImgUrl(), "", null)
                        .setUrlImg(ParaManager.getUserInfo().getImgUrl())
                        .setImgConsumer(s -> mPath = s),
                new MyInfoItem("我的姓名", mInfo.getName(), "请输入", () -> {}),
                new MyInfoItem("性别", StringUtils.isEmpty(mInfo.getSex()) ? null : mInfo.getSex().equals("0") ? "女" : "男", "请输入",
                        () -> DialogHelper.sexOptDialog(result -> mCommonItemAdapter.getItem(2).upContent(result)))
                        .setFocusable(false),
                new MyInfoItem("年龄", age.equals("0") ? "" : age, "请输入", () -> {}),
                new MyInfoItem("昵称", mInfo.getNickname(), "请输入", false, () -> {}),
                new MyInfoItem("身高（cm）", height.equals("0") ? "" : height, "请输入", () -> {}),
                new MyInfoItem("体重（kg）", weight.equals("0") ? "" : weight, "请输入", () -> {}),
                new MyInfoItem("职业", mInfo.getWork(), "请输入", () -> {}),
                new MyInfoItem("紧急联系人", mInfo.getEname(), "请输入", false, () -> {}),
                new MyInfoItem("紧急联系人电话", mInfo.getEphone(), "请输入", () -> {}),
                new MyInfoItem("服务类型", mInfo.getServicetype(), "请点击选择",
                        () -> {
                            // The option chosen in the dialog becomes the content of row 10, which
                            // bindDeviceSubmit later reads as the service type.
                            List<String> options = new ArrayList<>();
                            options.add("老年人关怀服务");
                            options.add("商务人士服务");
                            options.add("三高人群服务");
                            options.add("其他");
                            DialogHelper.showListDialog(options, (index, result) -> {
                                mCommonItemAdapter.getItem(10).upContent(result);
                            });
                        })
                        .setFocusable(false),
                new MyInfoItem("病史", mInfo.getDisease(), "请输入", () -> {}),
                new MyInfoItem("地址", mInfo.getAddress(), "请输入", false, () -> {})
        );
    }

    /**
     * Reading the whole file and base64-encoding it happens on the single-thread pool rather than
     * the caller's thread. The callback runs on the main thread only after the upload succeeds. On
     * failure, netErrToast shows the error and the callback never runs, so the profile or bind
     * request is not sent.
     */
    private void upHeaderIconData(Runnable runnable) {
        ThreadUtils.getSinglePool().execute(() ->
            ReqPost.headerIconFun(ParaManager.headerIcon(EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(mPath))))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> runnable.run(), KUtil::netErrToast));
    }

    /**
     * Sends the whole mInfo object; on success getMyInfo refetches the profile into the cache and
     * then closes the screen.
     */
    private void upMyInfo() {
        ReqPost.post(ParaManager.updateperson(mInfo))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> getMyInfo(), KUtil::netErrToast);
    }

    private void bindDeviceSubmit() {
        ReqBinddevice info = new ReqBinddevice();
        String name = mCommonItemAdapter.getItem(1).getContent();
        // 临时生成的证件号
        String idCard = "1234" + System.currentTimeMillis();
        String sex = mCommonItemAdapter.getItem(2).getContent();
        String age = mCommonItemAdapter.getItem(3).getContent();
        // A blank age becomes "0", so the "0" check below reports it as missing: "  " becomes "0",
        // which shows 请输入年龄. Height and weight are handled the same way.
        if (StringUtils.isTrimEmpty(age)) age = "0";
        String nickName = mCommonItemAdapter.getItem(4).getContent();
        String height = mCommonItemAdapter.getItem(5).getContent();
        if (StringUtils.isTrimEmpty(height)) height = "0";
        String weight = mCommonItemAdapter.getItem(6).getContent();
        if (StringUtils.isTrimEmpty(weight)) weight = "0";
        String work = mCommonItemAdapter.getItem(7).getContent();
        String linkName = mCommonItemAdapter.getItem(8).getContent();
        String linkPhone = mCommonItemAdapter.getItem(9).getContent();
        String serviceType = mCommonItemAdapter.getItem(10).getContent();
        String disease = mCommonItemAdapter.getItem(11).getContent();
        String address = mCommonItemAdapter.getItem(12).getContent();

        if (StringUtils.isEmpty(name)) { ToastUtils.showLong("请填写佩戴人名称"); return; }
        if (StringUtils.isEmpty(sex)) { ToastUtils.showLong("请选择性别"); return; }
        // Each field is checked for presence, then for being numeric, then for range;
        // Float.valueOf runs only after isNumber has accepted the text. For example, "100" passes
        // the first two checks and is rejected as over 99.
        if (age.equals("0")) { ToastUtils.showLong("请输入年龄"); return; }
        if (!KUtil.isNumber(age)) { ToastUtils.showLong("年龄输入的内容不是数字"); return; }
        if (Float.valueOf(age) > 99) { ToastUtils.showLong("年龄不能大于99岁"); return; }
        if (height.equals("0")) { ToastUtils.showLong("请输入身高"); return; }
        if (!KUtil.isNumber(height)) { ToastUtils.showLong("身高输入的内容不是数字"); return; }
        if (weight.equals("0")) { ToastUtils.showLong("请输入体重"); return; }
        if (!KUtil.isNumber(weight)) { ToastUtils.showLong("体重输入的内容不是数字"); return; }
        if (StringUtils.isEmpty(work)) { ToastUtils.showLong("请填写职业"); return; }
        if (StringUtils.isEmpty(linkPhone)) { ToastUtils.showLong("请填写紧急联系人电话"); return; }
        if (StringUtils.isEmpty(serviceType)) { ToastUtils.showLong("请选择服务类型"); return; }
        if (StringUtils.isEmpty(disease)) { ToastUtils.showLong("请填写疾病使"); return; }

        // Both branches use the same validated values; only the target object and the request
        // differ.
        if (isMyInfo) {
            mInfo.setName(name);
            mInfo.setIdcards(idCard);
            // 男 maps to "1" and anything else to "0", the inverse of the mapping bindItems uses
            // for display.
            mInfo.setSex(sex.equals("男") ? "1" : "0");
            mInfo.setAge(age);
            mInfo.setNickname(nickName);
            mInfo.setHeight(height);
            mInfo.setWeight(weight);
            mInfo.setWork(work);
            mInfo.setEname(linkName);
            mInfo.setEphone(linkPhone);
            mInfo.setDisease(disease);
            mInfo.setServicetype(serviceType);
            mInfo.setAddress(address);

            if (!StringUtils.isEmpty(mPath)) {
                upHeaderIconData(this::upMyInfo);
            } else upMyInfo();
        } else {
            // Unlike the profile path, the bind request also carries the serial and productor from
            // the intent, plus the phone and member values from ParaManager.
            info.setAge(age);
            info.setIdcards(idCard);
            info.setDeviceid(mSerial);
            info.setProductor(mProductor);
            info.setPhone(ParaManager.getPhone());
            info.setNickname(nickName);
            info.setSex(sex.equals("男") ? "1" : "0");
            info.setWeight(weight);
            info.setHeight(height);
            info.setMember(ParaManager.getMember());
            info.setWork(work);
            info.setEname(linkName);
            info.setEphone(linkPhone);
            info.setDisease(disease);
            info.setServicetype(serviceType);
            info.setName(name);
            info.setAddress(address);

            if (!StringUtils.isEmpty(mPath))
                upHeaderIconData(() -> bindDevice(info));
            else bindDevice(info);
        }
    }

    /**
     * On success it shows the server's message and posts "bus_tag_up_menu". It closes
     * DeviceBindActivity only if that screen is in the back stack, then closes this one. Failures
     * go to netErrToast and the screen stays open.
     */
    private void bindDevice(ReqBinddevice deviceInfo) {
        ReqPost.binddeviceFun(ParaManager.binddevice("binddevice", deviceInfo))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> {
                    ToastUtils.showLong(response.getMsg());
                    BusUtils.post("bus_tag_up_menu");
                    if (ActivityUtils.isActivityExistsInStack(DeviceBindActivity.class))
                        ActivityUtils.finishActivity(DeviceBindActivity.class);
                    finish();
                }, KUtil::netErrToast);
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    private void setInfo(int childValue, String value) {
    }

    private void setInfo(int childValue, String value, boolean focusable) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_left_head)
    public void onViewClicked() {
        finish();
    }

    /**
     * The submit text runs every check before any request is made; the first failed check shows a
     * toast and stops.
     */
    @OnClick(R.id.tv_fix_my_info)
    public void onSubmitClicked() {
        bindDeviceSubmit();
    }
}
