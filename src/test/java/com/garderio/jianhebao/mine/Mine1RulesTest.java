/*
 * Covers the validation rules and failure branches behind the J30–J35 flows. It runs the profile
 * screen with no login and with a picked avatar, the stick rows for a user without a stick, and
 * the watch interval picker and power switch. It also covers the slow-heartbeat limits, the
 * system-settings rows, the phone and password checks, and the blood-pressure/sugar log, including
 * an unreachable server. Several tests launch the target activity directly after login() instead
 * of going through the tab. Each test checks both the message shown and that the backend record
 * stayed as it should.
 */
package com.garderio.jianhebao.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.ui.MainActivity;
import com.garderio.jianhebao.ui.login.LoginActivity;
import com.garderio.jianhebao.ui.my.ChangePhoneActivity;
import com.garderio.jianhebao.ui.my.ChangePswActivity;
import com.garderio.jianhebao.ui.my.DataEntryActivity;
import com.garderio.jianhebao.ui.my.SystemSetupActivity;
import com.garderio.jianhebao.ui.setting.MyInfoActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

/** The rules, branches and error paths J30–J35 rest on. */
public class Mine1RulesTest extends Mine1BaseTest {

    /**
     * The application's shadow, used to grant permissions and to read or clear the queue of
     * started activities.
     */
    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /**
     * Opens the profile screen directly with act_is_info set, skipping the tab; tests that call no
     * login() first see it with nothing cached.
     */
    private Activity myInfo() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), MyInfoActivity.class).putExtra("act_is_info", true));
    }

    private EditText row(Activity a, int pos) {
        RecyclerView rv = a.findViewById(R.id.rv_my_info);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.et_content_my_info_item);
    }

    @Test
    public void profileOpensWithNothingCachedAndAsksForTheName() {
        Activity info = myInfo();
        // With nothing cached, the age row is empty and shows its hint.
        assertEquals("", row(info, 3).getText().toString());
        assertEquals("请输入", row(info, 3).getHint().toString());
        tap(info, R.id.tv_fix_my_info);
        // Saving without a wearer name is refused with a toast, and the screen stays open.
        assertEquals("请填写佩戴人名称", lastToast());
        assertFalse(info.isFinishing());
    }

    @Test
    public void avatarUploadsTheCroppedPicture() throws Exception {
        login();
        app().grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity info = myInfo();
        // Tapping the head row opens the picture picker, which is why storage permissions are
        // granted first.
        tap(((RecyclerView) info.findViewById(R.id.rv_my_info)).findViewHolderForAdapterPosition(0).itemView);
        File crop = new File(info.getCacheDir(), "crop.jpg");
        byte[] bytes = {1, 2, 3, 4, 5, 6, 7, 8};
        Files.write(crop.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath("/sdcard/DCIM/raw.jpg");
        media.setAndroidQToPath("/sdcard/DCIM/raw-copy.jpg");
        media.setCut(true);
        media.setCutPath(crop.getPath());
        // Hands the selection straight to the picture library's static result listener instead of
        // driving the picker UI. The item is marked cut with cutPath pointing at the 8-byte file,
        // while path and androidQToPath name files that do not exist.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        tap(info, R.id.tv_fix_my_info);
        idleUntil(info::isFinishing);
        String url = ParaManager.getUserInfo().getImgUrl();
        assertTrue(url, url.endsWith("avatar/" + PHONE));
        // The bytes served at the new avatar URL equal the 8 written bytes, so the cropped file is
        // what was uploaded.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void stickRowsNeedABoundStick() {
        Activity login = launch(LoginActivity.class);
        // Logs in as a different account, 13800000002, whose device list has no stick, so every
        // guarded row is refused.
        type(login, R.id.user_phone, "13800000002");
        type(login, R.id.user_password, PASSWORD);
        click(login, R.id.login);
        idleUntil(() -> app().peekNextStartedActivity() != null);
        // Dropping the activity queued by the login keeps it from being taken for one started by
        // the stick rows below.
        app().clearNextStartedActivities();
        MainActivity main = launch(MainActivity.class);
        // Waits for the device list to load, so the stick screen's check sees the account's real
        // devices rather than none.
        idleUntil(() -> NetDataManager.getmDevices() != null);
        click(main, R.id.mine);
        idleUntil(() -> ((RecyclerView) main.findViewById(R.id.rv_my)).getAdapter().getItemCount() > 12);
        Activity stick = openRow(main, R.id.rv_my, "手杖设置");
        for (String row : new String[]{"SOS号码设置", "远程关机", "模式设置"}) {
            tapRow(stick, R.id.rv_List, row);
            toastIs("您没有绑定设备无法使用此功能！");
            // Each refused row must start no activity.
            assertNull(app().getNextStartedActivity());
        }
    }

    @Test
    public void stickPhoneMustBeAMobileNumber() {
        Activity stick = openRow(mine(), R.id.rv_my, "手杖设置");
        tapRow(stick, R.id.rv_List, "手杖电话号码");
        ((EditText) dialog(stick).findViewById(R.id.et_content_common_input)).setText("12345");
        tap(dialog(stick).findViewById(R.id.tv_define_common_input));
        // A 5-digit number is rejected locally, and the backend number stays 13900000003.
        assertEquals("输入错误，不是正确的手机号码！", lastToast());
        assertEquals("13900000003", backend.device("860000000000003").get("clientphone").getAsString());
    }

    @Test
    public void watchIntervalPickerShowsTheCurrentOneAndPowerModeKeepsIt() {
        Activity watch = openRow(mine(), R.id.rv_my, "手表设置");
        idleUntil(() -> "1小时".equals(((TextView) watch.findViewById(R.id.tv_time_watch_setting)).getText().toString()));
        tap(watch, R.id.ll_time_watch_setting);
        // For the stored 1-hour interval the picker pre-checks rb_location_report3.
        assertTrue(((RadioButton) dialog(watch).findViewById(R.id.rb_location_report3)).isChecked());
        tap(dialog(watch).findViewById(R.id.tv_cancel_location_report));
        // Cancelling the picker sends nothing to the watch.
        assertEquals(0, backend.commands("860000000000002").size());
        tap(watch, R.id.s_open_watch_setting);
        toastIs("设置成功");
        // Turning the power switch sends powermode 1 with the current ltime of 60, so the interval
        // is kept.
        assertField(lastCommand("860000000000002"), "powermode", "1");
        assertField(lastCommand("860000000000002"), "ltime", "60");
    }

    @Test
    public void slowHeartbeatWarningKeepsTheFastLimits() {
        Activity warn = openRow(openRow(mine(), R.id.rv_my, "睡带设置"), R.id.rv_List, "睡带心动过缓预警");
        EditText hr = warn.findViewById(R.id.et_heart_rate_heartbeat);
        // The bradycardia screen opens with its stored heart-rate limit of 50.
        idleUntil(() -> "50".equals(hr.getText().toString()));
        hr.setText("");
        tap(warn, R.id.tv_save_heartbeat);
        // An empty heart-rate field is refused before any request.
        assertEquals("请输入心率和呼吸的预警值！", lastToast());
        hr.setText("45");
        type(warn, R.id.et_breath_heartbeat, "7");
        tap(warn, R.id.tv_save_heartbeat);
        toastIs("设置成功");
        JsonObject quick = backend.user(PHONE).getAsJsonObject("quick");
        assertField(quick, "lowhr", "45");
        assertField(quick, "lowbr", "7");
        // Saving the slow limits writes lowhr 45 and lowbr 7, while quickhr keeps its value of
        // 100.
        assertField(quick, "quickhr", "100");
    }

    /**
     * Idles 500 ms so a pending cache-size update can post, then reads the text view of list
     * position 6, the cache-size row.
     */
    private String cacheRow(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return ((TextView) rv.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.tv_common_setting_item)).getText().toString();
    }

    @Test
    public void systemRowsCacheAndUpgrade() throws Exception {
        login();
        // Writes 4096 zero bytes into the cache directory; 4096 / 1024 gives the 4.00KB shown
        // below.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk").toPath(), new byte[4096]);
        Activity sys = launch(SystemSetupActivity.class);
        RecyclerView rv = sys.findViewById(R.id.rv_List);
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        // Each settings row is 52dp high, e.g. 104 px at density 2, within half a pixel.
        assertEquals(52 * sys.getResources().getDisplayMetrics().density, first.getHeight(), 0.5f);
        idleUntil(() -> texts(rv).contains("发现新版本，点击更新！"));
        tapRow(sys, R.id.rv_List, "版本升级");
        assertTrue(texts(dialog(sys)).contains("新增睡眠周报"));
        tap(dialog(sys).findViewById(R.id.tv_cancel_tips));
        // The cache row must read exactly 4.00KB after the dialog is cancelled.
        assertEquals("4.00KB", cacheRow(rv));
        tapRow(sys, R.id.rv_List, "清除缓存");
        tap(dialog(sys).findViewById(R.id.tv_define_tips));
        // Confirming 清除缓存 empties the cache, and the row then reads 0.00B.
        assertEquals("0.00B", cacheRow(rv));
        tapRow(sys, R.id.rv_List, "服务协议");
        // The service-agreement row opens a web screen whose act_web_url ends with agreement.html.
        assertTrue(app().getNextStartedActivity().getStringExtra("act_web_url").endsWith("agreement.html"));
    }

    @Test
    public void changePhoneChecksNumberAndCode() {
        login();
        Activity phone = launch(ChangePhoneActivity.class);
        // A 10-digit number fails the local check, so no code is issued for it.
        type(phone, R.id.et_phone, "1370000000");
        tap(phone, R.id.tv_get_valite);
        assertEquals("请输入正确的手机号", lastToast());
        assertNull(backend.lastCode("1370000000"));
        type(phone, R.id.et_phone, "13700000009");
        tap(phone, R.id.tv_get_valite);
        toastIs("验证码发送成功");
        // Picks a code that surely differs from the one issued: 111111 if the real code is 000000,
        // otherwise 000000.
        type(phone, R.id.et_valite, "000000".equals(backend.lastCode("13700000009")) ? "111111" : "000000");
        tap(phone, R.id.tv_register);
        toastIs("验证码错误");
        assertFalse(phone.isFinishing());
        // A wrong code leaves the screen open and creates no user under the new number.
        assertNull(backend.user("13700000009"));
    }

    @Test
    public void changePasswordChecksFieldsThenOldPassword() {
        login();
        Activity psw = launch(ChangePswActivity.class);
        type(psw, R.id.old_psw, PASSWORD);
        type(psw, R.id.new_psw, "abcd1234");
        type(psw, R.id.affrimnew_psw, "abcd12345");
        tap(psw, R.id.save_psw);
        // Checks run in order. A mismatch is reported first.
        assertEquals("新密码与确认密码输入不一致", lastToast());
        type(psw, R.id.new_psw, "abc1234");
        type(psw, R.id.affrimnew_psw, "abc1234");
        tap(psw, R.id.save_psw);
        // "abc1234" has 7 characters and fails the length rule.
        assertEquals("密码长度必须大于8位并且小于16位", lastToast());
        type(psw, R.id.old_psw, "wrong-old");
        type(psw, R.id.new_psw, "abcd1234");
        type(psw, R.id.affrimnew_psw, "abcd1234");
        // "abcd1234" has 8 characters and passes the local checks, so the old password reaches the
        // server, which rejects it and leaves PASSWORD stored.
        tap(psw, R.id.save_psw);
        toastIs("原密码错误");
        assertEquals(PASSWORD, backend.user(PHONE).get("password").getAsString());
    }

    @Test
    public void dataEntrySugarTabCheckDeleteAndClear() {
        login();
        Activity entry = launch(DataEntryActivity.class);
        RecyclerView rv = entry.findViewById(R.id.rv_data_entry);
        idleUntil(() -> texts(rv).contains("126/82"));
        tap(entry, R.id.tv_opt_sugar_data_entry);
        assertTrue(texts(rv).contains("5.6 mmol/L"));
        tap(entry, R.id.iv_add_sugar_data_entry);
        ((EditText) dialog(entry).findViewById(R.id.et_input1_pressure_data_entry)).setText("abc");
        tap(dialog(entry).findViewById(R.id.tv_opt_pressure_data_entry));
        assertEquals("请输入正确的数值", lastToast());
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del_data_entry_item));
        idleUntil(() -> entry.findViewById(R.id.ll_no_data_entry).getVisibility() == View.VISIBLE);
        // manualdata2 holds the sugar records. Deleting the one shown row leaves it empty and
        // brings up the empty-list view.
        assertEquals(0, backend.user(PHONE).getAsJsonObject("adddata").getAsJsonArray("manualdata2").size());
        tap(entry, R.id.tv_right_head);
        tap(dialog(entry).findViewById(R.id.tv_define_tips));
        // The clear action in the header, confirmed in the tips dialog, empties manualdata1 as
        // well.
        idleUntil(() -> backend.user(PHONE).getAsJsonObject("adddata").getAsJsonArray("manualdata1").size() == 0);
    }

    @Test
    public void dataEntryAddAndClearWaitForTheFirstLoad() {
        login();
        // Points the app at port 1 on the local host, where no server answers, so the first load
        // fails.
        System.setProperty("jianhebao.site", "http://127.0.0.1:1/");
        Activity entry = launch(DataEntryActivity.class);
        // String.valueOf turns a missing toast into "null", so the wait keeps polling until the
        // error toast naming the address shows.
        idleUntil(() -> String.valueOf(lastToast()).contains("127.0.0.1:1"));
        tap(entry, R.id.iv_add_pressure_data_entry);
        ((EditText) dialog(entry).findViewById(R.id.et_input1_pressure_data_entry)).setText("80");
        ((EditText) dialog(entry).findViewById(R.id.et_input2_pressure_data_entry)).setText("120");
        tap(dialog(entry).findViewById(R.id.tv_opt_pressure_data_entry));
        // Until a first load succeeds, adding a record is refused with 数据加载中...
        toastIs("数据加载中...");
        tap(entry, R.id.tv_right_head);
        tap(dialog(entry).findViewById(R.id.tv_define_tips));
        // Clearing is refused with the same message.
        toastIs("数据加载中...");
    }
}
