/*
 * Shows and edits the user's delivery address: four text fields sit beside a container that loads
 * an AgentWeb page and exposes a JavaScript bridge named Android to it. After initView sets up the
 * web view, doBusiness fetches the saved address list and copies the first entry's name, phone,
 * area and detail into the fields. Tapping either save control sends the field contents, stamped
 * with the current time, as a one-item update request, and the screen closes on success. Back
 * presses walk the web page's history before leaving the activity.
 */
package com.garderio.jianhebao.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.ReqUpdateaddress;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.mall.AndroidInterfaceMall;
import com.garderio.jianhebao.utils.KUtil;
import com.garderio.jianhebao.utils.TimeUtil;
import com.just.agentweb.AgentWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EditAddressActivity extends BaseActivity {

    @BindView(R.id.iv_left_head)
    ImageView mIvLeftHead;
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.iv_right_head)
    TextView mIvRightHead;
    @BindView(R.id.et_name_address)
    EditText mEtNameAddress;
    @BindView(R.id.et_phone_address)
    EditText mEtPhoneAddress;
    @BindView(R.id.et_recaddress_address)
    EditText mEtRecaddressAddress;
    @BindView(R.id.et_recaddressmore_address)
    EditText mEtRecaddressmoreAddress;
    @BindView(R.id.fl_address)
    FrameLayout mFlAddress;

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_address;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        // Loads the address page inside mFlAddress; mAgentWeb is assigned only here, and
        // onBackPressed depends on it being set.
        mAgentWeb = KUtil.createAgentWeb(this, mFlAddress, "https://h5.example/points/address.html");
        // Registers the bridge object under the name "Android", so scripts on the loaded page can
        // call its exposed methods.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Android", new AndroidInterfaceMall());
    }

    @Override
    public void doBusiness() {
        // The address fields start empty and are filled only when this request returns.
        netAddress();
    }

    private void netAddress() {
        // The request runs on a new thread (subscribeOn), while observeOn moves both callbacks to
        // the main thread so they can touch the EditTexts.
        ReqPost.getrecaddressFun(ParaManager.getrecaddress())
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(getrecaddress -> {

                    // Only the first entry of the returned address list is shown; any further
                    // entries are ignored.
                    mEtNameAddress.setText(getrecaddress.getAddresslist().get(0).getName());
                    mEtPhoneAddress.setText(getrecaddress.getAddresslist().get(0).getPhone());
                    mEtRecaddressAddress.setText(getrecaddress.getAddresslist().get(0).getArea());
                    mEtRecaddressmoreAddress.setText(getrecaddress.getAddresslist().get(0).getAddress());
                }, error -> {
                    // Any failure from the request or from handleResult reaches this callback and
                    // is reported by KUtil.netErrToast.
                    KUtil.netErrToast(error);
                });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDebouncingClick(View view) {
    }

    /**
     * Holds the embedded web view for the activity's lifetime; it stays null until initView runs.
     */
    protected AgentWeb mAgentWeb;

    /**
     * The header's right control and the add button both lead to the same save path.
     */
    @OnClick({R.id.iv_left_head, R.id.tv_add_address,R.id.iv_right_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_head:
                finish();
                break;
            case R.id.tv_add_address:
            case R.id.iv_right_head:
                updateaddress();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // If the web view can step back in its own history, the press is consumed there and the
        // activity stays open.
        if (mAgentWeb.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }

    private void updateaddress() {

        // The update request takes a list, but this screen always sends a single entry.
        List<ReqUpdateaddress.DataBean> dataBeans = new ArrayList<>();

        // The entry is stamped with the current time in "yyyy-MM-dd HH:mm:ss" form, followed by
        // the name, phone, area and detail text as currently typed.
        dataBeans.add(new ReqUpdateaddress.DataBean(TimeUtil.formatSTime(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"),
                mEtNameAddress.getText().toString(),mEtPhoneAddress.getText().toString(),mEtRecaddressAddress.getText().toString(),mEtRecaddressmoreAddress.getText().toString()));
        // Same threading as netAddress: the post goes out on a new thread, and the result is
        // handled on the main thread.
        ReqPost.post(ParaManager.updateaddress(dataBeans))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(successBean -> {
                    ToastUtils.showLong("资料更新成功！");
                    // Closing the screen only after the server confirms keeps the typed values on
                    // screen when the save fails.
                    finish();
                }, error -> {
                    KUtil.netErrToast(error);
                });
    }
}
