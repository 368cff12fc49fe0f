package com.garderio.jianhebao.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garderio.jianhebao.AppTest;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.ui.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Helpers for the J36–J42 tests: the 我的 tab on a tall screen, so every row is bound. */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class Mine2BaseTest extends AppTest {
    static final String WATCH = "860000000000001", BELT = "860000000000004";

    MainActivity mine() {
        MainActivity a = startMain();
        click(a, R.id.mine);
        RecyclerView rv = a.findViewById(R.id.rv_my);
        idleUntil(() -> rv.getAdapter().getItemCount() > 12);
        idle();
        return a;
    }

    View row(Activity a, int pos) {
        RecyclerView.ViewHolder h = ((RecyclerView) a.findViewById(R.id.rv_my)).findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h.itemView;
    }

    Activity open(Activity a, String title) {
        RecyclerView rv = a.findViewById(R.id.rv_my);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (texts(row(a, i)).contains(title)) {
                tap(row(a, i));
                return nextStarted(a);
            }
        }
        fail("no row " + title + " in\n" + texts(rv));
        return null;
    }

    /** A tap after the debounce window of the last one. */
    void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(v);
    }

    View dialog(Activity a) {
        List<Fragment> fs = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        for (int i = fs.size() - 1; i >= 0; i--) {
            if (fs.get(i) instanceof DialogFragment && fs.get(i).isAdded()) return fs.get(i).getView();
        }
        throw new AssertionError("no dialog on " + a);
    }

    Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    void toastIs(String text) {
        idleUntil(() -> text.equals(lastToast()));
        ShadowToast.reset();
    }
}
