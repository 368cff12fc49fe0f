/*
 * Tests the sleep-belt screens against the fake backend: live heart rate, breathing and posture
 * polling, then the day, week and month sleep reports. The belt is chosen from drawer row 4, and
 * tests wait until the SleepBindFragment has a view. Expected values are derived from the
 * backend's stored data rather than hard-coded. Each night is a space-separated string read by
 * night(), and hm() renders minutes the way the screen does. Week labels and the new-year week
 * numbering are checked directly on the shared WeekData singleton. resetData is called first so
 * that earlier tests do not leave a different week in it.
 */
package com.garderio.jianhebao.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.garderio.jianhebao.AppTest;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.ui.MainActivity;
import com.garderio.jianhebao.ui.sleepbind.SleepBindFragment;
import com.garderio.jianhebao.ui.sleepbind.WeekData;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

public class SleepBeltJobsTest extends AppTest {

    /**
     * Device id of the sleep belt in the fake backend.
     */
    private static final String BELT = "860000000000004";

    @Test
    public void liveStatusOfTheBeltChosenInTheDrawer() {
        MainActivity main = startMain();
        View v = openBelt(main).getView();
        ImageView status = v.findViewById(R.id.iv_starus_sleep_bind);
        // The first poll must show heart rate 64 together with the lying-flat icon.
        idleUntil(() -> "64".equals(text(v, R.id.tv_heartrate_sleep_bind)) && shows(status, R.drawable.ic_pingtang));
        assertEquals("16", text(v, R.id.tv_breathing_sleep_bind));
        // Changing the backend's live turnover flag must switch the icon on a later poll.
        live("turnover", "1");
        idleUntil(() -> shows(status, R.drawable.ic_fanshen));
        // A task queued on the single-thread pool still runs, so polling does not hold that pool's
        // only thread.
        AtomicBoolean ran = new AtomicBoolean();
        ThreadUtils.getSinglePool().execute(() -> ran.set(true));
        idleUntil(ran::get);
    }

    @Test
    public void pollPicksUpAgainWhenTheViewIsBuiltAnew() {
        MainActivity main = startMain();
        SleepBindFragment belt = openBelt(main);
        idleUntil(() -> shows(belt.getView().findViewById(R.id.iv_starus_sleep_bind), R.drawable.ic_pingtang));
        // Switching to another tab destroys the fragment's view, and switching back builds a new
        // one. Polling must resume for the new view.
        click(main, R.id.mine);
        idleUntil(() -> belt.getView() == null);
        click(main, R.id.healthy);
        idleUntil(() -> belt.getView() != null);
        idleUntil(() -> shows(belt.getView().findViewById(R.id.iv_starus_sleep_bind), R.drawable.ic_pingtang));
    }

