/*
 * Drives the thermometer watch and walking-stick screens end to end from the drawer against the
 * fake backend. pick() taps the drawer row for a device kind and waits until NetDataManager
 * reports that kind as current. From there each test taps into detail, fence, track and user
 * screens, following each launch with nextStarted. Lists are forced through layout() so their view
 * holders exist before rows are read or tapped. Map objects and activity state are read by
 * reflection with field(). Calendar days are tapped by computing the cell position in tapDay.
 * Expected values come from the fake backend's fixed data.
 */
package com.garderio.jianhebao.stick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.android.material.navigation.NavigationView;
import com.garderio.jianhebao.AppTest;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.ui.MainActivity;
import com.garderio.jianhebao.ui.login.LoginActivity;
import com.garderio.jianhebao.ui.stick.StickFragment;
import com.garderio.jianhebao.ui.stick.UserInfoActivity;
import com.garderio.jianhebao.ui.stick.healthy.HealthyInfoActivity;
import com.garderio.jianhebao.ui.stick.healthy.MultiPage;
import com.garderio.jianhebao.ui.thermometer.ThermometerPage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;

import backend.Backend;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs J20–J27: the thermometer watch and the walking stick, from the drawer on. */
public class StickJobsTest extends AppTest {
    /**
     * Backend device ids of the thermometer watch and the stick.
     */
    private static final String T1 = "860000000000002", STICK = "860000000000003";

    // ---------------------------------------------------------------- J20, J21 thermometer watch

    @Test
    public void thermometerDashboardShowsReadingsAndOpensFencesAndTrack() {
        MainActivity m = pick(startMain(), "watchT1");
        // Only the start of the temperature text is checked, so any suffix after "36.9" is
        // allowed.
        idleUntil(() -> text(m, R.id.tv_1_thermometer).startsWith("36.9"));
        assertEquals("3889 步", text(m, R.id.tv_steps_thermometer));
        assertEquals("81次/分", text(m, R.id.tv_2_thermometer));
        assertEquals("138/70mmHg", text(m, R.id.tv_3_thermometer));
        assertEquals("8.3小时", text(m, R.id.tv_4_thermometer));
        assertEquals("手表 55%", text(m, R.id.tv_energy_info_healthy_manage));
        assertEquals("王秀英", text(m, R.id.tv_name_healthy_manage));
        // Row 0 of the dashboard opens the fences screen and row 1 opens the track screen.
        RecyclerView rows = layout(m.findViewById(R.id.rv_thermometer));
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        Activity fences = nextStarted(m);
        // texts joins the row's text views with newlines: name, label, radius.
        idleUntil(() -> texts(layout(fences.findViewById(R.id.rv_List))).contains("家\n半径：\n300米"));
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        Activity track = nextStarted(m);
        idleUntil(() -> texts(layout(track.findViewById(R.id.rv_location))).contains("上海市黄浦区新天地"));
        assertEquals("历史轨迹", text(track, R.id.tv_title_head));
    }

