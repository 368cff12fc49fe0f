/*
 * Adds shortcuts on top of the 我的-tab helpers: row gets a bound row of the tab's list rv_my by
 * position, failing if it is not laid out. open taps a tab row by title and returns the started
 * activity, and started takes the next queued start intent.
 */
package com.garderio.jianhebao.mine;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garderio.jianhebao.R;

import org.robolectric.RuntimeEnvironment;

/** Helpers for the J36–J42 tests, on those of the 我的 tab. */
public abstract class Mine2BaseTest extends Mine1BaseTest {
    static final String WATCH = "860000000000001", BELT = "860000000000004";

    View row(Activity a, int pos) {
        RecyclerView.ViewHolder h = ((RecyclerView) a.findViewById(R.id.rv_my)).findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h.itemView;
    }

    Activity open(Activity a, String title) {
        return openRow(a, R.id.rv_my, title);
    }

    Intent started() {
        // Taking from the application's queue removes the intent, so each call returns the next
        // one, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
