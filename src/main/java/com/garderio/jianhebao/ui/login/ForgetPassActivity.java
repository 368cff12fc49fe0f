/*
 * Password-reset screen. The get-code button checks that the phone field is filled, then requests
 * an SMS code and starts a countdown on the button once the send succeeds. The submit button
 * checks phone, code and new password, then sends them to reset the password and closes the screen
 * on success. Both requests pass through ResponseTransformer.handleResponse, are subscribed on a
 * new thread, are observed on the main thread, and report failures through KUtil.netErrToast. The
 * view fields are filled by ForgetPassActivity_ViewBinding.
 */
package com.garderio.jianhebao.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.utils.CountDownTimerHelp;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgetPassActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_valite)
    EditText mEtValite;
    @BindView(R.id.tv_get_valite1)
    TextView mTvGetValite;
    @BindView(R.id.et_sure_pass)
    EditText mEtSurePass;
    @BindView(R.id.miv_yzcode)
    ImageView mMivYzcode;

    @Override
    public int bindLayout() {
        return R.layout.activity_forgetpsw;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

    }

    @Override
    public void doBusiness() {

    }
    int randomNumber = -1;

    //发送短信验证码
    private void getValite() {
        // The phone text is sent as typed, without trimming.
        ReqPost.post(ParaManager.sendcode(mEtPhone.getText().toString())).compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe((response) -> {
                    ToastUtils.showLong("验证码发送成功");
                    // The countdown runs for 60 * 1000 ms, that is 60 seconds.
                    CountDownTimerHelp.countDownTimerHelp(this, mTvGetValite, 60 * 1000L, R.color.black,
                            R.color.black, 0);
                }, (error) -> {
                    KUtil.netErrToast(error);
                });
    }

    private void findPass() {
        ReqPost.post(ParaManager.codepassword(mEtPhone.getText().toString(), mEtSurePass.getText().toString()
                , mEtValite.getText().toString())).compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe((response) -> {
                    // Shows the server's message before closing the screen.
                    ToastUtils.showLong(response.getMsg());
                    finish();
                }, (error) -> {
                    // As with the send-code request, failures are reported to the user.
                    KUtil.netErrToast(error);
                });
    }

    /**
     * Checks in order and stops at the first failure with a toast: phone, SMS code, non-empty
     * password, then password length. Blank-only input counts as empty, because each test trims
     * first.
     */
    private boolean checkForm() {
        if(mEtPhone.getText().toString().trim().equals("")){
            ToastUtils.showLong("请输入手机号");
            return false;
        }
        if(mEtValite.getText().toString().trim().equals("")){
            ToastUtils.showLong("请输入短信验证码");
            return false;
        }
        if(mEtSurePass.getText().toString().trim().equals("")){
            ToastUtils.showLong("请输入密码");
            return false;
        }
        // The length is measured on the untrimmed text and both bounds pass, so 8 and 16
        // characters are accepted and 7 or 17 are rejected.
        if(mEtSurePass.getText().toString().length() < 8 || mEtSurePass.getText().toString().length() > 16){
            ToastUtils.showLong("密码长度必须大于8位并且小于16位");
            return false;
        }
        return true;
    }

    private boolean checkFormV() {
        if(mEtPhone.getText().toString().trim().equals("")){
            ToastUtils.showLong("请输入手机号");
            return false;
        }
        return true;
    }

    /**
     * These clicks arrive through the debouncing listeners set up in the binding class.
     */
    @OnClick({R.id.back, R.id.tv_get_valite1,R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_get_valite1:
                // A failed check returns early, so no request is sent.
                if (!checkFormV()) return;
                getValite();
                break;
            case R.id.tv_submit:
                if (!checkForm()) return;
                findPass();
                break;
        }
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public void initData(Bundle bundle) {

    }
}
