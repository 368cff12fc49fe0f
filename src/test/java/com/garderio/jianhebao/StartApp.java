/*
 * Drives the app from its manifest's MAIN/LAUNCHER activity through the screens it starts. Each of
 * up to six steps idles the main looper, prints the screen's texts, and tries one screenshot on
 * the first live screen. It then leafs once through the first ViewPager it finds, waits for the
 * next started Intent and builds that activity. At the end the preferences in the listed files are
 * written to a JSON file. With start.again they are loaded back before launch, so a second run
 * starts from the first run's stored values.
 */
package com.garderio.jianhebao;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.garderio.jianhebao.network.HttpAddress;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.config.ConfigurationRegistry;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Starts the app as Android would (README "Start"): mvn -q test -Dtest=StartApp [-Djianhebao.site=...] [-Djianhebao.wechat=...]
 * [-Dstart.again=true] [-Dstart.shot=file.png]. Not a test of the normal run (its name matches no surefire pattern).
 */
@RunWith(StartApp.Runner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * saveState and restoreState both walk this list, so a file added here is saved and restored
     * along with the others.
     */
    private static final String[] PREFS = {"spUtils", "xibeilai"};  // SPStaticUtils' and SPUManager's files
    /**
     * -Dstart.state moves this file. The default lies under target, so a Maven clean deletes it.
     */
    private static final File STATE = new File(System.getProperty("start.state", "target/start-state.json"));

    /** Native graphics (for the screenshot) where nativeruntime has a library for this machine. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> c) throws InitializationError {
            super(c);
        }

        static {
            // The static block runs once when the runner class loads, before any Runner is
            // constructed. Without a matching library the property stays unset, and screenshot
            // then only prints a note.
            if (nativeLibrary() != null) System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
    }

    /**
     * Maps os.name and os.arch to a classpath directory and returns it only if that resource
     * exists, otherwise null. For example, os.name "Mac OS X" with os.arch "arm64" gives
     * native/mac/aarch64/. An arch not listed is used as it stands.
     */
    static String nativeLibrary() {
        String os = System.getProperty("os.name").toLowerCase(), arch = System.getProperty("os.arch");
        String dir = "native/" + (os.contains("mac") ? "mac" : os.contains("win") ? "windows" : "linux") + "/"
                + (arch.equals("amd64") || arch.equals("x86_64") ? "x86_64" : arch.equals("arm64") ? "aarch64" : arch) + "/";
        return StartApp.class.getClassLoader().getResource(dir) != null ? dir : null;
    }

    @Test
    public void start() throws Exception {
        System.out.println("backend: " + System.getProperty("jianhebao.site", HttpAddress.SITE));
        // State is restored before the first activity is built, so the launcher screen already
        // reads the earlier run's preferences.
        if (Boolean.getBoolean("start.again")) restoreState();
        // The intent carries MAIN and LAUNCHER, as a home screen would send it.
        Activity a = Robolectric.buildActivity(launcher(), new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        boolean shot = false, leafed = false;
        // The loop is capped at six steps. It also ends as soon as waitStarted returns null,
        // meaning no screen was started within the wait.
        for (int step = 0; a != null && step < 6; step++) {
            // Runs queued work so the screen has laid out and filled its views before it is
            // printed.
            shadowOf(getMainLooper()).idle();
            print(a, a.isFinishing() ? " (finished)" : "");
            // shot turns true after the first attempt, even when native graphics are off, so at
            // most one image is written per run.
            if (!shot && !a.isFinishing()) shot = screenshot(a);
            // Only the first pager found in the whole run is leafed through, because leafed stays
            // true afterwards. A finishing screen is not searched.
            ViewPager pager = a.isFinishing() || leafed ? null : find(a.getWindow().getDecorView(), ViewPager.class);
            if (pager != null && pager.getAdapter() != null) {  // a user leafs through a guide to its end
                leafed = true;
                // Starts at 1 because item 0 is already shown. Idling after each move lets the
                // screen react to each page in turn, ending on the last one.
                for (int i = 1; i < pager.getAdapter().getCount(); i++) {
                    pager.setCurrentItem(i, false);
                    shadowOf(getMainLooper()).idle();
                }
                print(a, " (page " + pager.getAdapter().getCount() + " of " + pager.getAdapter().getCount() + ")");
            }
            // The started Intent names the next activity class, and passing the Intent itself
            // hands its extras to that screen.
            Intent next = waitStarted();
            a = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // Reached once the loop ends, either by step count or because no further screen was
        // started.
        saveState();
    }

    /**
     * A finishing screen skips text collection and prints "(no text)". A live one lists whatever
     * AppTest.collect gathers from its views.
     */
    private static void print(Activity a, String note) {
        StringBuilder texts = new StringBuilder();
        if (!a.isFinishing()) AppTest.collect(a.getWindow().getDecorView(), texts);
        System.out.println("== " + a.getClass().getSimpleName() + note + "\n" + (texts.length() > 0 ? texts : "(no text)"));
    }

    /**
     * Parses the manifest itself, so the launcher is whatever the manifest declares. A leading dot
     * in android:name is resolved against the package attribute, so package a.b with .ui.X gives
     * a.b.ui.X.
     */
    private static Class<? extends Activity> launcher() throws Exception {
        Element app = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getDocumentElement();
        NodeList activities = app.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element e = (Element) activities.item(i);
            if (has(e, "action", "android.intent.action.MAIN") && has(e, "category", "android.intent.category.LAUNCHER")) {
                String name = e.getAttribute("android:name");
                return Class.forName(name.startsWith(".") ? app.getAttribute("package") + name : name)
                        .asSubclass(Activity.class);
            }
        }
        // Fails the run outright, because there is no screen to start from.
        throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
    }

    /**
     * The search covers every descendant of the activity element. An action and a category in
     * different intent-filters therefore still count as a match.
     */
    private static boolean has(Element activity, String tag, String name) {
        NodeList l = activity.getElementsByTagName(tag);
        for (int i = 0; i < l.getLength(); i++) {
            if (name.equals(((Element) l.item(i)).getAttribute("android:name"))) return true;
        }
        return false;
    }

    /** Lets the app run (up to 6 s of its time) until it starts another screen. */
    private static Intent waitStarted() throws InterruptedException {
        // Sixty rounds of 100 ms make up the 6 s of app time. The short real sleep gives other
        // threads time to post their results back to the main looper.
        for (int i = 0; i < 60; i++) {
            // getNextStartedActivity removes the intent it returns, so each start is handed on
            // only once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    /**
     * A depth-first search that checks the root itself first and returns the first view of the
     * given type, or null if there is none.
     */
    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    private static boolean screenshot(Activity a) throws Exception {
        // Without native graphics no image is drawn. True is still returned so later steps do not
        // repeat the note.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("screenshot: none, nativeruntime has no library for " + System.getProperty("os.name")
                    + "/" + System.getProperty("os.arch") + " (try -Drobolectric.nativeruntime.version=1.0.20)");
            return true;
        }
        View decor = a.getWindow().getDecorView();
        // The bitmap is sized from the decor view as laid out under the @Config qualifiers: 360 by
        // 640 dp at xhdpi, which scales by 2.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        // The path comes from -Dstart.shot, with target/start.png as the default. FileOutputStream
        // overwrites a file already there.
        File file = new File(System.getProperty("start.shot", "target/start.png"));
        try (OutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file + " " + bmp.getWidth() + "x" + bmp.getHeight());
        return true;
    }

    /**
     * Each value is stored as its class's simple name plus its string form. A bare JSON string
     * would lose whether the value was a Boolean, Integer, Long or Float.
     */
    private static void saveState() throws Exception {
        Map<String, Map<String, String[]>> state = new LinkedHashMap<>();
        for (String name : PREFS) {
            Map<String, String[]> values = new LinkedHashMap<>();
            for (Map.Entry<String, ?> e : SPUtils.getInstance(name).getAll().entrySet()) {
                values.put(e.getKey(), new String[]{e.getValue().getClass().getSimpleName(), String.valueOf(e.getValue())});
            }
            state.put(name, values);
        }
        Files.write(STATE.toPath(), new Gson().toJson(state).getBytes(StandardCharsets.UTF_8));
        System.out.println("state saved: " + STATE + " (start again with -Dstart.again=true)");
    }

    private static void restoreState() throws Exception {
        // start.again needs the file from an earlier run and stops with an AssertionError when it
        // is absent.
        if (!STATE.exists()) throw new AssertionError("no state from a first run: " + STATE);
        Map<String, Map<String, String[]>> state = new Gson().fromJson(new String(Files.readAllBytes(STATE.toPath()),
                StandardCharsets.UTF_8), new TypeToken<Map<String, Map<String, String[]>>>() {}.getType());
        for (Map.Entry<String, Map<String, String[]>> file : state.entrySet()) {
            SPUtils sp = SPUtils.getInstance(file.getKey());
            for (Map.Entry<String, String[]> e : file.getValue().entrySet()) {
                String type = e.getValue()[0], v = e.getValue()[1];
                // The type tag picks the put overload, so each value comes back with its saved
                // type, and any other tag is stored as a String. The trailing true makes SPUtils
                // commit rather than apply, so values are written before the launch reads them.
                if (type.equals("Boolean")) sp.put(e.getKey(), Boolean.parseBoolean(v), true);
                else if (type.equals("Integer")) sp.put(e.getKey(), Integer.parseInt(v), true);
                else if (type.equals("Long")) sp.put(e.getKey(), Long.parseLong(v), true);
                else if (type.equals("Float")) sp.put(e.getKey(), Float.parseFloat(v), true);
                else sp.put(e.getKey(), v, true);
            }
        }
        System.out.println("state restored: " + STATE);
    }
}
