/*
 * Edits up to three SOS name and phone pairs for the user's stick device. On start it picks the
 * first device whose productor is "stick" and fetches that device's current SOS list. It fills the
 * first three entries into the edit boxes. Pressing tv_fix_sos_list reads all six boxes back into
 * mSoslist and posts them as exactly three entries, then shows the server's reply message. Both
 * network calls run on a new thread and deliver results on the main thread.
 */
package com.garderio.jianhebao.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Getdevicelist;
import com.garderio.jianhebao.network.bean.Sos;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SosListActivity extends BaseActivity {


    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.et_name_sos_list1)
    EditText mEtNameSosList1;
    @BindView(R.id.et_phone_sos_list1)
    EditText mEtPhoneSosList1;
    @BindView(R.id.et_name_sos_list2)
    EditText mEtNameSosList2;
    @BindView(R.id.et_phone_sos_list2)
    EditText mEtPhoneSosList2;
    @BindView(R.id.et_name_sos_list3)
    EditText mEtNameSosList3;
    @BindView(R.id.et_phone_sos_list3)
    EditText mEtPhoneSosList3;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    /**
     * Holds the fetched list after getSos, then is cleared and refilled from the edit boxes in
     * updatesticksoslist before being sent.
     */
    private List<Sos> mSoslist = new ArrayList<>();
    /**
     * Set once in initView and used by both requests for the device id and productor.
     */
    private Getdevicelist.DevicelistBean mDevice;

    @Override
    public void onDebouncingClick(View view) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mTvTitleHead.setText("SOS号码管理");
        // INVISIBLE rather than GONE keeps the header's space, so the title's position does not
        // change.
        mIvRightHead.setVisibility(View.INVISIBLE);
        // StickSettingActivity opens this screen only when a stick device exists.
        mDevice = checkDevExistence("stick");
        // Must follow the device lookup, since the request reads mDevice.
        getSos();
    }

    /**
     * Returns the first match in list order after marking it with setMyDev(true), whose return
     * value is the bean itself; null when no device's productor equals the given string.
     */
    private Getdevicelist.DevicelistBean checkDevExistence(String productor) {
        for (Getdevicelist.DevicelistBean dev : NetDataManager.getmDevices().getDevicelist()) {
            if (productor.equals(dev.getProductor())) {
                return dev.setMyDev(true);
            }
        }
        return null;
    }


    /**
     * Fetches the device's SOS list and copies it into the edit boxes.
     */
    private void getSos() {
        ReqPost.getsticksoslistFun(ParaManager.getsticksoslist(mDevice.getProductor(), mDevice.getDeviceid()))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(sosList -> {
                    // Entries at index 3 and above are ignored; with fewer than three, the
                    // remaining boxes keep whatever they already held.
                    mSoslist = sosList;
                    for (int i = 0; i < mSoslist.size(); i++) {
                        if (i == 0) {
                            mEtNameSosList1.setText(mSoslist.get(i).getName());
                            mEtPhoneSosList1.setText(mSoslist.get(i).getPhone());
                        }
                        if (i == 1) {
                            mEtNameSosList2.setText(mSoslist.get(i).getName());
                            mEtPhoneSosList2.setText(mSoslist.get(i).getPhone());
                        }
                        if (i == 2) {
                            mEtNameSosList3.setText(mSoslist.get(i).getName());
                            mEtPhoneSosList3.setText(mSoslist.get(i).getPhone());
                        }
                    }
                }, e -> KUtil. netErrToast(e));
    }


    /**
     * Always sends three entries built from the boxes, in row order, even when boxes are blank.
     * For example, if only row 1 is filled with "Li" and "138", the list is ("Li","138"), ("",""),
     * ("","").
     */
    private void updatesticksoslist() {
        mSoslist.clear();
        mSoslist.add(new Sos(mEtNameSosList1.getText().toString(),mEtPhoneSosList1.getText().toString()));
        mSoslist.add(new Sos(mEtNameSosList2.getText().toString(),mEtPhoneSosList2.getText().toString()));
        mSoslist.add(new Sos(mEtNameSosList3.getText().toString(),mEtPhoneSosList3.getText().toString()));
        // Argument order here is device id then productor, the reverse of getsticksoslist; each
        // must match its own ParaManager method.
        ReqPost.post(ParaManager.updatesticksoslist(mDevice.getDeviceid(), mDevice.getProductor(), mSoslist))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> ToastUtils.showLong(response.getMsg()),
                        e -> KUtil. netErrToast(e));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_sos_list;
    }

    @Override
    public void doBusiness() {

    }


    /**
     * The save button sends the current box contents; nothing is validated before posting.
     */
    @OnClick({R.id.iv_left_head, R.id.tv_fix_sos_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_head:
                finish();
                break;
            case R.id.tv_fix_sos_list:
                updatesticksoslist();
                break;
        }
    }
}
