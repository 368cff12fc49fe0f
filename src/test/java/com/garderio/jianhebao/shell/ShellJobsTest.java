/*
 * Exercises the main shell under Robolectric against the fake backend: the bottom tabs, the device
 * drawer, the upgrade prompt, the mall web bridge and the message centre. Each test starts the
 * main activity through the base class. It then waits on the main looper with idleUntil for
 * network results to land before asserting. Several helpers reach into shadows: the
 * started-activity queue of the application, shown dialogs and toasts. The tests call
 * clearNextStartedActivities before an action whose started activity they check, so earlier
 * launches cannot be picked up instead.
 */
package com.garderio.jianhebao.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garderio.jianhebao.AppTest;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.ui.MainActivity;
import com.garderio.jianhebao.ui.mall.AndroidInterfaceMall;
import com.garderio.jianhebao.ui.mall.WebActivity;
import com.garderio.jianhebao.ui.message.MsgDetailsActivity;
import com.garderio.jianhebao.ui.stick.StickFragment;
import com.garderio.jianhebao.ui.watchdevice.WatchFragment;
import com.garderio.jianhebao.utils.SPUManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShellJobsTest extends AppTest {

    /**
     * Shadow of the test application, used to read and clear the queue of started activities and
     * the latest popup window.
     */
    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /**
     * The fragment the pager adapter supplies for page 0. The drawer swaps this between device
     * fragments, so its class shows which device screen is active.
     */
    private static Fragment tab0(MainActivity main) {
        return ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.my_vp)).getAdapter()).getItem(0);
    }

    /**
     * Counts shown dialogs whose title view reads "版本升级". Dialogs from other layouts have no such
     * view and are skipped.
     */
    private int upgradeDialogs() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(R.id.tv_title_tips);
            if (t != null && "版本升级".contentEquals(t.getText())) n++;
        }
        return n;
    }

    /** lets frames (layout passes, drawer animation) run */
    private void settle() {
        // Advances the main looper's clock by 500 ms so posted and delayed work, such as
        // animations, runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /**
     * Sends a synthetic left swipe: down at 90% of the width, eight moves that step 10% left every
     * 10 ms down to 10%, then up at 90 ms. All events are at y 300.
     */
    private void swipeLeft(View v) {
        float w = v.getWidth();
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, 300, 0));
        for (int i = 1; i <= 8; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w * (0.9f - i * 0.1f), 300, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, w * 0.1f, 300, 0));
        idle();
    }

    @Test
    public void tabsSwitchByTapNotBySwipeAndBackAsksTwice() {
        MainActivity main = startMain();
        ViewPager vp = main.findViewById(R.id.my_vp);
        assertTrue(vp.getWidth() > 0);
        // The swipe must leave the pager on page 0, which shows paging is tied to the tabs and not
        // to gestures.
        swipeLeft(vp);
        assertEquals(0, vp.getCurrentItem());
        int[] tabs = {R.id.service, R.id.message, R.id.mine, R.id.healthy};
        // Tab order maps to pages (i + 1) % 4: service 1, message 2, mine 3, healthy wraps to 0.
        // The tapped tab must also become selected.
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals((i + 1) % 4, vp.getCurrentItem());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }

        // The first back press only warns with a toast. The second one finishes the activity.
        main.onBackPressed();
        assertEquals("再次点击退出!", lastToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerListsDevicesAndATapShowsThatDevicesFragment() {
        MainActivity main = startMain();
        RecyclerView rv = main.findViewById(R.id.rv_Menu);
        // The drawer fills asynchronously, so the test waits until all 7 device rows are bound
        // before reading them.
        idleUntil(() -> rv.getAdapter().getItemCount() == 7);
        String rows = texts(rv);
        assertTrue(rows, rows.contains("IMEI：***0001") && rows.contains("IMEI：***0004") && rows.contains("已绑定"));
        assertTrue(rows, rows.contains("未绑定") && rows.contains("李明"));
        // At start the first device is current and its watch screen is on page 0.
        assertTrue(tab0(main) instanceof WatchFragment);
        assertEquals("860000000000001", NetDataManager.getDevice().getDeviceid());

        // Row 3 is the stick. Tapping it must swap page 0 to an attached StickFragment and make
        // that device current.
        click(rv.findViewHolderForAdapterPosition(3).itemView);
        assertTrue(tab0(main) instanceof StickFragment);
        assertTrue(tab0(main).isAdded());
        assertEquals("860000000000003", NetDataManager.getDevice().getDeviceid());

        click(rv.findViewHolderForAdapterPosition(6).itemView); // a followed device
        assertTrue(tab0(main) instanceof WatchFragment);
        assertEquals("860000000000005", NetDataManager.getDevice().getDeviceid());
        // The tapped row's position is persisted so it can be restored later.
        assertEquals(6, SPUManager.getInt("sp_menu_index", 0));
    }

    @Test
    public void updateOfferedAndCancelIsRemembered() {
        startMain();
        // Waiting for exactly one upgrade dialog also proves the prompt is not shown twice on the
        // first start.
        idleUntil(() -> upgradeDialogs() == 1);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("新增睡眠周报"));
        click(d.findViewById(R.id.tv_cancel_tips));
        // Cancelling stores a positive value under a key that includes the user's phone, which
        // remembers the refusal for that user.
        assertTrue(SPUManager.getLong(PHONE + "_sp_is_app_update", 0L) > 0);

        // Clearing the cached device list makes the relaunched activity load again, which is the
        // point where the prompt would be offered.
        NetDataManager.setmDevices(null);
        launch(MainActivity.class);
        idleUntil(() -> NetDataManager.getmDevices() != null);
        // A short real-time sleep lets background threads finish before the looper is drained. Any
        // second prompt would therefore already be counted.
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        idle();
        // Only the dialog from the first start may be shown. The remembered cancel suppresses a
        // new one.
        assertEquals(1, upgradeDialogs());
    }

    @Test
    public void mallTabOpensSubPagesThroughItsBridge() {
        MainActivity main = startMain();
        click(main, R.id.service);
        WebView mall = web(main.findViewById(R.id.miv_webview));
        // The mall page URL carries the logged-in user's phone as the member parameter.
        assertEquals("https://mall.example/points/?member=" + PHONE, shadowOf(mall).getLastLoadedUrl());
        // Clears earlier launches so the next started activity is the one opened by the bridge
        // call.
        app().clearNextStartedActivities();
        ((AndroidInterfaceMall) shadowOf(mall).getJavascriptInterface("Android")).callAndroid("http://mall.example/goods/7");
        // A link passed through the bridge opens in a separate WebActivity that loads that same
        // URL.
        Activity sub = nextStarted(main);
        assertTrue(sub instanceof WebActivity);
        WebView page = web(sub.findViewById(R.id.fl_web));
        assertEquals("http://mall.example/goods/7", shadowOf(page).getLastLoadedUrl());
        ((AndroidInterfaceMall) shadowOf(page).getJavascriptInterface("Android")).callAndroid("web_android_back");
        // The special "web_android_back" value makes the bridge close the sub-page.
        assertTrue(sub.isFinishing());
    }

    /**
     * The current user's message array as stored by the fake backend.
     */
    private JsonArray messages() {
        return backend.user(PHONE).getAsJsonArray("messages");
    }

    /**
     * Looks a message up by id and returns one field as a string, or null when no message has that
     * id. The delete test relies on that null.
     */
    private String msg(String id, String key) {
        for (JsonElement m : messages()) {
            if (m.getAsJsonObject().get("id").getAsString().equals(id)) return m.getAsJsonObject().get(key).getAsString();
        }
        return null;
    }

    @Test
    public void messagesReadDeleteAndClearFollowTheBadges() {
        // Started with no message passed to it, the details screen closes itself at once.
        assertTrue(launch(MsgDetailsActivity.class).isFinishing()); // restored with no message: closes
        MainActivity main = startMain();
        TextView badge = main.findViewById(R.id.xi_view);
        View tab = ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.my_vp)).getAdapter()).getItem(2).getView();
        TextView remind = tab.findViewById(R.id.tv_remind1_un_message), system = tab.findViewById(R.id.tv_remind2_un_message);
        // The tab badge is the total unread count, 4, made of 2 reminder messages and 2 system
        // messages.
        idleUntil(() -> "4".contentEquals(badge.getText()));
        assertEquals("2", remind.getText().toString());
        assertEquals("2", system.getText().toString());
        click(main, R.id.message);
        // The list sits as the first child inside the rv_message container.
        RecyclerView list = (RecyclerView) ((ViewGroup) tab.findViewById(R.id.rv_message)).getChildAt(0);
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        settle();
        // Rows are sorted newest first, so the low-battery message heads the list.
        assertTrue(texts(list).startsWith("电量不足")); // newest first

        app().clearNextStartedActivities();
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // Opening a message marks it read on the server, which lowers the badge from 4 to 3 and
        // the reminder count from 2 to 1.
        idleUntil(() -> "1".equals(msg("3", "read")));
        idleUntil(() -> "3".contentEquals(badge.getText()));
        assertEquals("1", remind.getText().toString());
        Activity details = nextStarted(main);
        assertTrue(details instanceof MsgDetailsActivity);
        assertTrue(texts(details.findViewById(R.id.tv_content_msg_details)).contains("电量低于 20%"));

        View row = list.findViewHolderForAdapterPosition(1).itemView;
        long t = android.os.SystemClock.uptimeMillis();
        // A press held for 800 ms of looper time counts as a long press. It must open the delete
        // popup and not the details screen.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(800));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
        assertEquals(null, app().getNextStartedActivity()); // the long press opens no details
        View del = app().getLatestPopupWindow().getContentView().findViewById(R.id.tv_del_msg_popup);
        click(del);
        // Deleting removes message 2 on the server first, and the list then drops to two rows.
        idleUntil(() -> msg("2", "id") == null);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);

        // The system-messages entry reveals a panel that lists the system notices.
        click(tab.findViewById(R.id.ll_remind2_message));
        settle();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.shv_message).getVisibility());
        assertTrue(texts(tab.findViewById(R.id.shv_message)).contains("服务升级通知"));

        // Resetting toasts keeps the wait below from matching a toast shown earlier.
        ShadowToast.reset();
        click(tab.findViewById(R.id.toolbar_right));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_define_tips));
        idleUntil(() -> "清空成功".equals(lastToast()));
        // Clearing empties the server list and hides both the tab badge and the system count.
        assertEquals(0, messages().size());
        idleUntil(() -> badge.getVisibility() == View.GONE);
        assertEquals(View.GONE, system.getVisibility());
    }
}
