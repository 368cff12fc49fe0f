/*
 * Drives the 我的 tab end to end for the profile, stick, sleep-belt, watch, system-settings and
 * data-entry screens. Each test opens its screen through openRow from the tab, edits fields or
 * dialogs, and taps save. It then checks the result in three places: a toast, the user or device
 * record on the backend object, and for device actions the last command queued for that device id.
 * Screens are reached in sequence from the same parent activity, so later steps in a test depend
 * on the earlier ones having completed.
 */
package com.garderio.jianhebao.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.ui.my.AboutUsActivity;
import com.garderio.jianhebao.ui.my.ChangePhoneActivity;
import com.garderio.jianhebao.ui.my.ChangePswActivity;
import com.garderio.jianhebao.ui.my.DataEntryActivity;
import com.garderio.jianhebao.ui.my.HeartbeatEarlyWarningActivity;
import com.garderio.jianhebao.ui.my.ModeSettingActivity;
import com.garderio.jianhebao.ui.my.MsgTipsActivity;
import com.garderio.jianhebao.ui.my.SosListActivity;
import com.garderio.jianhebao.ui.my.StickSettingActivity;
import com.garderio.jianhebao.ui.my.SystemSetupActivity;
import com.garderio.jianhebao.ui.my.WatchSettingActivity;
import com.garderio.jianhebao.ui.setting.MyInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** J30–J35: each from the 我的 tab against the backend stand-in. */
public class Mine1JobsTest extends Mine1BaseTest {

    /**
     * Device ids as the backend object keys them. STICK's record carries the clientphone and sos
     * fields checked below, and WATCH_T1 is the device the watch screen sends commands to.
     */
    private static final String STICK = "860000000000003", WATCH_T1 = "860000000000002";

