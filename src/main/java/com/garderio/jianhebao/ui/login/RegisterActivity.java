/*
 * Runs phone registration and, in bind mode, links a phone to a WeChat open id. The intent chooses
 * the mode and carries the open id, and the title and button text follow the mode. Users request
 * an SMS code, which starts a 60-second countdown on the request button. They then submit the
 * phone, the password twice and the code once the agreement box is ticked. Requests are held in
 * one CompositeDisposable that onDestroy disposes, and a successful bind posts a bus event before
 * the screen closes.
 */
package com.garderio.jianhebao.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.WebHeadActivity;
import com.garderio.jianhebao.utils.CountDownTimerHelp;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText phone;
    @BindView(R.id.tv_get_valite)
    TextView tvGetValite;
    @BindView(R.id.et_valite)
    EditText etValite;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.check_ischecked)
    CheckBox checkBox;
    @BindView(R.id.et_sure_pass)
    EditText etSurePass;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.miv_yzcode)
    ImageView mMivYzcode;
    @BindView(R.id.tv_title_register)
    TextView mTvTitleRegister;
    @BindView(R.id.tv_register)
    Button mTvRegister;

    int randomNumber = -1;
    private boolean isRegister = true;
    /**
     * Defaults to empty, but initView overwrites it with the intent extra. That extra is null when
     * the caller sent no open id, as a plain registration launch from LoginActivity does.
     */
    private String mOpenId = "";
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super drops pending code and register callbacks, so none of them
        // touches this screen's views after it is gone.
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // A missing extra means plain registration; LoginActivity's 1002 path passes false to get
        // bind mode.
        isRegister = getIntent().getBooleanExtra("act_is_register", true);
        mOpenId = getIntent().getStringExtra("act_open_id");
        if (isRegister) {
            mTvTitleRegister.setText("注册");
            mTvRegister.setText("注册");
        } else {
            mTvTitleRegister.setText("绑定手机号");
            mTvRegister.setText("确定");
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @OnClick({R.id.tv_get_valite, R.id.back, R.id.text_view, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_get_valite:
                // The trimmed phone must be exactly 11 characters long before a code is requested.
                if (phone.getText().toString().trim().equals("") || phone.getText().toString().trim().length() != 11) {
                    ToastUtils.showLong("请输入正确的手机号");
                } else {
                    getValite();
                }
                break;
            case R.id.tv_register:
                // The agreement box gates register; the field checks happen inside it.
                if (checkBox.isChecked()) {
                    register();
                } else {
                    ToastUtils.showLong("请先勾选注册协议");
                }
                break;
            case R.id.text_view:
                WebHeadActivity.start("http://app-site.example/app/agreement.html",
                        "服务协议");
                break;
            default:
                break;
        }
    }

    /**
     * 请求验证码
     */
    private void getValite() {
        mDisposables.add(ReqPost.post(ParaManager.sendcode(phone.getText().toString()))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(baseResponse -> {
                    ToastUtils.showLong("验证码发送成功");
                    // Counts down 60000 ms, that is 60 seconds, on tvGetValite. It starts only
                    // after the server accepts the send, so a failed request leaves the button as
                    // it was.
                    CountDownTimerHelp.countDownTimerHelp(this,
                            tvGetValite,
                            60000L,
                            R.color.black,
                            R.color.black,
                            0);
                }, error -> {
                    KUtil.netErrToast(error);
                }));
    }

    /**
     * 注册账号
     */
    private void register() {
        if (StringUtils.isEmpty(phone.getText().toString())) {
            ToastUtils.showLong("请输入手机号");
            return;
        }
        // Only the confirmation field is checked for emptiness. The equality test after it rejects
        // an empty first password against a non-empty confirmation, e.g. "" against "abc12345".
        if (StringUtils.isEmpty(etSurePass.getText().toString())) {
            ToastUtils.showLong("请输入密码");
            return;
        }
        if (!etPass.getText().toString().equals(etSurePass.getText().toString())) {
            ToastUtils.showLong("两次密码不一致");
            return;
        }
        // Accepted lengths are 8 to 16 inclusive: 8 and 16 pass, 7 and 17 fail.
        if (etSurePass.getText().toString().length() < 8 || etSurePass.getText().toString().length() > 16) {
            ToastUtils.showLong("密码长度必须大于8位并且小于16位");
            return;
        }

        if (StringUtils.isEmpty(etValite.getText().toString())) {
            ToastUtils.showLong("请输入短信验证码");
            return;
        }
        // The phone is passed in both of the first two positions, with the open id third and an
        // empty string fourth; in plain registration the open id may be null.
        mDisposables.add(ReqPost.post(ParaManager.register(phone.getText().toString(), phone.getText().toString(), mOpenId, "", etValite.getText().toString(), etSurePass.getText().toString()))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(registerResponse -> {
                    // The screen closes before the toast. In bind mode the bus_bind_register post
                    // lets a subscriber continue the sign-in, while plain registration just
                    // returns to the previous screen.
                    finish();
                    ToastUtils.showLong(registerResponse.getMsg());
                    //注册成功 去登录
                    if (!isRegister) {
                        BusUtils.post("bus_bind_register");
                    }

                }, error -> {
                    KUtil.netErrToast(error);
                }));
    }
}
