/*
 * Gives the 我的-tab tests shared steps: mine() opens the tab in MainActivity, tapRow and openRow
 * find a list row by its visible text and tap it, and dialog picks the newest shown dialog
 * fragment. toastIs, lastCommand and assertField check the outcome, either on screen or in the
 * backend object inherited from AppTest. tapRow and both tap overloads end in tap(View), so each
 * click follows more than a second of idle main-looper time.
 */
package com.garderio.jianhebao.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garderio.jianhebao.AppTest;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.ui.MainActivity;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Helpers for the 我的 tab tests; a tall screen, so every row of the tab is bound. */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class Mine1BaseTest extends AppTest {

    /**
     * The tab's list fills in later, so this waits until it holds more than 12 rows (at least 13)
     * before any caller looks rows up.
     */
    protected MainActivity mine() {
        MainActivity a = startMain();
        click(a, R.id.mine);
        RecyclerView rv = a.findViewById(R.id.rv_my);
        idleUntil(() -> rv.getAdapter().getItemCount() > 12);
        return a;
    }

    /** Taps the row of the list rvId that shows title (after the debounce window of the last tap). */
    protected void tapRow(Activity a, int rvId, String title) {
        RecyclerView rv = a.findViewById(rvId);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives null for a row that is not laid out, so such
            // rows are skipped. A title found in no bound row fails with the list's whole text.
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h != null && texts(h.itemView).contains(title)) {
                tap(h.itemView);
                return;
            }
        }
        fail("no row " + title + " in\n" + texts(rv));
    }

    protected Activity openRow(Activity a, int rvId, String title) {
        tapRow(a, rvId, title);
        return nextStarted(a);
    }

    protected void tap(View v) {
        // Advancing 1100 ms of main-looper time first also runs every post that falls due in that
        // window, before the click is delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(v);
    }

    protected void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The view of the dialog shown last on a. */
    protected View dialog(Activity a) {
        List<Fragment> fs = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        // Walking from the newest fragment back makes the most recently added dialog win; a dialog
        // fragment no longer added is passed over.
        for (int i = fs.size() - 1; i >= 0; i--) {
            if (fs.get(i) instanceof DialogFragment && fs.get(i).isAdded()) return fs.get(i).getView();
        }
        throw new AssertionError("no dialog on " + a);
    }

    protected void toastIs(String text) {
        idleUntil(() -> text.equals(lastToast()));
        // Clearing the recorded toasts makes a later check for the same text wait for a fresh
        // toast instead of matching this one again.
        ShadowToast.reset();
    }

    protected JsonObject lastCommand(String deviceid) {
        int n = backend.commands(deviceid).size();
        assertTrue("no command for " + deviceid, n > 0);
        // The command list is read twice; the last entry is the newest command for that device.
        return backend.commands(deviceid).get(n - 1).getAsJsonObject();
    }

    protected void assertField(JsonObject o, String key, String value) {
        assertEquals(key, value, o.get(key).getAsString());
    }
}
