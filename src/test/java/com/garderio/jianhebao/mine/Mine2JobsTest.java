/*
 * Runs the remaining 我的-tab jobs: feedback, share-image saving, the delivery address, favourites,
 * the alarm-clock wheels, the device rows with info and unbinding, and logging out. Each test
 * reaches its screen through open or row on the tab list and acts through tap. It then checks
 * toasts, the backend object's records, the app's cached device list or stored login values, and
 * which activity comes next.
 */
package com.garderio.jianhebao.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.ui.MainActivity;
import com.garderio.jianhebao.ui.SplashActivity;
import com.garderio.jianhebao.ui.WelcomeActivity;
import com.garderio.jianhebao.ui.login.LoginActivity;
import com.garderio.jianhebao.ui.my.AlarmClockActivity;
import com.garderio.jianhebao.ui.my.BraceletInfoActivity;
import com.garderio.jianhebao.ui.my.CollectionActivity;
import com.garderio.jianhebao.ui.my.EditAddressActivity;
import com.garderio.jianhebao.ui.my.FeedbackActivity;
import com.garderio.jianhebao.ui.my.SettingAlarmClockActivity;
import com.garderio.jianhebao.ui.my.ShareActivity;
import com.garderio.jianhebao.utils.SPUManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;

/** J36–J42: each from the 我的 tab against the backend stand-in. */
public class Mine2JobsTest extends Mine2BaseTest {

    @Test
    public void j36FeedbackIsSent() {
        Activity fb = open(mine(), "意见反馈");
        assertTrue(fb instanceof FeedbackActivity);
        type(fb, R.id.content, "希望增加夜间模式");
        type(fb, R.id.advice_name, "张伟");
        type(fb, R.id.advice_phone, PHONE);
        tap(fb.findViewById(R.id.submit));
        // The toast is checked only after the feedback screen finishes.
        idleUntil(fb::isFinishing);
        toastIs("提交成功！");
        // The first stored feedback entry keeps the typed content and phone.
        JsonObject sent = backend.feedback().get(0).getAsJsonObject();
        assertEquals("希望增加夜间模式", sent.get("content").getAsString());
        assertEquals(PHONE, sent.get("phone").getAsString());
    }

    @Test
    public void j37ShareImageIsSaved() {
        // Mounted external storage and the granted permissions let the share image be written to
        // the public Pictures folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity share = open(mine(), "分享");
        assertTrue(share instanceof ShareActivity);
        // Legacy graphics hands back the drawing cache itself, which view2Bitmap recycles unless it stays enabled.
        share.findViewById(R.id.iv_share).setDrawingCacheEnabled(true);
        share.findViewById(R.id.iv_share).performLongClick();
        // Runs the posted work so the bottom dialog opened by the long press is added before it is
        // looked up.
        idle();
        RecyclerView list = dialog(share).findViewById(R.id.rv_foot_list);
        assertEquals("保存", texts(list.findViewHolderForAdapterPosition(0).itemView));
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        toastIs("保存成功！");
        // The saved file must be non-empty; its name is fixed.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "jianheborshare.jpg");
        assertTrue(saved.length() > 0);
    }

    @Test
    public void j38AddressPrefilledAndSaved() {
        Activity addr = open(mine(), "收货地址");
        assertTrue(addr instanceof EditAddressActivity);
        TextView detail = addr.findViewById(R.id.et_recaddressmore_address);
        // Waits until the stored address has filled the form; name and region come from the same
        // record.
        idleUntil(() -> "世纪大道 100 号".equals(detail.getText().toString()));
        assertEquals("张伟", ((TextView) addr.findViewById(R.id.et_name_address)).getText().toString());
        assertEquals("上海市浦东新区", ((TextView) addr.findViewById(R.id.et_recaddress_address)).getText().toString());
        detail.setText("世纪大道 200 号");
        tap(addr.findViewById(R.id.tv_add_address));
        idleUntil(addr::isFinishing);
        toastIs("资料更新成功！");
        // The edited detail is saved into the first entry of addresslist, together with the user's
        // phone.
        JsonObject saved = backend.user(PHONE).getAsJsonArray("addresslist").get(0).getAsJsonObject();
        assertEquals("世纪大道 200 号", saved.get("address").getAsString());
        assertEquals(PHONE, saved.get("phone").getAsString());
    }

