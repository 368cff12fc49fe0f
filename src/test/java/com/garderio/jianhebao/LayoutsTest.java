/*
 * Inflates each layout whose XML lives in src/main/res/layout, using a launched login screen as
 * the context. It collects the innermost cause of every failure, so one run reports all broken
 * layouts together.
 */
package com.garderio.jianhebao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garderio.jianhebao.ui.login.LoginActivity;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;

public class LayoutsTest extends AppTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Activity a = launch(LoginActivity.class);
        StringBuilder failed = new StringBuilder();
        int n = 0;
        for (Field f : R.layout.class.getFields()) {
            if (!new File("src/main/res/layout/" + f.getName() + ".xml").exists()) continue; // the app's own, not the AARs'
            n++;
            try {
                // A throwaway FrameLayout parent with attachToRoot false lets the root's layout
                // params resolve without attaching the view anywhere.
                LayoutInflater.from(a).inflate(f.getInt(null), new FrameLayout(a), false);
            } catch (Exception | Error e) {
                // The root cause is kept because inflate errors usually wrap the real exception
                // several levels deep.
                Throwable c = e;
                while (c.getCause() != null) c = c.getCause();
                failed.append(f.getName()).append(": ").append(c).append('\n');
            }
        }
        assertEquals("", failed.toString());
        // This guards against the file filter matching nothing. That happens, for example, when
        // the working directory is not the module root, and the empty-failure check would then
        // pass without checking anything.
        assertTrue(n > 50);
    }
}
