/*
 * Screen for changing the account's phone number. The code button checks that the trimmed number
 * is 11 characters long and then asks the server to send a verification code, showing the server's
 * message in a toast. The submit button requires non-empty phone and code fields, posts both via
 * ParaManager.modifyphone and finishes the activity on success. Network errors on both paths go
 * through KUtil.netErrToast.
 */
package com.garderio.jianhebao.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：修改手机号码的页面
 */
public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.miv_yzcode)
    ImageView mivYzcode;
    @BindView(R.id.et_valite)
    EditText etValite;
    @BindView(R.id.tv_get_valite)
    TextView tvGetValite;
    @BindView(R.id.tv_register)
    Button tvRegister;
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    int randomNumber = -1;

    @Override
    public int bindLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTvTitleHead.setText("修改手机号码");
        mIvRightHead.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    @OnClick({R.id.tv_get_valite, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_valite:
                // Only the length is checked, so any 11 characters pass; for example, "1380013800"
                // has 10 and gets only a toast. Surrounding spaces are trimmed before counting.
                if (etPhone.getText().toString().trim().equals("") || etPhone.getText().toString().trim().length() != 11) {
                    ToastUtils.showLong("请输入正确的手机号");
                } else {
                    getValite();
                }
                break;
            case R.id.tv_register:
                submit();
                break;

        }
    }

    /**
     * Sends "sendcode" for the new phone number.
     */
    private void getValite() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", etPhone.getText().toString().trim());
        params.put("type", "rebindPhone");
        params.put("captcha", etPass.getText().toString());
        params.put("random", randomNumber + "");
        // Same threading as submit: the request runs on a new thread and the response message is
        // shown on the main thread.
        ReqPost.post(ParaManager.sendcode(params.get("phone")))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> ToastUtils.showLong(response.getMsg()), e -> KUtil.netErrToast(e));
    }

    /**
     * Checks only that both fields are non-empty before posting; here the phone text is sent
     * untrimmed and its length is not checked.
     */
    private void submit() {
        if (StringUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.showLong("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(etValite.getText().toString())) {
            ToastUtils.showLong("请输入短信验证码");
            return;
        }
        // The code is passed first, then the phone; on success the activity finishes without a
        // toast.
        ReqPost.post(ParaManager.modifyphone(etValite.getText().toString(), etPhone.getText().toString()))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> {
                            finish();
                        },
                        e -> KUtil.netErrToast(e));

    }

    /**
     * No-argument handler for the back icon; the binding calls this overload for iv_left_head.
     */
    @OnClick(R.id.iv_left_head)
    public void onViewClicked() {
        finish();
    }
}
