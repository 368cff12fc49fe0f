/*
 * Signs a user in either with phone and password or through WeChat, then stores the session and
 * opens the main screen. Both paths end in login. It posts a request body built by ParaManager,
 * saves the returned login data and token, sets the JPush alias and chains into userInfo, whose
 * success starts MainActivity. The WeChat path arrives as a bus event carrying an authorization
 * code, which getWeixinAccess trades for an open id. A 1002 login error sends the user to
 * RegisterActivity to bind a phone, and the bind-register bus event then retries the open-id
 * login.
 */
package com.garderio.jianhebao.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.config.BusCons;
import com.garderio.jianhebao.network.Exception.NetException;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.MainActivity;
import com.garderio.jianhebao.ui.WebHeadActivity;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.utils.KUtil;
import com.garderio.jianhebao.wxapi.CodeToRefreshTokenModel;
import com.garderio.jianhebao.wxapi.WeiXin;
import com.garderio.jianhebao.wxapi.WxLoginUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;

import okhttp3.RequestBody;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.user_phone)
    EditText mEtPhone;
    @BindView(R.id.user_password)
    EditText mEtPass;
    @BindView(R.id.login)
    Button mLogin;
    @BindView(R.id.text_add)
    TextView textAdd;
    String wxCode = "";
    /**
     * Open id from the last WeChat token exchange. It stays null when only phone-and-password
     * login has run, and is passed to setOpenid and to RegisterActivity in that state.
     */
    private String mOpenId;
    private String equipmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        BusUtils.register(this);
        // A stored token means a session already exists, so the screen hands over to MainActivity
        // and finishes without showing the form. BusUtils.register has already run, and onDestroy
        // still unregisters on this early exit.
        if (!StringUtils.isEmpty(ParaManager.getTokenid())) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * Receives the WeChat authorization result posted on the bus. Only type 1 carries a code to
     * exchange; other types are logged and dropped.
     */
    @BusUtils.Bus(tag = BusCons.BUS_WE_CHAT_AUTH)
    public void weChatAuthBus(WeiXin weiXin) {
        LogUtils.i("微信登录登录 " + weiXin.getType() + "  " + weiXin.getCode());
        if (weiXin.getType() == 1) {
            this.wxCode = weiXin.getCode();
            getWeixinAccess(weiXin.getCode());
        }
    }

    /**
     * Fires after RegisterActivity has bound a phone to the open id, so the same open-id login
     * that failed with 1002 is sent again.
     */
    @BusUtils.Bus(tag = BusCons.BUS_BIND_REGISTER)
    public void busBindRegister() {
        login(ParaManager.login(mOpenId));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 获取微信的access_token
     */
    private void getWeixinAccess(String code) {
        // Concatenates the app id, secret and code into the query string of the WeChat OAuth token
        // endpoint, with grant_type authorization_code.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + "YOUR_WECHAT_APP_ID" + "&secret=" + "YOUR_WECHAT_APP_SECRET" + "&code=" + code + "&grant_type=authorization_code";
        // The request runs on a new thread and the callbacks come back on the main thread, so they
        // may touch views and show toasts.
        ReqPost.weChatLoginFun(url)
                .compose(ResponseTransformer.handleBody())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(body -> {
                    // The raw body is parsed with Gson and only its open id is kept, which feeds
                    // the open-id login. Any failure, network or parse, ends in the same generic
                    // toast.
                    CodeToRefreshTokenModel model = GsonUtils.fromJson(body.string(), CodeToRefreshTokenModel.class);
                    mOpenId = model.getOpenid();
                    login(ParaManager.login(mOpenId));
                }, error -> {
                    ToastUtils.showLong("失败！");
                });
    }

    @Override
    public void doBusiness() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }


    @Override
    public void onDebouncingClick(View view) {

    }

    @OnClick({R.id.login, R.id.wx_login, R.id.register, R.id.forget_psw, R.id.text_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                // Both fields must be non-empty before a request is sent; each check shows its own
                // toast and returns.
                if (StringUtils.isEmpty(mEtPhone.getText().toString())) {
                    ToastUtils.showLong("请输入手机号");
                    return;
                }
                if (StringUtils.isEmpty(mEtPass.getText().toString())) {
                    ToastUtils.showLong("请输入密码");
                    return;
                }
                ClickUtils.applyPressedBgDark(mLogin);
                login(ParaManager.login(mEtPhone.getText().toString(), mEtPass.getText().toString()));
                break;
            case R.id.wx_login:
                WxLoginUtils.wxLogin(this);
                break;
            case R.id.register:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.forget_psw:
                startActivity(new Intent(LoginActivity.this, ForgetPassActivity.class));
                break;
            case R.id.text_add:
                WebHeadActivity.start("http://app-site.example/app/agreement.html",
                        "服务协议");
                break;
            default:
                break;
        }

    }

    /**
     * Shared end point of both sign-in paths. The loading dialog shown here is dismissed in every
     * outcome, and on success userInfo dismisses again before leaving.
     */
    private void login(RequestBody body) {
        DialogHelper.showDialog("登录中...");
        ReqPost.loginFun(body)
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(loginResponse -> {
                    DialogHelper.dismiss();
                    ToastUtils.showLong(loginResponse.getMsg());
                    // The open id is written into the login data before it is stored, so a WeChat
                    // sign-in keeps it with the session.
                    loginResponse.getData().setOpenid(mOpenId);
                    ParaManager.setLogin(loginResponse.getData());
                    ParaManager.setTokenid(loginResponse.getTokenid());
                    // The JPush alias is the lowercase MD5 hex of the phone, a 32-character
                    // string; the outcome is reported to mAliasCallback.
                    JPushInterface.setAlias(this, EncryptUtils.encryptMD5ToString(loginResponse.getData().getPhone()).toLowerCase(), mAliasCallback);
                    userInfo();
                }, error -> {
                    DialogHelper.dismiss();
                    // Only NetException is handled; other errors just close the dialog. Code 1002
                    // opens RegisterActivity in bind mode, with act_is_register false and the open
                    // id; any other code toasts its display message.
                    if (error instanceof NetException) {
                        NetException err = (NetException) error;
                        if (err.getCode() == 1002) {
                            ActivityUtils.startActivity(new Intent(LoginActivity.this, RegisterActivity.class).putExtra("act_open_id", mOpenId).putExtra("act_is_register", false));

                        } else {
                            ToastUtils.showShort(err.getDisplayMessage());
                        }
                    }
                });
    }

    /**
     * 得到用户信息
     */
    private void userInfo() {
        // Runs only after login has stored the login data and token, so the person request is
        // built from what ParaManager holds at that point. Success stores the user info and
        // replaces this screen with MainActivity; failure toasts through KUtil and stays here.
        ReqPost.getpersonFun(ParaManager.getperson(ParaManager.getPhone()))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(getperson -> {
                    DialogHelper.dismiss();
                    ParaManager.setUserInfo(getperson);
                    //跳转主页
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                }, throwable -> {
                    DialogHelper.dismiss();
                    KUtil.netErrToast(throwable);
                });
    }

    /**
     * 设置极光别名回调
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        // Code 0 means the alias was set and 6002 a timeout; both only log. Any other code logs
        // and then finishes this activity.
        @Override
        public void gotResult(int responseCode, String alias, Set<String> tags) {
            String logs;
            switch (responseCode) {
                case 0:
                    logs = "Set tag and alias success极光推送别名设置成功 alias ---> " + alias;
                    LogUtils.e("TAGJPUSH" + logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.极光推送别名设置失败，60秒后重试";
                    LogUtils.e("TAGJPUSH" + logs);
                    break;
                default:
                    logs = "极光推送设置失败，Failed with errorCode = " + responseCode;
                    LogUtils.e("TAGJPUSH" + logs);
                    finish();
                    break;
            }

        }
    };

}
