package com.garderio.jianhebao.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garderio.jianhebao.AppTest;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.ui.MainActivity;
import com.garderio.jianhebao.ui.MenuView;
import com.garderio.jianhebao.ui.WebHeadActivity;
import com.garderio.jianhebao.ui.setting.DeviceBindActivity;
import com.garderio.jianhebao.ui.setting.MyInfoActivity;
import com.garderio.jianhebao.ui.thermometer.SleepMonitorActivity;
import com.garderio.jianhebao.ui.watchdevice.AerobicsActivity;
import com.garderio.jianhebao.ui.watchdevice.MedicalScienceActivity;
import com.garderio.jianhebao.ui.watchdevice.WatchDataExhibitionActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class WatchJobsTest extends AppTest {
    private static final String WATCH = "860000000000001";


    private MenuView menu(MainActivity m) {
        return ((NavigationView) m.findViewById(R.id.nv_main)).getHeaderView(0).findViewById(R.id.mv_drawerlayout_header);
    }

    private View row(MainActivity m, String text) {
        RecyclerView rv = menu(m).findViewById(R.id.rv_Menu);
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        throw new AssertionError("no drawer row " + text + " in " + texts(rv));
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private View dialog(FragmentActivity a, String tag) {
        idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    private static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), c);
            if (t != null) return t;
        }
        return null;
    }

    /** Today's (offset 0) or an earlier day's readings of a device, as the stand-in holds them. */
    private JsonArray readings(String id, int offset) {
        return backend.device(id).getAsJsonObject("days").getAsJsonObject(LocalDate.now().plusDays(offset).toString())
                .getAsJsonArray("healthdata");
    }

    private String lastReading(String id, int offset, String key) {
        JsonArray a = readings(id, offset);
        return a.get(a.size() - 1).getAsJsonObject().get(key).getAsString();
    }

    private MainActivity mainWithWatch() {
        MainActivity m = startMain();
        idleUntil(() -> m.findViewById(R.id.tv_name_watch) != null && "张建国".equals(text(m, R.id.tv_name_watch)));
        return m;
    }

    private Activity openTile(MainActivity m, int index) {
        RecyclerView rv = m.findViewById(R.id.rv_column_watch);
        rv.scrollToPosition(index);
        idleUntil(() -> rv.findViewHolderForAdapterPosition(index) != null);
        click(rv.findViewHolderForAdapterPosition(index).itemView);
        return nextStarted(m);
    }

    private static Object field(Object o, Class<?> c, String name) throws Exception {
        while (c.getSuperclass() != null && !java.util.Arrays.stream(c.getDeclaredFields()).anyMatch(f -> f.getName().equals(name))) {
            c = c.getSuperclass();
        }
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Taps a day cell of the calendar the way a finger would, paging back or onto the day's month first. */
    private void tapDay(Activity a, LocalDate d) throws Exception {
        View month = ((CalendarView) a.findViewById(R.id.calendarView_healthy_info)).getChildAt(1);
        String key = d.toString().replace("-", "");
        for (int pass = 0; pass < 3; pass++) {
            month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)));
            List<?> items = (List<?>) field(month, month.getClass(), "mItems");
            int i = 0;
            while (i < items.size() && !items.get(i).toString().equals(key)) i++;
            if (i == items.size()) {
                click(a, R.id.iv_back_off_healthy_info);
                continue;
            }
            boolean shown = ((com.haibin.calendarview.Calendar) items.get(i)).isCurrentMonth();
            int w = month.getWidth() / 7, h = month.getHeight() / 6;
            month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, i % 7 * w + w / 2f, i / 7 * h + h / 2f, 0));
            idle();
            if (shown) return;
        }
    }

    // J12: drawer 绑定 → serial of a device with an owner → the owner's SMS code → followed, listed in the drawer
    @Test
    public void bindThroughOwnersSmsCheck() {
        MainActivity m = startMain();
        int before = texts(menu(m)).split("李明", -1).length;
        click(menu(m).findViewById(R.id.tv_bind_menu));
        DeviceBindActivity b = (DeviceBindActivity) nextStarted(m);
        type(b, R.id.et_serial_device_bind, "860000000000006");
        click(b, R.id.tv_keep_device_bind);
        View d = dialog(b, "UnbindDeviceDialog");
        assertTrue(texts(d).contains("13800000002"));
        click(d.findViewById(R.id.tv_get_valite_unbind_device));
        idleUntil(() -> backend.lastCode("13800000002") != null);
        ((TextView) d.findViewById(R.id.et_valite_unbind_device)).setText(backend.lastCode("13800000002"));
        click(d.findViewById(R.id.tv_add_unbind_device));
        idleUntil(b::isFinishing);
        assertEquals("关注成功", lastToast());
        idleUntil(() -> texts(menu(m)).split("李明", -1).length == before + 1);
    }

    // J12: a device with no owner → the wearer's profile (MyInfoActivity) → bound to the user, listed in the drawer
    @Test
    public void bindThroughWearersProfile() {
        MainActivity m = startMain();
        click(menu(m).findViewById(R.id.tv_bind_menu));
        DeviceBindActivity b = (DeviceBindActivity) nextStarted(m);
        type(b, R.id.et_serial_device_bind, "860000000000009");
        click(b, R.id.tv_keep_device_bind);
        idleUntil(() -> shadowStarted() != null);
        MyInfoActivity info = (MyInfoActivity) nextStarted(b);
        assertEquals("watch", info.getIntent().getStringExtra("act_productor"));
        click(info, R.id.tv_fix_my_info);
        idleUntil(info::isFinishing);
        assertTrue(b.isFinishing());
        assertEquals(PHONE, backend.device("860000000000009").get("owner").getAsString());
        assertEquals("张伟", backend.device("860000000000009").getAsJsonObject("information").get("name").getAsString());
        idleUntil(() -> texts(menu(m)).contains("***0009"));
    }

    private Intent shadowStarted() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    // J13: long-press a bound row → confirm → unbound, the drawer drops it; a long-press on the now unbound row
    // opens the bind screen with that row's kind, which survives the spinner's first selection.
    @Test
    public void unbindFromDrawerThenRowKeepsItsKind() {
        MainActivity m = startMain();
        row(m, "***0003").performLongClick();
        idle();
        DeviceBindActivity b = (DeviceBindActivity) nextStarted(m);
        assertEquals("860000000000003", text(b, R.id.et_serial_device_bind));
        click(b, R.id.tv_keep_device_bind);
        click(dialog(b, "TipsDialog").findViewById(R.id.tv_define_tips));
        idleUntil(b::isFinishing);
        assertEquals("解绑成功", lastToast());
        assertEquals("", backend.device("860000000000003").get("owner").getAsString());
        idleUntil(() -> !texts(menu(m)).contains("***0003"));
        row(m, "防摔手杖").performLongClick();
        idle();
        DeviceBindActivity again = (DeviceBindActivity) nextStarted(m);
        assertEquals("防摔手杖 H1", ((Spinner) again.findViewById(R.id.s_type_device_bind)).getSelectedItem());
        type(again, R.id.et_serial_device_bind, "860000000000003");
        click(again, R.id.tv_keep_device_bind);
        idleUntil(() -> shadowStarted() != null);
        assertEquals("stick", nextStarted(again).getIntent().getStringExtra("act_productor"));
    }

    // Rules of the bind screen: an unknown serial, a serial of another kind, and the kind list's labels
    @Test
    public void bindScreenChecksSerialAndKind() {
        login();
        DeviceBindActivity b = launch(DeviceBindActivity.class);
        type(b, R.id.et_serial_device_bind, "123456789");
        click(b, R.id.tv_keep_device_bind);
        idleUntil(() -> "设备不存在，请检查设备号".equals(lastToast()));
        type(b, R.id.et_serial_device_bind, "860000000000002");
        click(b, R.id.tv_keep_device_bind);
        idleUntil(() -> "设备类型不符".equals(lastToast()));
        click(b, R.id.et_type_device_bind);
        View list = dialog(b, "BaseDialogFragment");
        android.widget.ListView lv = find(list, android.widget.ListView.class);
        lv.performItemClick(null, 1, 1);
        idle();
        assertEquals("体温手表", text(b, R.id.et_type_device_bind));
        click(b, R.id.tv_keep_device_bind);
        assertTrue(texts(dialog(b, "UnbindDeviceDialog")).contains(PHONE));
    }

    // J14: the watch dashboard from "devicedata" (today's last reading; blood pressure systolic/diastolic), with the guide
    @Test
    public void watchDashboard() {
        MainActivity m = mainWithWatch();
        JsonObject day = backend.device(WATCH).getAsJsonObject("days").getAsJsonObject(LocalDate.now().toString());
        assertEquals(day.get("steps").getAsInt() + " 步", text(m, R.id.tv_steps_thermometer));
        assertEquals("健康", text(m, R.id.tv_status_watch));
        assertEquals("80%", text(m, R.id.tv_energy_info_watch));
        String tiles = texts(m.findViewById(R.id.rv_column_watch));
        assertTrue(tiles, tiles.contains(lastReading(WATCH, 0, "sbp") + "/" + lastReading(WATCH, 0, "dbp") + "mmHg"));
        assertTrue(tiles, tiles.contains(lastReading(WATCH, 0, "pulse") + "次/分"));
        assertTrue(texts(m.getWindow().getDecorView()).contains("点击这里打开设备菜单"));
        assertEquals(View.GONE, m.findViewById(R.id.tv_bind_watch).getVisibility());
    }

    // J15: health indicators: today's readings first, a tapped day loads that day; calendar marks from "getyear"; year picker
    @Test
    public void healthIndicatorsByDay() throws Exception {
        MainActivity m = mainWithWatch();
        Activity a = openTile(m, 0);
        assertTrue(a instanceof WatchDataExhibitionActivity);
        assertEquals(lastReading(WATCH, 0, "pulse"), text(a, R.id.tv_heart_rate));
        CalendarView cv = a.findViewById(R.id.calendarView_healthy_info);
        idleUntil(() -> {
            try {
                return ((Map<?, ?>) field(cv, CalendarView.class, "mSchemes")).size() > 0;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        com.haibin.calendarview.Calendar mark = (com.haibin.calendarview.Calendar) ((Map<?, ?>) field(cv, CalendarView.class, "mSchemes"))
                .get(LocalDate.now().toString().replace("-", ""));
        assertEquals(0xFF89C997, mark.getSchemeColor());
        click(a, R.id.iv_right_head);
        tapDay(a, LocalDate.now().minusDays(1));
        idleUntil(() -> lastReading(WATCH, -1, "pulse").equals(text(a, R.id.tv_heart_rate)));
        tapDay(a, LocalDate.now().minusDays(20));
        LineChart chart = a.findViewById(R.id.chart_line);
        idleUntil(() -> chart.getData() == null || chart.getData().getEntryCount() == 0);
        click(a, R.id.tv_date_healthy_info);
        View picker = dialog((FragmentActivity) a, "all");
        int year = LocalDate.now().getYear() - 1;
        find(picker, NumberPicker.class).setValue(year);
        click(((AlertDialog) ((DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("all"))
                .getDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(text(a, R.id.tv_date_healthy_info).startsWith(String.valueOf(year)));
    }

    // J16: health analysis: the monitoring charts and the steps tab; a tapped day reloads the charts
    @Test
    public void healthAnalysis() throws Exception {
        MainActivity m = mainWithWatch();
        click(m, R.id.ll_device_info_watch);
        MedicalScienceActivity a = (MedicalScienceActivity) nextStarted(m);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.ts_healthy_info)).getChildAt(0);
        click(tabs.getChildAt(1));
        LineChart pulse = a.findViewById(R.id.chart_line);
        idleUntil(() -> pulse.getData() != null && pulse.getData().getEntryCount() > 0);
        assertEquals(readings(WATCH, 0).get(0).getAsJsonObject().get("pulse").getAsFloat(),
                pulse.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        click(a, R.id.iv_right_head);
        tapDay(a, LocalDate.now().minusDays(2));
        float first = readings(WATCH, -2).get(0).getAsJsonObject().get("pulse").getAsFloat();
        idleUntil(() -> pulse.getData().getDataSetByIndex(0).getEntryForIndex(0).getY() == first);
        click(tabs.getChildAt(4));
        String steps = backend.device(WATCH).getAsJsonObject("days").getAsJsonObject(LocalDate.now().toString()).get("steps").getAsString();
        idleUntil(() -> (steps + "步").equals(text(a, R.id.tv_step_science)));
    }

    // J17: steps history: this week's last day, then the month
    @Test
    public void stepsHistory() {
        MainActivity m = mainWithWatch();
        click(m, R.id.ll_aerobics_watch);
        AerobicsActivity a = (AerobicsActivity) nextStarted(m);
        String steps = backend.device(WATCH).getAsJsonObject("days").getAsJsonObject(LocalDate.now().toString()).get("steps").getAsString();
        idleUntil(() -> (steps + "步").equals(text(a, R.id.tv_steps_aerobice)));
        click(a, R.id.s_time_aerobics);
        assertEquals("本月", text(a, R.id.tv_time_aerobics));
        assertEquals(Math.min(7, LocalDate.now().getDayOfMonth()),
                ((LineChart) a.findViewById(R.id.chart_line_aerobics)).getData().getEntryCount());
    }

    // J18: the 睡眠 tile shows the watch's sleep
    @Test
    public void sleepMonitor() {
        MainActivity m = mainWithWatch();
        Activity a = openTile(m, 4);
        assertTrue(a instanceof SleepMonitorActivity);
        int minutes = backend.device(WATCH).getAsJsonObject("days").getAsJsonObject(LocalDate.now().toString()).get("sleep").getAsInt();
        String hours = String.format("%.1f 小时", minutes / 60f);
        idleUntil(() -> texts(a.findViewById(android.R.id.content)).contains(hours));
    }

    // J19: an acupoint tile opens its page
    @Test
    public void acupointTileOpensItsPage() {
        MainActivity m = mainWithWatch();
        RecyclerView rv = m.findViewById(R.id.rv_acupoint_watch);
        assertEquals(8, rv.getAdapter().getItemCount());
        click(rv.getChildAt(2));
        Activity a = nextStarted(m);
        assertTrue(a instanceof WebHeadActivity);
        assertEquals("高血糖", a.getIntent().getStringExtra("act_title_head"));
        assertNotNull(a.getIntent().getStringExtra("act_web_url"));
        assertTrue(texts(a.findViewById(android.R.id.content)).contains("高血糖"));
    }
}
