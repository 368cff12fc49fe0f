/*
 * A Robolectric base for app-level tests. Before each test it starts a local Backend, points the
 * app's site and WeChat addresses at it through system properties, and resets static state so the
 * test begins like a new install. The looper is paused, so main-thread work runs only when idle or
 * idleUntil pumps it. idleUntil also waits in real time for work on background threads, such as
 * the requests on Schedulers.newThread. Subclasses build on launch, login, startMain, type, click,
 * texts, web and lastToast.
 */
package com.garderio.jianhebao;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.ui.MainActivity;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.ui.items.MenuItem;
import com.garderio.jianhebao.ui.login.LoginActivity;
import com.garderio.jianhebao.ui.message.MsgDetailsActivity;
import com.garderio.jianhebao.utils.SPUManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * In paused mode, posted tasks and delayed runnables run only when the test advances the main
 * looper.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    /**
     * These are the credentials that login() types into the login screen.
     */
    public static final String PHONE = "13800000001", PASSWORD = "12345678";
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // The backend is started with 0 and then asked for its port, and that port is used in both
        // addresses.
        backend = Backend.start(0);
        System.setProperty("jianhebao.site", "http://127.0.0.1:" + backend.port() + "/");
        System.setProperty("jianhebao.wechat", "http://127.0.0.1:" + backend.port() + "/");
        freshInstall();
        // This runs after freshInstall has nulled Picasso's statics, so the provider is set up
        // again for every test.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** What a new process would start with: statics of the app and utilcode outlive a test in the same JVM. */
    static void freshInstall() throws Exception {
        // Passing true commits the cleared preferences synchronously before the next step.
        SPStaticUtils.clear(true);
        SPUManager.clear();
        // For each listed class, every non-final static field is set to 0, false or null according
        // to its type. Only int and boolean are handled as primitives, so these classes must hold
        // no other non-final primitive statics.
        for (Class<?> c : new Class<?>[]{ParaManager.class, NetDataManager.class, MenuItem.class, DialogHelper.class,
                Picasso.class, MsgDetailsActivity.class}) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) && !Modifier.isFinal(m)) {
                    f.setAccessible(true);
                    f.set(null, f.getType() == int.class ? (Object) 0 : f.getType() == boolean.class ? false : null);
                }
            }
        }
        // Gives tokenid a string instead of the null left by the loop.
        setStatic(ParaManager.class, "tokenid", "");
        // a debounce re-enable queued in an earlier test dies with its looper
        setStatic(ClickUtils.OnDebouncingClickListener.class, "mEnabled", true);
        // Replaces the 0 written by the loop with the watch as the starting device type.
        setStatic(NetDataManager.class, "mEquipNow", NetDataManager.EQUIP_WATCH);
        // BusUtils's private singleton is reached through reflection. Its registered buses and
        // sticky events are cleared so subscribers from earlier tests are not called.
        Object instance = method(BusUtils.class, "getInstance").invoke(null);
        for (String name : new String[]{"mClassName_BusesMap", "mClassName_Tag_Arg4StickyMap"}) {
            Field f = BusUtils.class.getDeclaredField(name);
            f.setAccessible(true);
            ((Map<?, ?>) f.get(instance)).clear();
        }
    }

    /**
     * Works only for a method with no parameters.
     */
    private static java.lang.reflect.Method method(Class<?> c, String name) throws Exception {
        java.lang.reflect.Method m = c.getDeclaredMethod(name);
        m.setAccessible(true);
        return m;
    }

    static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits up to 10 s of real time. Each round sleeps 10 ms so background threads can make
     * progress, then advances the main looper by 50 ms so posted results and delayed tasks run.
     * The condition is checked before every sleep, and the test fails on timeout.
     */
    protected void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        // setup() takes the activity through create, start and resume; idle then runs whatever
        // those steps posted.
        T a = Robolectric.buildActivity(cls).setup().get();
        idle();
        return a;
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T a = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /**
     * Robolectric only records started activities. This takes the earliest recorded start,
     * discards any others, and launches it for real.
     */
    protected Activity nextStarted(Activity from) {
        Intent intent = app().getNextStartedActivity();
        assertNotNull(from + " started no activity", intent);
        app().clearNextStartedActivities();
        return launch(intent);
    }

    protected void login() {
        Activity a = launch(LoginActivity.class);
        type(a, R.id.user_phone, PHONE);
        type(a, R.id.user_password, PASSWORD);
        click(a, R.id.login);
        // Waits until the login flow has asked to start MainActivity. The recorded starts are then
        // cleared so a later nextStarted does not return that start.
        idleUntil(() -> {
            Intent i = app().peekNextStartedActivity();
            return i != null && MainActivity.class.getName().equals(i.getComponent().getClassName());
        });
        app().clearNextStartedActivities();
    }

    protected MainActivity startMain() {
        login();
        MainActivity a = launch(MainActivity.class);
        // Returns only after the device list has been cached, which several screens read in
        // initView.
        idleUntil(() -> NetDataManager.getmDevices() != null);
        return a;
    }

    protected void type(Activity a, int id, String text) {
        View v = a.findViewById(id);
        assertNotNull("no EditText " + a.getResources().getResourceEntryName(id), v);
        ((EditText) v).setText(text);
    }

    protected void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        click(v);
    }

    protected void click(View v) {
        // Idling afterwards runs the work that the click handler posted.
        v.performClick();
        idle();
    }

    protected String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    static void collect(View v, StringBuilder sb) {
        // A hidden view and everything under it are skipped.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // Texts are collected depth-first and joined by newlines.
            sb.append(sb.length() > 0 ? "\n" : "").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** The innermost WebView under v that has loaded a page. */
    protected static WebView web(View v) {
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadedUrl() != null) return (WebView) v;
        if (!(v instanceof ViewGroup)) return null;
        WebView found = null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = web(((ViewGroup) v).getChildAt(i));
            // Among siblings the last match wins, and a WebView that has loaded a page is returned
            // without searching its children.
            if (w != null) found = w;
        }
        return found;
    }

    protected String lastToast() {
        // Idling first lets a toast that is already posted be shown before it is read.
        idle();
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String s = ShadowToast.getTextOfLatestToast();
        // When the toast has no text but has a custom view, the visible texts of that view are
        // returned instead.
        return (s == null || s.isEmpty()) && t.getView() != null ? texts(t.getView()) : s;
    }
}
