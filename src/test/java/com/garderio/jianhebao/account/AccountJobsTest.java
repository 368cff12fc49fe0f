/*
 * Drives the account screens end to end against the inherited backend field. It covers password
 * login, WeChat login including binding a phone to a new openid, registration, password reset,
 * transport and HTTP errors, and the agreement and shared web pages. Helpers type into fields and
 * click, then idle the looper until a toast appears or an expected activity has been started. The
 * resulting token, phone and user record are then compared with what backend holds.
 */
package com.garderio.jianhebao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.garderio.jianhebao.AppTest;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.ui.MainActivity;
import com.garderio.jianhebao.ui.WebHeadActivity;
import com.garderio.jianhebao.ui.login.ForgetPassActivity;
import com.garderio.jianhebao.ui.login.LoginActivity;
import com.garderio.jianhebao.ui.login.RegisterActivity;
import com.garderio.jianhebao.ui.stick.AndroidInterface;
import com.garderio.jianhebao.wxapi.WXEntryActivity;
import com.garderio.jianhebao.wxapi.WxLoginUtils;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class AccountJobsTest extends AppTest {

    /**
     * Writes a declared field by reflection, private ones included. Pass null as the object for a
     * static field.
     */
    private static void set(Class<?> c, Object o, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }

    /** Stands for WeChat: the pending request's state, and the reply WeChat hands WXEntryActivity. */
    private void weChatReplies(String code) throws Exception {
        set(WxLoginUtils.class, null, "sLoginState", "s1");
        // The reply's state below is set equal to sLoginState, so the two agree as they would for
        // a real pending request.
        WXEntryActivity wx = launch(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = "s1";
        resp.code = code;
        wx.onResp(resp);
        // Handling the reply closes the entry screen immediately.
        assertTrue(wx.isFinishing());
    }

    /**
     * Peeks rather than takes the next intent, so it can be polled inside idleUntil and still be
     * read afterwards.
     */
    private boolean started(Class<?> cls) {
        android.content.Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return i != null && i.getComponent().getClassName().equals(cls.getName());
    }

    private String toastAfter(Runnable r) {
        // Clears earlier toasts first, so the text returned is one raised by r.
        ShadowToast.reset();
        r.run();
        idleUntil(() -> lastToast() != null);
        return lastToast();
    }

    /** Fills the register (or bind) form with a code the stand-in sent, ticks the agreement and submits. */
    private String register(Activity reg, String phone, String code, String password) {
        type(reg, R.id.et_phone, phone);
        // A null code means requesting one through the form, expecting the success toast, then
        // reading the code from backend.lastCode for that phone.
        if (code == null) {
            assertEquals("验证码发送成功", toastAfter(() -> click(reg, R.id.tv_get_valite)));
            code = backend.lastCode(phone);
        }
        type(reg, R.id.et_valite, code);
        type(reg, R.id.et_pass, password);
        type(reg, R.id.et_sure_pass, password);
        ((CheckBox) reg.findViewById(R.id.check_ischecked)).setChecked(true);
        // Returns whatever toast the submit raises, whether success or an error.
        return toastAfter(() -> click(reg, R.id.tv_register));
    }

    private void loginAs(LoginActivity a, String phone, String password) {
        type(a, R.id.user_phone, phone);
        type(a, R.id.user_password, password);
        click(a, R.id.login);
        // Waits only until MainActivity has been started. Callers check the token, phone or
        // profile afterwards.
        idleUntil(() -> started(MainActivity.class));
    }

    @Test
    public void passwordLoginOpensMainWithProfile() {
        LoginActivity a = launch(LoginActivity.class);
        // Each missing or wrong field gets its own toast, and no login happens.
        assertEquals("请输入手机号", toastAfter(() -> click(a, R.id.login)));
        type(a, R.id.user_phone, PHONE);
        assertEquals("请输入密码", toastAfter(() -> click(a, R.id.login)));
        type(a, R.id.user_password, "wrong-pass");
        assertEquals("密码错误", toastAfter(() -> click(a, R.id.login)));
        assertFalse(started(MainActivity.class));
        // A rejected login leaves the token empty.
        assertEquals("", ParaManager.getTokenid());

        loginAs(a, PHONE, PASSWORD);
        // After a good login, the stored token equals the one backend keeps for that user.
        assertEquals(backend.user(PHONE).get("token").getAsString(), ParaManager.getTokenid());
        assertEquals("张伟", ParaManager.getUserInfo().getName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void weChatLoginWithoutWeChatSaysSoAndItsReplyLogsIn() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        // The button only toasts here. The escaped text is compared exactly as written.
        assertEquals("\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1\u5e94\u7528", toastAfter(() -> click(login, R.id.wx_login)));
        assertFalse(started(MainActivity.class));

        // WeChat's answer: WXEntryActivity hands the code on the bus, the stand-in swaps it for the bound openid
        weChatReplies("13800000002");
        idleUntil(() -> started(MainActivity.class));
        // The logged-in phone equals the code that was given in the reply.
        assertEquals("13800000002", ParaManager.getPhone());
    }

    @Test
    public void weChatOpenidWithoutAccountBindsAPhoneThenLogsIn() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        weChatReplies("new-user");
        idleUntil(() -> started(RegisterActivity.class)); // code 1002 from the server
        Activity reg = nextStarted(login);
        // The register screen serves as the bind form here and is told apart by its title.
        assertEquals("绑定手机号", texts(reg.findViewById(R.id.tv_title_register)));

        // A null code requests one through the form first.
        register(reg, "13800000009", null, "pass12345");
        assertTrue(reg.isFinishing());
        idleUntil(() -> started(MainActivity.class));
        // Binding stored an openid built from the reply's code on the new phone's record.
        assertEquals("wx-openid-new-user", backend.user("13800000009").get("openid").getAsString());
        assertEquals("13800000009", ParaManager.getPhone());
    }

    @Test
    public void registerNeedsTheSentCodeThenThePasswordLogsIn() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.register);
        Activity reg = nextStarted(login);
        assertEquals("注册", texts(reg.findViewById(R.id.tv_title_register)));
        // Seven digits are too few, so the code request is refused with a toast.
        type(reg, R.id.et_phone, "1380000");
        assertEquals("请输入正确的手机号", toastAfter(() -> click(reg, R.id.tv_get_valite)));

        // The two passwords differ on purpose, to reach the mismatch check.
        type(reg, R.id.et_pass, "pass54321");
        type(reg, R.id.et_sure_pass, "pass12345");
        ((CheckBox) reg.findViewById(R.id.check_ischecked)).setChecked(true);
        assertEquals("两次密码不一致", toastAfter(() -> click(reg, R.id.tv_register)));
        // A code that was never sent is rejected, and no user record is created.
        assertEquals("验证码错误", register(reg, "13800000008", "000000x", "pass12345"));
        assertNull(backend.user("13800000008"));
        assertEquals("注册成功", register(reg, "13800000008", null, "pass12345"));
        assertTrue(reg.isFinishing());
        // A second registration of the same phone on a fresh screen is refused.
        assertEquals("该手机号已注册", register(launch(RegisterActivity.class), "13800000008", null, "pass12345"));

        // The login screen still lies beneath the finished register screen, so it is reused with
        // the new password.
        loginAs(login, "13800000008", "pass12345");
        assertEquals("13800000008", ParaManager.getPhone());
    }

    @Test
    public void transportFailureShowsTheConnectError() {
        RegisterActivity reg = launch(RegisterActivity.class);
        // Set after launch, the property must be read on each request. Port 1 on loopback gets no
        // server, and the toast must name that address.
        System.setProperty("jianhebao.site", "http://127.0.0.1:1/");
        type(reg, R.id.et_phone, "13800000007");
        assertTrue(toastAfter(() -> click(reg, R.id.tv_get_valite)).contains("127.0.0.1:1"));
    }

    @Test
    public void gatewayErrorPageShowsTheHttpError() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress to
        // build the site URL.
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", x -> {
            byte[] page = "<html>Bad Gateway</html>".getBytes();
            // Every path answers 502 with an HTML body, and the toast must carry that status.
            x.sendResponseHeaders(502, page.length);
            x.getResponseBody().write(page);
            x.close();
        });
        gateway.start();
        try {
            RegisterActivity reg = launch(RegisterActivity.class);
            System.setProperty("jianhebao.site", "http://127.0.0.1:" + gateway.getAddress().getPort() + "/");
            type(reg, R.id.et_phone, "13800000007");
            assertTrue(toastAfter(() -> click(reg, R.id.tv_get_valite)).contains("502"));
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server bound.
            gateway.stop(0);
        }
    }

    @Test
    public void forgotPasswordResetLogsInWithTheNewPassword() {
        RegisterActivity reg = launch(RegisterActivity.class); // a countdown left running on another screen
        type(reg, R.id.et_phone, "13800000007");
        assertEquals("验证码发送成功", toastAfter(() -> click(reg, R.id.tv_get_valite)));
        // Thirty seconds leave that countdown part-way through, so it is still running when the
        // next screen starts its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        reg.finish();

        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.forget_psw);
        ForgetPassActivity f = (ForgetPassActivity) nextStarted(login);
        type(f, R.id.et_phone, PHONE);
        assertEquals("验证码发送成功", toastAfter(() -> click(f, R.id.tv_get_valite1)));
        TextView countdown = f.findViewById(R.id.tv_get_valite1);
        // Over 3 s in 100 ms steps the new countdown must show 60 or 5x seconds. After 3 s that is
        // 57, while a value from the older timer, already 30 s in, would fail the pattern.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("剩余(60|5\\d)s"));
        }
        // The code is read from backend.lastCode for the same phone.
        type(f, R.id.et_valite, backend.lastCode(PHONE));
        type(f, R.id.et_sure_pass, "newpass88");
        assertEquals("密码重置成功", toastAfter(() -> click(f, R.id.tv_submit)));
        assertTrue(f.isFinishing());
        assertEquals("newpass88", backend.user(PHONE).get("password").getAsString());

        // Logging in with the new password shows the reset took effect end to end.
        loginAs(login, PHONE, "newpass88");
    }

    @Test
    public void agreementPageAndSharingAHealthPage() {
        LoginActivity login = launch(LoginActivity.class);
        // Opens the agreement page, whose share button must be hidden.
        click(login, R.id.text_add);
        Activity page = nextStarted(login);
        assertTrue(page instanceof WebHeadActivity);
        assertEquals("服务协议", texts(page.findViewById(R.id.tv_title_head)));
        WebView w = web(page.findViewById(R.id.fl_web));
        assertEquals("http://app-site.example/app/agreement.html", shadowOf(w).getLastLoadedUrl());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.iv_right_head).getVisibility());

        // a link in a page opens it with the share button
        ((AndroidInterface) shadowOf(w).getJavascriptInterface("Android")).callAndroid("http://app-site.example/news/1");
        // Calling the page's Android JavaScript interface directly, as a link in the page would,
        // starts a new WebHeadActivity for that URL.
        Activity news = nextStarted(page);
        assertEquals("健康咨讯", texts(news.findViewById(R.id.tv_title_head)));
        assertEquals("http://app-site.example/news/1", shadowOf(web(news.findViewById(R.id.fl_web))).getLastLoadedUrl());
        click(news, R.id.iv_right_head);
        View share = ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat_share);
        // The share option only toasts here. The escaped text is compared exactly as written.
        assertEquals("\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1", toastAfter(() -> click(share)));
        // The share dialog is opened again to reach its link option.
        click(news, R.id.iv_right_head);
        View link = ShadowDialog.getLatestDialog().findViewById(R.id.ll_link_share);
        // The toast text is not checked. toastAfter only waits until the copy has run.
        toastAfter(() -> click(link));
        // The link option puts the page URL on the clipboard.
        assertEquals("http://app-site.example/news/1", ClipboardUtils.getText().toString());
    }
}