    @Test
    public void thermometerDetailsShowTemperatureAndLoadATappedDay() {
        MainActivity m = pick(startMain(), "watchT1");
        idleUntil(() -> NetDataManager.getDevicedata() != null);
        click(m, R.id.ll_temperature_thermometer);
        Activity a = nextStarted(m);
        assertEquals("36.9", text(page(a, ThermometerPage.体温), R.id.tv_temperature));
        click(a, R.id.iv_right_head);
        // Loading yesterday from the calendar changes the temperature page from 36.9 to 37.2.
        tapDay(a.findViewById(R.id.calendarView_healthy_info), LocalDate.now().minusDays(1));
        idleUntil(() -> "37.2".equals(text(page(a, ThermometerPage.体温), R.id.tv_temperature)));
        // The tab strip's first child holds the tabs. Tapping the second one moves the pager to
        // page 1, heart rate.
        click(((ViewGroup) ((ViewGroup) a.findViewById(R.id.ts_healthy_info)).getChildAt(0)).getChildAt(1));
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_healthy_info)).getCurrentItem());
        assertEquals("82", text(page(a, ThermometerPage.心率), R.id.tv_heart_rate));
    }

    @Test
    public void thermometerRowsOpenTheirOwnTabsWithSystolicHigh() {
        MainActivity m = pick(startMain(), "watchT1");
        idleUntil(() -> NetDataManager.getDevicedata() != null);
        click(m, R.id.ll_blood_pressure_thermometer);
        Activity bp = nextStarted(m);
        // Each dashboard row opens the details screen already on its own page, blood pressure here
        // and heart rate below.
        assertEquals(ThermometerPage.血压.getPosition(), ((ViewPager) bp.findViewById(R.id.vp_healthy_info)).getCurrentItem());
        assertEquals("138", text(page(bp, ThermometerPage.血压), R.id.tv_high_blood_pressure));
        assertEquals("70", text(page(bp, ThermometerPage.血压), R.id.tv_low_blood_pressure));
        click(m, R.id.ll_heart_rate_thermometer);
        Activity hr = nextStarted(m);
        assertEquals(ThermometerPage.心率.getPosition(), ((ViewPager) hr.findViewById(R.id.vp_healthy_info)).getCurrentItem());
        assertEquals("81", text(page(hr, ThermometerPage.心率), R.id.tv_heart_rate));
    }

    @Test
    public void thermometerWithoutDeviceOnlyWarns() {
        // This user has no device bound, so the tap only shows a toast and starts no activity.
        MainActivity m = pick(mainAs("13800000002"), "watchT1");
        click(m, R.id.ll_temperature_thermometer);
        assertEquals("请在侧滑菜单长按绑定设备在使用！", lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- J22–J27 stick

    @Test
    public void stickHomeLoadsDetailsAndListensAndCalls() {
        MainActivity m = pick(startMain(), "stick");
        assertEquals("防摔手杖", text(m, R.id.tv_title_head));
        // Waits for the fragment's device details, since the monitor and call actions read them.
        idleUntil(() -> field(frag(m, StickFragment.class), "mDevice") != null);
        click(m, R.id.ll_monitor_crutch);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_content_common_input)).setText("1390000");
        // A seven-digit number is rejected before any command is sent.
        click(d.findViewById(R.id.tv_define_common_input));
        assertEquals("输入错误，不是正确的手机号码！", lastToast());
        ((EditText) d.findViewById(R.id.et_content_common_input)).setText("13912345678");
        click(d.findViewById(R.id.tv_define_common_input));
        // A valid number sends a "monitor" command carrying that phone to the stick.
        idleUntil(() -> backend.commands(STICK).size() > 0);
        JsonObject cmd = backend.commands(STICK).get(0).getAsJsonObject();
        assertEquals("monitor", cmd.get("cmd").getAsString());
        assertEquals("13912345678", cmd.get("phone").getAsString());
        idleUntil(() -> "设置成功".equals(lastToast()));
        // With CALL_PHONE granted, the call action starts ACTION_CALL directly to the stick's own
        // number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(m, R.id.ll_conversation_crutch);
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000003", call.getDataString());
    }

    @Test
    public void stickHomeReloadsDetailsAfterAFailedFirstLoad() throws Exception {
        login();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> NetDataManager.getmDevices() != null);
        // Keeps the port so a new server can be started on the same address after the first load
        // has failed.
        int port = backend.port();
        backend.stop();
        MainActivity m = pick(c.get(), "stick");
        // The failure toast carries the error message, which includes the port of the refused
        // connection.
        idleUntil(() -> lastToast() != null && lastToast().contains(String.valueOf(port)));
        backend = Backend.start(port);
        // Pausing, stopping, restarting and resuming the activity is the path that must retry the
        // failed load.
        c.pause().stop(); // the user leaves the app and comes back
        c.restart().resume();
        frames(300);
        idleUntil(() -> field(frag(m, StickFragment.class), "mDevice") != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(m, R.id.ll_conversation_crutch);
        assertEquals("tel:13900000003", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void stickHealthSummaryTellsWhenTheServerIsDown() {
        MainActivity m = pick(startMain(), "stick");
        // The port is read before stopping, so the expected text is known while the server is
        // down.
        String port = String.valueOf(backend.port());
        backend.stop();
        click(m, R.id.ll_healthy_crutch);
        // The summary screen still opens. The failure shows only as a toast naming the port.
        nextStarted(m);
        idleUntil(() -> lastToast() != null && lastToast().contains(port));
    }

    @Test
    public void stickHealthSummaryAndHistoryShowTheTappedMeasure() {
        MainActivity m = pick(startMain(), "stick");
        click(m, R.id.ll_healthy_crutch);
        Activity h = nextStarted(m);
        idleUntil(() -> "81次/分".equals(text(h, R.id.tv_heart_rate_healthy_manage)));
        assertEquals("128/76mmHg", text(h, R.id.tv_blood_pressure_healthy_manage));
        assertEquals("手杖 65%", text(h, R.id.tv_energy_info_healthy_manage));
        click(h, R.id.ll_heart_rate_healthy_manage);
        Activity info = nextStarted(h);
        assertEquals("81", text(page(info, MultiPage.心率), R.id.tv_heart_rate));
        click(h, R.id.ll_blood_pressure_healthy_manage);
        Activity bp = nextStarted(h);
        // Blood pressure is page 1 on the stick's screen, after heart rate.
        assertEquals(1, ((ViewPager) bp.findViewById(R.id.vp_healthy_info)).getCurrentItem());
        assertEquals("128", text(page(bp, MultiPage.血压), R.id.tv_high_blood_pressure));
        assertEquals("76", text(page(bp, MultiPage.血压), R.id.tv_low_blood_pressure));
    }

    @Test
    public void stickModeTabsFeedThePageOnScreen() {
        MainActivity m = pick(startMain(), "stick");
        click(m, R.id.ll_healthy_crutch);
        Activity h = nextStarted(m);
        idleUntil(() -> NetDataManager.getDevicedata() != null);
        click(h, R.id.ll_heart_rate_healthy_manage);
        HealthyInfoActivity a = (HealthyInfoActivity) nextStarted(h);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.ts_healthy_info)).getChildAt(0);
        // The stick screen has exactly two tabs, heart rate and blood pressure.
        assertEquals("心率\n血压", texts(tabs));
        // The activity's data listener must be the page on screen. It follows the tab change
        // below, which lets a reloaded day update the visible page.
        assertTrue(field(a, "mDataListener") == page(a, MultiPage.心率));
        click(tabs.getChildAt(1));
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_healthy_info)).getCurrentItem());
        assertTrue(field(a, "mDataListener") == page(a, MultiPage.血压));
        assertEquals("128", text(page(a, MultiPage.血压), R.id.tv_high_blood_pressure));
        click(a, R.id.iv_right_head);
        tapDay(a.findViewById(R.id.calendarView_healthy_info), LocalDate.now().minusDays(1));
        // Yesterday's data changes blood pressure from 128/76 to 126/80.
        idleUntil(() -> "126".equals(text(page(a, MultiPage.血压), R.id.tv_high_blood_pressure)));
        assertEquals("80", text(page(a, MultiPage.血压), R.id.tv_low_blood_pressure));
    }

    @Test
    public void stickLocationShowsMarkerAndTrackRowsMoveIt() {
        MainActivity m = pick(startMain(), "stick");
        click(m, R.id.ll_location_crutch);
        Activity live = nextStarted(m);
        idleUntil(() -> "上海市黄浦区人民广场".equals(text(live, R.id.tv_address_location)));
        assertEquals("实时定位", text(live, R.id.tv_title_head));
        // The live screen's marker sits at the reported position, to within 1e-6 degrees.
        assertMarker(live, 31.2304, 121.4737);
        click(m, R.id.ll_trajectory_crutch);
        Activity track = nextStarted(m);
        RecyclerView rv = track.findViewById(R.id.rv_location);
        idleUntil(() -> texts(layout(rv)).contains("上海市黄浦区复兴公园"));
        assertTrue(texts(rv).contains("起点") && texts(rv).contains("终点"));
        // Keeps the map's live polyline list, which shows the current day's track as one line of 4
        // points.
        List<?> lines = (List<?>) field(field(track, "aMap"), "mPolylines");
        assertEquals(4, ((com.amap.api.maps.model.Polyline) lines.get(0)).getOptions().getPoints().size());
        // Tapping a track row moves the marker to that row's point.
        click(rv.findViewHolderForAdapterPosition(2).itemView);
        assertMarker(track, 31.2252, 121.4805);
        click(track, R.id.ll_calendar_location);
        tapDay(track.findViewById(R.id.calendarView_location), LocalDate.now().minusDays(1));
        // Yesterday's track replaces the line with one of only 2 points.
        idleUntil(() -> lines.size() == 1 && ((com.amap.api.maps.model.Polyline) lines.get(0)).getOptions().getPoints().size() == 2);
    }

    @Test
    public void stickFencesToggleAddEditAndDelete() {
        MainActivity m = pick(startMain(), "stick");
        click(m, R.id.ll_security_crutch);
        Activity f = nextStarted(m);
        RecyclerView rv = f.findViewById(R.id.rv_List);
        // The list must show exactly the two stored fences, in order.
        idleUntil(() -> texts(layout(rv)).equals("家\n半径：\n200米\n公园\n半径：\n500米"));
        // The switch in row 1 turns that fence on at the server.
        click(row(rv, 1).findViewById(R.id.s_control_fence_item));
        idleUntil(() -> fence(1).get("status").getAsInt() == 1);

        click(f, R.id.iv_right_head);
        Activity add = nextStarted(f);
        // The circle exists once the stick's position has arrived. A new fence starts with a 500 m
        // radius.
        idleUntil(() -> field(add, "mCircle") != null);
        assertEquals("500米", text(add, R.id.tv_radius_fence));
        type(add, R.id.et_name_fence, "菜场");
        click(add, R.id.tv_set_fence);
        idleUntil(() -> fences().size() == 3 && texts(layout(rv)).contains("菜场\n半径：\n500米"));
        assertEquals(500, fence(2).get("radius").getAsInt());
        // The new fence is stored at index 2 with the stick's latitude as its centre.
        assertEquals("31.2304", fence(2).get("latitude").getAsString());

        click(row(rv, 0));
        Activity edit = nextStarted(f);
        assertEquals("家", ((EditText) edit.findViewById(R.id.et_name_fence)).getText().toString());
        ((SeekBar) edit.findViewById(R.id.sb_set_enclosure_location)).setProgress(800);
        click(edit, R.id.tv_set_fence);
        idleUntil(() -> fence(0).get("radius").getAsInt() == 800 && texts(layout(rv)).contains("家\n半径：\n800米"));

        // The delete icon asks for confirmation first. Only the confirm button removes the fence.
        click(row(rv, 2).findViewById(R.id.iv_del_fence_item));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_define_tips));
        idleUntil(() -> fences().size() == 2);
        // Removing index 2 leaves "公园" at index 1.
        assertEquals("公园", fence(1).get("name").getAsString());
    }

    @Test
    public void newFenceRangeConfirmedBeforeThePositionArrivesSizesTheCircle() {
        MainActivity m = pick(startMain(), "stick");
        click(m, R.id.ll_security_crutch);
        Activity f = nextStarted(m);
        RecyclerView rv = f.findViewById(R.id.rv_List);
        idleUntil(() -> texts(layout(rv)).contains("公园"));
        click(f, R.id.iv_right_head);
        Activity add;
        // Holding the backend's monitor keeps the position reply waiting, so the range is
        // confirmed before any circle exists.
        synchronized (backend) { // the server holds the position reply until the range is confirmed
            add = nextStarted(f);
            type(add, R.id.et_range_location, "800");
            click(add, R.id.tv_determine_location);
        }
        // The confirmed range shows as the radius at once.
        assertEquals("800米", text(add, R.id.tv_radius_fence));
        idleUntil(() -> field(add, "mCircle") != null);
        // The circle drawn when the position arrives later must use the 800 m range.
        assertEquals(800, ((com.amap.api.maps.model.Circle) field(add, "mCircle")).getOptions().getRadius(), 0);
        type(add, R.id.et_name_fence, "菜场");
        click(add, R.id.tv_set_fence);
        idleUntil(() -> fences().size() == 3);
        assertEquals(800, fence(2).get("radius").getAsInt());
    }

    @Test
    public void deviceUserInfoSexAndRegionPicker() {
        MainActivity m = pick(startMain(), "stick");
        click(m, R.id.ll_healthy_crutch);
        Activity h = nextStarted(m);
        click(h, R.id.iv_user_healthy_manage);
        UserInfoActivity u = (UserInfoActivity) nextStarted(h);
        RecyclerView rv = u.findViewById(R.id.rv_users_info);
        assertTrue(texts(layout(rv)).contains("所在城市"));
        // Row 2 is sex. The dialog stages the choice and only the confirm button applies it to the
        // row.
        click(row(rv, 2));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_female_sex_opt));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_define_sex_opt));
        assertTrue(texts(layout(rv)).contains("性别\n女"));
        // Waits until the user info has loaded before opening the region picker.
        idleUntil(() -> (boolean) field(u, "mHasLoaded"));
        click(row(rv, 7));
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView[] cols = new ListView[3];
        // Collects the picker's first three ListViews in tree order: province, city, district.
        collectLists(picker.getWindow().getDecorView(), cols, new int[1]);
        assertEquals(Arrays.asList("北京市", "江苏省", "广东省"), labels(cols[0]));
        assertEquals(Arrays.asList("玄武区", "秦淮区", "雨花台区"), labels(cols[2]));
        // Province index 2, city index 1 and district index 1 give "广东省 深圳市 南山区".
        cols[0].performItemClick(null, 2, 2);
        cols[1].performItemClick(null, 1, 1);
        cols[2].performItemClick(null, 1, 1);
        idle();
        click(findText(picker.getWindow().getDecorView(), "确定"));
        assertTrue(texts(layout(rv)).contains("所在城市\n广东省 深圳市 南山区"));
        click(u, R.id.iv_left_head);
        assertTrue(u.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private MainActivity mainAs(String phone) {
        // Logs in as the given phone, waits for the login screen to start its next activity, then
        // discards it. MainActivity is launched directly and the method waits for the device list.
        Activity a = launch(LoginActivity.class);
        type(a, R.id.user_phone, phone);
        type(a, R.id.user_password, PASSWORD);
        click(a, R.id.login);
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity m = launch(MainActivity.class);
        idleUntil(() -> NetDataManager.getmDevices() != null);
        return m;
    }

    /** Taps the drawer row of a device kind and waits for the fragment's first load. */
    private MainActivity pick(MainActivity m, String kind) {
        RecyclerView menu = layout(((NavigationView) m.findViewById(R.id.nv_main)).getHeaderView(0).findViewById(R.id.rv_Menu));
        // The drawer position is the kind's index in this list. For example, "stick" is 3; a kind
        // not in the list gives -1.
        int pos = Arrays.asList("watch", "watchfashion", "watchT1", "stick", "sleepingmonitor").indexOf(kind);
        click(menu.findViewHolderForAdapterPosition(pos).itemView);
        idleUntil(() -> kind.equals(NetDataManager.getmEquipNow()));
        // A further 300 ms lets the device fragment's first load settle.
        frames(300);
        return m;
    }

    /**
     * Finds the first fragment of the given class, and fails the test when there is none.
     */
    private static Object frag(androidx.fragment.app.FragmentActivity a, Class<?> cls) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * Advances the main looper clock by the given number of milliseconds.
     */
    private void frames(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }


    /**
     * Measures at exactly 1080 px wide and up to 4000 px tall, then lays out, so lists create
     * holders for their visible rows.
     */
    private static <V extends View> V layout(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return v;
    }

    /**
     * Lays the list out first so that the holder at that position exists.
     */
    private static View row(RecyclerView rv, int pos) {
        return layout(rv).findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Accepts an Activity or a View as the root of the id lookup.
     */
    private static String text(Object root, int id) {
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** The pager's page view tagged with that page (both screens tag each page view with its enum). */
    private static View page(Activity a, Object tag) {
        ViewPager vp = layout(a.findViewById(R.id.vp_healthy_info));
        for (int i = 0; i < vp.getChildCount(); i++) {
            // Tags are compared by identity, which works because they are enum constants.
            if (vp.getChildAt(i).getTag() == tag) return vp.getChildAt(i);
        }
        throw new AssertionError("no page " + tag);
    }

    /** Opens the calendar's month of that day if needed and taps the day's cell. */
    private void tapDay(CalendarView cv, LocalDate day) {
        // Only moves back one month, and only when the day's month differs from the current month,
        // for example yesterday on the 1st.
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) cv.scrollToPre();
        View grid = layout(((ViewGroup) cv).getChildAt(1));
        grid.draw(new Canvas(Bitmap.createBitmap(1080, grid.getHeight(), Bitmap.Config.ARGB_8888)));
        // Cell index with Sunday as column 0: the 1st's weekday % 7 plus day - 1. For a month
        // starting on Wednesday (3), day 10 gives 12, so row 1 and column 5.
        int i = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // The grid is split into 6 rows of equal height.
        int h = grid.getHeight() / 6;
        // Taps 20 px into the cell's column and halfway down its row with a single ACTION_UP.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, i % 7 * 1080 / 7f + 20, i / 7 * h + h / 2f, 0));
        idle();
    }

    private void assertMarker(Activity a, double lat, double lng) {
        // Reads the activity's private marker and checks its position to within 1e-6 degrees.
        LatLng p = ((Marker) field(a, "mMarker")).getOptions().getPosition();
        assertEquals(lat, p.latitude, 1e-6);
        assertEquals(lng, p.longitude, 1e-6);
    }

    private JsonArray fences() {
        return backend.device(STICK).getAsJsonArray("fences");
    }

    private JsonObject fence(int i) {
        return fences().get(i).getAsJsonObject();
    }

    /**
     * Searches the object's class and then each superclass for the field, because it may be
     * declared on a parent class.
     */
    private static Object field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /**
     * Depth-first walk that fills out in tree order. n is the shared write index, and ListViews
     * beyond the array's length are ignored.
     */
    private static void collectLists(View v, ListView[] out, int[] n) {
        if (v instanceof ListView && n[0] < out.length) out[n[0]++] = (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectLists(((ViewGroup) v).getChildAt(i), out, n);
        }
    }

    /**
     * Builds each row with the adapter's getView, with no recycled view, and reads its text.
     */
    private static List<String> labels(ListView lv) {
        String[] s = new String[lv.getAdapter().getCount()];
        for (int i = 0; i < s.length; i++) {
            s[i] = ((TextView) lv.getAdapter().getView(i, null, lv)).getText().toString();
        }
        return Arrays.asList(s);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text, or
     * null.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