    @Test
    public void noBeltChosenPollsNothingAndDoesNotFail() throws InterruptedException {
        // With the owner cleared the belt is unbound, so the screen warns and has nothing to poll.
        backend.device(BELT).addProperty("owner", "");
        MainActivity main = startMain();
        View v = openBelt(main).getView();
        assertEquals("设备未绑定，长按菜单可绑定设备！", lastToast());
        // About one second of real and looper time lets any wrongly started poll run and log.
        for (int k = 0; k < 10; k++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // No ThreadUtils log entries means no background task failed, and the heart rate keeps its
        // "--" placeholder.
        assertTrue(ShadowLog.getLogsForTag("ThreadUtils").isEmpty());
        assertEquals("--", text(v, R.id.tv_heartrate_sleep_bind));
    }

    @Test
    public void sleepReportByDayWeekAndMonth() throws Exception {
        // Resets the shared week state to now so the week view starts at the current week.
        WeekData.getInstance().resetData(System.currentTimeMillis());
        Activity report = openReport();
        View day = report.findViewById(R.id.day_sleep), month = report.findViewById(R.id.month_sleep);
        LocalDate today = LocalDate.now();
        int[] n = night(today);
        // The day total is the sum of fields 2 to 5 of tonight's record. Field 6 is shown as the
        // mean heart rate.
        idleUntil(() -> hm(n[2] + n[3] + n[4] + n[5]).equals(text(day, R.id.tv_total_time_day_sleep)));
        assertEquals(today.toString(), text(day, R.id.tv_date_healthy_info));
        assertEquals(n[6] + "次/分", text(day, R.id.tv_mean_data_report1));
        assertEquals(2, ((RecyclerView) day.findViewById(R.id.rv_open_data_report2)).getAdapter().getItemCount());
        assertEquals(9, ((RecyclerView) day.findViewById(R.id.rv_open_data_report6)).getAdapter().getItemCount());

        click(report, R.id.ll_week_data_report);
        BarChart bars = month.findViewById(R.id.chart_data_sleep1);
        // Monday of the current week, which the week label starts from.
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        assertEquals(week(monday), text(month, R.id.tv_date_healthy_info1));
        // The current week shows one bar per day so far. On a Wednesday, for example, that is
        // Monday to Wednesday inclusive, 3 bars.
        idleUntil(() -> bars.getData() != null && bars.getData().getEntryCount() == ChronoUnit.DAYS.between(monday, today) + 1);
        // Keeps the old data object so the wait below can tell when it has been replaced.
        Object thisWeek = bars.getData();
        click(month.findViewById(R.id.iv_back_off_healthy_info1));
        assertEquals(week(monday.minusWeeks(1)), text(month, R.id.tv_date_healthy_info1));
        // The previous week is complete, so it has all 7 bars.
        idleUntil(() -> bars.getData() != thisWeek && bars.getData().getEntryCount() == 7);

        click(report, R.id.ll_month_data_report);
        CalendarView calendar = month.findViewById(R.id.calendarView_healthy_info);
        // Counts the stored nights whose "yyyy-MM-dd" key starts with the current "yyyy-MM", one
        // calendar mark per night.
        long nights = backend.device(BELT).getAsJsonObject("nights").keySet().stream()
                .filter(d -> d.startsWith(today.toString().substring(0, 7))).count();
        idleUntil(() -> marks(calendar).size() == nights);
        for (com.haibin.calendarview.Calendar c : marks(calendar).values()) {
            // The top byte of every mark colour is 0xFF, so the marks are fully opaque.
            assertEquals(0xFF, c.getSchemeColor() >>> 24);
        }
    }

    @Test
    public void dayTotalsAndSharesOfAStoredNight() {
        Activity report = openReport();
        View day = report.findViewById(R.id.day_sleep);
        int[] t = night(LocalDate.now());
        idleUntil(() -> hm(t[2] + t[3] + t[4] + t[5]).equals(text(day, R.id.tv_total_time_day_sleep)));
        LocalDate yesterday = LocalDate.now().minusDays(1);
        click(day.findViewById(R.id.iv_back_off_healthy_info));
        assertEquals(yesterday.toString(), text(day, R.id.tv_date_healthy_info));
        int[] n = night(yesterday);
        // Fields 3 and 4 are summed as light sleep, while 2 is deep and 5 is awake.
        int deep = n[2], light = n[3] + n[4], sober = n[5];
        double total = deep + light + sober;
        idleUntil(() -> hm(deep + light + sober).equals(text(day, R.id.tv_total_time_day_sleep)));
        assertEquals(hm(deep), text(day, R.id.tv_deep_time_day_sleep));
        assertEquals(hm(light), text(day, R.id.tv_light_time_day_sleep));
        assertEquals(hm(sober), text(day, R.id.tv_sober_time_day_sleep));
        // Shares use double division. For example, 120 deep out of 480 total minutes gives "深睡
        // 25.0%".
        assertEquals("深睡 " + deep / total * 100 + "%", text(day, R.id.tv_scale_deep_time_day_sleep));
        assertEquals("浅睡 " + light / total * 100 + "%", text(day, R.id.tv_scale_light_time_day_sleep));
        assertEquals("清醒 " + sober / total * 100 + "%", text(day, R.id.tv_scale_sober_time_day_sleep));
    }

    @Test
    public void weekOfADateNearNewYear() {
        WeekData week = WeekData.getInstance();
        // Friday 1 January 2021 belongs to week 53, which runs Monday 28 December 2020 to Sunday 3
        // January 2021.
        week.resetData(millis(2021, Calendar.JANUARY, 1));
        assertEquals(53, week.getWeekOfYear());
        assertEquals("2020.12.28 - 2021.01.03", week.startTime() + " - " + week.endTime());
        // Monday 30 December 2019 is already week 1 of the next year.
        week.resetData(millis(2019, Calendar.DECEMBER, 30));
        assertEquals(1, week.getWeekOfYear());
        assertEquals("2019.12.30 - 2020.01.05", week.startTime() + " - " + week.endTime());
        week.resetData(millis(2024, Calendar.DECEMBER, 31));
        assertEquals("2024.12.30 - 2025.01.05", week.startTime() + " - " + week.endTime());
    }

    /**
     * Row 4 of the drawer is the belt. The test waits until that row's holder exists, taps it, and
     * waits for the fragment's view.
     */
    private SleepBindFragment openBelt(MainActivity main) {
        RecyclerView menu = main.findViewById(R.id.rv_Menu);
        idleUntil(() -> menu.getAdapter() != null && menu.findViewHolderForAdapterPosition(4) != null);
        click(menu.findViewHolderForAdapterPosition(4).itemView);
        idleUntil(() -> belt(main) != null);
        return belt(main);
    }

    /**
     * Opens the belt, taps its report entry and returns the activity that tap started.
     */
    private Activity openReport() {
        MainActivity main = startMain();
        click(openBelt(main).getView().findViewById(R.id.ll_data_report1_sleep_bind));
        return nextStarted(main);
    }

    /**
     * Returns the SleepBindFragment that currently has a view, or null so callers can wait for it.
     */
    private static SleepBindFragment belt(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SleepBindFragment && f.getView() != null) return (SleepBindFragment) f;
        }
        return null;
    }


    /**
     * Sets one field of the belt's live record in the backend, which the screen picks up on its
     * next poll.
     */
    private void live(String key, String value) {
        backend.device(BELT).getAsJsonObject("live").addProperty(key, value);
    }

    /**
     * Splits the stored night on spaces and parses every token after the first. Slot 0 is left at
     * 0, so indexes match the token positions.
     */
    private int[] night(LocalDate date) {
        String[] a = backend.device(BELT).getAsJsonObject("nights").get(date.toString()).getAsString().split(" ");
        int[] v = new int[a.length];
        for (int k = 1; k < a.length; k++) v[k] = Integer.parseInt(a[k]);
        return v;
    }

    /**
     * Reads the calendar's private mSchemes map of marked days by reflection.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, com.haibin.calendarview.Calendar> marks(CalendarView calendar) {
        try {
            Field f = CalendarView.class.getDeclaredField("mSchemes");
            f.setAccessible(true);
            return (Map<String, com.haibin.calendarview.Calendar>) f.get(calendar);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Compares drawables by constant state, because each getDrawable call returns a new object for
     * the same resource.
     */
    private static boolean shows(ImageView iv, int res) {
        return iv.getDrawable() != null && iv.getDrawable().getConstantState() == ResourceUtils.getDrawable(res).getConstantState();
    }

    private static String text(View root, int id) {
        TextView tv = root.findViewById(id);
        assertNotNull(tv);
        return tv.getText().toString();
    }

    /**
     * Formats minutes as hours and minutes. For example, 485 gives "8时5分".
     */
    private static String hm(int min) {
        return min / 60 + "时" + min % 60 + "分";
    }

    /**
     * The week label from Monday to the following Sunday, for example "2024.12.30 - 2025.01.05".
     */
    private static String week(LocalDate monday) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        return monday.format(f) + " - " + monday.plusDays(6).format(f);
    }

    private static long millis(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field before set, so only the given date at 12:00 remains, with no
        // leftover seconds or milliseconds.
        c.clear();
        c.set(year, month, day, 12, 0);
        return c.getTimeInMillis();
    }
}
