/*
 * Checks how the app starts under Robolectric. It covers what App.onCreate sets up, where the
 * guide leads on a first start with and without a token, the splash route once the guide flag is
 * stored, and that a bus post reaches the main screen and reloads the device list.
 */
package com.garderio.jianhebao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.Utils;
import com.garderio.jianhebao.config.BusCons;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.ui.MainActivity;
import com.garderio.jianhebao.ui.SplashActivity;
import com.garderio.jianhebao.ui.WelcomeActivity;
import com.garderio.jianhebao.ui.login.LoginActivity;
import com.garderio.jianhebao.utils.SPUManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;

public class StartTest extends AppTest {

    /**
     * Moves to the third and last guide page, where the button must be visible, and taps it. It
     * then checks that the guide flag is stored and returns the screen so callers can follow it to
     * the next started activity.
     */
    private WelcomeActivity guide() {
        WelcomeActivity a = launch(WelcomeActivity.class);
        ViewPager vp = a.findViewById(R.id.vp_guide);
        assertEquals(3, vp.getAdapter().getCount());
        vp.setCurrentItem(2, false);
        idle();
        View skip = a.findViewById(R.id.bt_guide);
        assertEquals(View.VISIBLE, skip.getVisibility());
        click(skip);
        assertTrue(SPUManager.getBoolean("guid_first", false));
        return a;
    }

    @Test
    public void appOnCreateSetsUpItsLibraries() {
        assertSame(RuntimeEnvironment.getApplication(), App.getApplication());
        assertSame(App.getApplication(), Utils.getApp());
        // The same proxy instance is expected on repeated calls.
        assertSame(App.getProxy(), App.getProxy());
        // A plain http URL comes back from the proxy unchanged.
        assertEquals("http://v.example/a.mp4", App.getProxy().getProxyUrl("http://v.example/a.mp4"));
    }

    @Test
    public void firstStartGuidesThenLogin() {
        assertTrue(nextStarted(guide()) instanceof LoginActivity);
    }

    @Test
    public void firstStartWithTokenOpensMain() {
        // A token set before the guide finishes sends the same tap to the main screen instead of
        // login.
        ParaManager.setTokenid("t");
        assertTrue(nextStarted(guide()) instanceof MainActivity);
    }

    @Test
    public void laterStartGoesThroughSplash() {
        // With the flag already stored, the guide screen passes straight on to the splash.
        SPUManager.putBoolean("guid_first", true);
        Activity splash = nextStarted(launch(WelcomeActivity.class));
        assertTrue(splash instanceof SplashActivity);
        // Advances 1.5 s of app time so the splash's delayed start has run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(nextStarted(splash) instanceof LoginActivity);
    }

    @Test
    public void busPostReachesMainActivity() {
        startMain();
        // Cleared first, so the wait below ends only on a list loaded after the post.
        NetDataManager.setmDevices(null);
        BusUtils.post(BusCons.BUS_TAG_UP_MENU);
        idleUntil(() -> NetDataManager.getmDevices() != null);
        // The reloaded list must hold four devices.
        assertEquals(4, NetDataManager.getmDevices().getDevicelist().size());
    }
}