    @Test
    public void j39Collection() {
        Activity c = open(mine(), "我的收藏");
        assertTrue(c instanceof CollectionActivity);
        assertEquals("我的收藏", ((TextView) c.findViewById(R.id.tv_title_head)).getText().toString());
        tap(c.findViewById(R.id.iv_left_head));
        assertTrue(c.isFinishing());
    }

    @Test
    public void j40AlarmClock() {
        Activity alarm = open(mine(), "闹钟");
        assertTrue(alarm instanceof AlarmClockActivity);
        tap(alarm.findViewById(R.id.ll_time_alarm_clock1));
        Activity set = nextStarted(alarm);
        assertTrue(set instanceof SettingAlarmClockActivity);
        assertEquals("闹钟设置", ((TextView) set.findViewById(R.id.tv_title_head)).getText().toString());
        ListView hours = set.findViewById(R.id.wheelview1), minutes = set.findViewById(R.id.wheelview2);
        // Each wheel's adapter holds two entries more than its 24 hours or 60 minutes.
        assertEquals(24 + 2, hours.getAdapter().getCount());
        assertEquals(60 + 2, minutes.getAdapter().getCount());
        assertTrue(texts(hours).contains("00"));
        View mark = set.findViewById(R.id.iv_setting_wheel0);
        // The checks compare against the mark's starting state: one tap flips it, and a second tap
        // restores it.
        boolean before = mark.getVisibility() == View.VISIBLE;
        tap(set.findViewById(R.id.ll_setting_wheel0));
        assertEquals(!before, mark.getVisibility() == View.VISIBLE);
        tap(set.findViewById(R.id.ll_setting_wheel0));
        assertEquals(before, mark.getVisibility() == View.VISIBLE);
    }

    @Test
    public void j41MyDevicesInfoAndDelete() {
        MainActivity main = mine();
        // The first device rows sit at the top of the tab list; row 0 is 张建国's.
        assertTrue(texts(row(main, 0)).contains("张建国"));
        tap(row(main, 0));
        Activity info = nextStarted(main);
        assertTrue(info instanceof BraceletInfoActivity);
        idleUntil(() -> texts(info.getWindow().getDecorView()).contains("JHB000001"));
        String shown = texts(info.getWindow().getDecorView());
        // The info screen shows the watch's type label from NetDataManager.devKeyVal along with S1
        // and V1.0.3.
        assertTrue(shown, shown.contains(NetDataManager.devKeyVal("watch")) && shown.contains("S1") && shown.contains("V1.0.3"));
        tap(info.findViewById(R.id.back));
        assertTrue(info.isFinishing());

        // The row count is taken before unbinding, so the removal can be checked as exactly one
        // row fewer.
        int rows = ((RecyclerView) main.findViewById(R.id.rv_my)).getAdapter().getItemCount();
        assertTrue(texts(row(main, 3)).contains("王秀英"));
        tap(row(main, 3).findViewById(R.id.tv_dev_device_item));
        tap(dialog(main).findViewById(R.id.tv_define_tips));
        toastIs("解绑成功");
        // Unbinding the belt in row 3 clears its owner on the backend.
        assertEquals("", backend.device(BELT).get("owner").getAsString());
        assertEquals(rows - 1, ((RecyclerView) main.findViewById(R.id.rv_my)).getAdapter().getItemCount());
        // The cached device list drops to 3 entries, none with the belt's id.
        idleUntil(() -> NetDataManager.getmDevices().getDevicelist().size() == 3);
        assertFalse(NetDataManager.getmDevices().getDevicelist().stream().anyMatch(d -> BELT.equals(d.getDeviceid())));
    }

    @Test
    public void j42LogOutAndNextStartGoesToLogin() {
        MainActivity main = mine();
        RecyclerView rv = main.findViewById(R.id.rv_my);
        // The last row of the tab list is the log-out row.
        tap(row(main, rv.getAdapter().getItemCount() - 1));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("", ParaManager.getTokenid());
        assertEquals("", SPStaticUtils.getString("sp_token"));
        // Log-out clears the in-memory token and both stored login values.
        assertEquals("", SPStaticUtils.getString("sp_login"));

        // Sets guid_first so the welcome screen goes on to the splash screen.
        SPUManager.putBoolean("guid_first", true);
        Activity welcome = launch(WelcomeActivity.class);
        Activity splash = nextStarted(welcome);
        assertTrue(splash instanceof SplashActivity);
        // After 1600 ms, with no stored login, the splash screen opens the login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Activity login = nextStarted(splash);
        assertTrue(login instanceof LoginActivity);
        assertFalse(login.isFinishing());
    }
}