    /**
     * Gets the EditText of the profile list row at pos. From the assertions below, row 0 is the
     * head picture, 1 the name and 3 the age.
     */
    private EditText row(Activity a, int pos) {
        RecyclerView rv = a.findViewById(R.id.rv_my_info);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.et_content_my_info_item);
    }

    @Test
    public void j30ProfileSavesAndShowsNextTime() {
        Activity main = mine();
        Activity info = openRow(main, R.id.rv_my, "个人资料");
        assertTrue(info instanceof MyInfoActivity);
        assertFalse(row(info, 0).isShown());  // the head row shows the image, not its URL
        assertEquals("张伟", row(info, 1).getText().toString());
        row(info, 1).setText("张大伟");
        row(info, 3).setText("36");
        tap(info, R.id.tv_fix_my_info);
        // The profile screen finishing is the signal that the save round trip is over, so the
        // backend and cache checks run only after it.
        idleUntil(info::isFinishing);
        JsonObject profile = backend.user(PHONE).getAsJsonObject("profile");
        assertEquals("张大伟", profile.get("name").getAsString());
        assertEquals("36", profile.get("age").getAsString());
        // Besides the backend record, the locally cached user info must carry the new name.
        assertEquals("张大伟", ParaManager.getUserInfo().getName());
        // Reopening from the same main activity proves the screen reads the saved values back: 张大伟
        // in row 1 and 36 in row 3.
        Activity again = openRow(main, R.id.rv_my, "个人资料");
        assertEquals("张大伟", row(again, 1).getText().toString());
        assertEquals("36", row(again, 3).getText().toString());
    }

    @Test
    public void j31StickSettings() {
        Activity main = mine();
        Activity stick = openRow(main, R.id.rv_my, "手杖设置");
        assertTrue(stick instanceof StickSettingActivity);
        // Waits until the stick's current number 13900000003 shows in the list, so the device data
        // has loaded before any row is tapped.
        idleUntil(() -> texts(stick.findViewById(R.id.rv_List)).contains("13900000003"));

        tapRow(stick, R.id.rv_List, "手杖电话号码");
        ((EditText) dialog(stick).findViewById(R.id.et_content_common_input)).setText("13900000033");
        // Confirming the input dialog saves the number; on success the backend clientphone changes
        // from 13900000003 to 13900000033.
        tap(dialog(stick).findViewById(R.id.tv_define_common_input));
        toastIs("保存成功");
        assertEquals("13900000033", backend.device(STICK).get("clientphone").getAsString());

        Activity sos = openRow(stick, R.id.rv_List, "SOS号码设置");
        assertTrue(sos instanceof SosListActivity);
        // The second slot showing 李娜 means the stored SOS contacts have loaded, so filling slot 3
        // edits a loaded list.
        idleUntil(() -> "李娜".equals(((TextView) sos.findViewById(R.id.et_name_sos_list2)).getText().toString()));
        type(sos, R.id.et_name_sos_list3, "王芳");
        type(sos, R.id.et_phone_sos_list3, "13900000005");
        tap(sos, R.id.tv_fix_sos_list);
        toastIs("保存成功");
        // Slot 3 on screen maps to index 2 of the device's sos array.
        assertEquals("13900000005", backend.device(STICK).getAsJsonArray("sos").get(2).getAsJsonObject().get("phone").getAsString());
        sos.finish();

        tapRow(stick, R.id.rv_List, "远程关机");
        // Both remote power-off and factory reset ask for confirmation in a tips dialog. The two
        // toasts differ and each is cleared after matching, so each command is checked on its own.
        tap(dialog(stick).findViewById(R.id.tv_define_tips));
        toastIs("关机指令已发送");
        assertField(lastCommand(STICK), "cmd", "poweroff");
        tapRow(stick, R.id.rv_List, "恢复出厂设置");
        tap(dialog(stick).findViewById(R.id.tv_define_tips));
        toastIs("复位指令已发送");
        assertField(lastCommand(STICK), "cmd", "reset");

        Activity mode = openRow(stick, R.id.rv_List, "模式设置");
        assertTrue(mode instanceof ModeSettingActivity);
        tap(mode, R.id.rb_normal_mode_setting);
        toastIs("设置成功");
        // Choosing the normal-mode radio button alone sends the stickmode command, with runmodel
        // "1".
        assertField(lastCommand(STICK), "cmd", "stickmode");
        assertField(lastCommand(STICK), "runmodel", "1");
    }

    @Test
    public void j32SleepBeltHeartbeatWarning() {
        Activity belt = openRow(mine(), R.id.rv_my, "睡带设置");
        Activity warn = openRow(belt, R.id.rv_List, "睡带心动过速预警");
        assertTrue(warn instanceof HeartbeatEarlyWarningActivity);
        EditText hr = warn.findViewById(R.id.et_heart_rate_heartbeat);
        // The tachycardia screen opens with the stored heart-rate limit of 100; it is raised to
        // 110 here.
        idleUntil(() -> "100".equals(hr.getText().toString()));
        hr.setText("110");
        type(warn, R.id.et_breath_heartbeat, "26");
        tap(warn, R.id.tv_save_heartbeat);
        toastIs("设置成功");
        // The fast limits live under the user's quick object as quickhr and quickbr.
        JsonObject quick = backend.user(PHONE).getAsJsonObject("quick");
        assertField(quick, "quickhr", "110");
        assertField(quick, "quickbr", "26");
    }

    @Test
    public void j33WatchReportInterval() {
        Activity watch = openRow(mine(), R.id.rv_my, "手表设置");
        assertTrue(watch instanceof WatchSettingActivity);
        TextView time = watch.findViewById(R.id.tv_time_watch_setting);
        // The screen starts at the stored 1-hour interval.
        idleUntil(() -> "1小时".equals(time.getText().toString()));
        tap(watch, R.id.ll_time_watch_setting);
        // In the interval picker, rb_location_report2 is the 30-minute choice. Confirming it moves
        // the label from 1小时 to 30分钟 and sends locationset with ltime 30 while powermode stays 0.
        tap(dialog(watch).findViewById(R.id.rb_location_report2));
        tap(dialog(watch).findViewById(R.id.tv_define_location_report));
        toastIs("设置成功");
        assertEquals("30分钟", time.getText().toString());
        assertField(lastCommand(WATCH_T1), "cmd", "locationset");
        assertField(lastCommand(WATCH_T1), "ltime", "30");
        assertField(lastCommand(WATCH_T1), "powermode", "0");
    }

    @Test
    public void j34SystemSettings() {
        Activity sys = openRow(mine(), R.id.rv_my, "系统设置");
        assertTrue(sys instanceof SystemSetupActivity);

        Activity tips = openRow(sys, R.id.rv_List, "消息提示");
        assertTrue(tips instanceof MsgTipsActivity);
        android.widget.Switch sw = tips.findViewById(R.id.s_warn_msg_tips);
        // The warning switch starts on, so one tap turns it off and warnonoff becomes "0".
        idleUntil(sw::isChecked);
        tap(sw);
        toastIs("设置成功");
        assertField(backend.user(PHONE).getAsJsonObject("warnset"), "warnonoff", "0");
        tips.finish();

        Activity psw = openRow(sys, R.id.rv_List, "修改密码");
        assertTrue(psw instanceof ChangePswActivity);
        type(psw, R.id.old_psw, PASSWORD);
        // The new password is 9 characters, which passes the screen's length check. It is stored
        // as is on the backend user.
        type(psw, R.id.new_psw, "abcd12345");
        type(psw, R.id.affrimnew_psw, "abcd12345");
        tap(psw, R.id.save_psw);
        toastIs("密码修改成功");
        assertEquals("abcd12345", backend.user(PHONE).get("password").getAsString());

        Activity phone = openRow(sys, R.id.rv_List, "修改手机");
        assertTrue(phone instanceof ChangePhoneActivity);
        type(phone, R.id.et_phone, "13700000009");
        tap(phone, R.id.tv_get_valite);
        toastIs("验证码发送成功");
        // The code typed is the one the backend recorded for the new number, so the change goes
        // through.
        type(phone, R.id.et_valite, backend.lastCode("13700000009"));
        tap(phone, R.id.tv_register);
        idleUntil(phone::isFinishing);
        // After the change, the user record is found under the new number.
        assertEquals("13700000009", backend.user("13700000009").get("phone").getAsString());

        Activity about = openRow(sys, R.id.rv_List, "关于我们");
        assertTrue(about instanceof AboutUsActivity);
        assertEquals("健鹤宝", ((TextView) about.findViewById(R.id.tv_name_about_us)).getText().toString());
        assertTrue(texts(about.getWindow().getDecorView()).contains("版本号：V1.2.2"));
    }

    @Test
    public void j35BloodPressureLog() {
        Activity entry = openRow(mine(), R.id.rv_my, "数据录入");
        assertTrue(entry instanceof DataEntryActivity);
        RecyclerView rv = entry.findViewById(R.id.rv_data_entry);
        idleUntil(() -> texts(rv).contains("126/82"));
        // Adds a reading of 80 and 120. The first input is shown first, as 80/120, and the
        // existing 126/82 entry plus this one make manualdata1 hold 2 records.
        tap(entry, R.id.iv_add_pressure_data_entry);
        ((EditText) dialog(entry).findViewById(R.id.et_input1_pressure_data_entry)).setText("80");
        ((EditText) dialog(entry).findViewById(R.id.et_input2_pressure_data_entry)).setText("120");
        tap(dialog(entry).findViewById(R.id.tv_opt_pressure_data_entry));
        idleUntil(() -> texts(rv).contains("血压：80/120 mmHg"));
        assertEquals(2, backend.user(PHONE).getAsJsonObject("adddata").getAsJsonArray("manualdata1").size());
    }
}
