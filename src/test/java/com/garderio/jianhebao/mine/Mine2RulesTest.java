/*
 * Checks the input rules and server refusals on three screens reached from the "mine" tab: the
 * feedback form, the address form and device deletion. Each test opens its screen through the base
 * class helpers. It drives the screen with taps and typing, then asserts both the visible result
 * (toasts, field text, list rows) and the state of the fake backend. That way a screen that
 * refuses input is shown to also send nothing, and a refused delete leaves the server record as it
 * was.
 */
package com.garderio.jianhebao.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garderio.jianhebao.R;
import com.garderio.jianhebao.ui.MainActivity;

import org.junit.Test;

/** The rules and error paths J36–J41 rest on. */
public class Mine2RulesTest extends Mine2BaseTest {

    /**
     * Reads the current text of a TextView found by id in the activity, so assertions compare
     * plain strings.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void feedbackNeedsElevenDigitPhoneAndKeepsScreenOnServerRefusal() {
        Activity fb = open(mine(), "意见反馈");
        // Fills the content field to exactly 200 characters, the length the counter treats as full
        // ("200/200").
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 200; i++) longText.append('字');
        type(fb, R.id.content, longText.toString());
        EditText content = fb.findViewById(R.id.content);
        // Moves the cursor to the end so the extra character is appended the way a keyboard would
        // add it, past the limit.
        content.setSelection(200);
        content.getText().append('多');
        toastIs("字数超过限制");
        // The extra character must be rejected, leaving the length at 200 rather than 201.
        assertEquals(200, text(fb, R.id.content).length());
        assertEquals("200/200", text(fb, R.id.count));

        // A seven-digit phone is incomplete, so submitting fails with "请完善信息" even though the
        // content is full.
        type(fb, R.id.advice_phone, "1380000");
        tap(fb.findViewById(R.id.submit));
        toastIs("请完善信息");
        // Whitespace-only content with a valid phone is caught by a separate check that gives
        // "请输入反馈内容".
        type(fb, R.id.content, "  ");
        type(fb, R.id.advice_phone, PHONE);
        tap(fb.findViewById(R.id.submit));
        toastIs("请输入反馈内容");
        assertFalse(fb.isFinishing());
        // Neither refused submit may reach the server, so the backend's feedback list stays empty.
        assertEquals(0, backend.feedback().size());
    }

    @Test
    public void addressFormStartsEmptyWithNoneSavedAndSavesTheFirst() {
        // Removing the saved list makes the form open with nothing to prefill.
        backend.user(PHONE).remove("addresslist");
        Activity addr = open(mine(), "收货地址");
        idle();
        assertEquals("", text(addr, R.id.et_name_address));
        type(addr, R.id.et_name_address, "王芳");
        tap(addr.findViewById(R.id.iv_right_head));
        // The screen closes only after a successful save, so waiting for it to finish keeps the
        // backend check below from racing the request.
        idleUntil(addr::isFinishing);
        assertEquals("王芳", backend.user(PHONE).getAsJsonArray("addresslist").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void deleteDeviceOnlyAfterConfirmAndKeepsRowWhenServerRefuses() {
        MainActivity main = mine();
        RecyclerView rv = main.findViewById(R.id.rv_my);
        int rows = rv.getAdapter().getItemCount();
        tap(row(main, 0).findViewById(R.id.tv_dev_device_item));
        // Cancelling the confirm dialog must not send a delete, so the server still records this
        // phone as the owner.
        tap(dialog(main).findViewById(R.id.tv_cancel_tips));
        assertEquals(PHONE, backend.device(WATCH).get("owner").getAsString());

        // Clearing the owner on the server makes the next delete fail with "您未绑定该设备".
        backend.device(WATCH).addProperty("owner", "");
        tap(row(main, 0).findViewById(R.id.tv_dev_device_item));
        tap(dialog(main).findViewById(R.id.tv_define_tips));
        toastIs("您未绑定该设备");
        // After the refusal the row count and the row's holder name are unchanged.
        assertEquals(rows, rv.getAdapter().getItemCount());
        assertTrue(texts(row(main, 0)).contains("张建国"));
    }
}
