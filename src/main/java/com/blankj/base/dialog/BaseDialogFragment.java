/*
 * Dialog fragment that takes its theme, window style, layout, view setup and cancel and dismiss
 * reactions from a DialogLayoutCallback supplied through init. init must run before show, since
 * show and dismiss use the stored activity's fragment manager. Each hook tolerates a null callback
 * except initView, which is reached only when onCreateView returned a view, and that requires the
 * callback to be set.
 */
package com.blankj.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;

public class BaseDialogFragment extends DialogFragment {

    protected FragmentActivity mActivity;
    private DialogLayoutCallback mLayoutCallback;

    public BaseDialogFragment init(Context context, DialogLayoutCallback layoutCallback) {
        // Throws ClassCastException if the context is not a FragmentActivity.
        mActivity = (FragmentActivity) context;
        mLayoutCallback = layoutCallback;
        return this;
    }

    @Override
    public int getTheme() {
        // bindTheme() 返回 -1 (View.NO_ID) 表示使用默认主题
        int theme = mLayoutCallback == null ? View.NO_ID : mLayoutCallback.bindTheme();
        // For example, bindTheme returning View.NO_ID (-1) falls back to the DialogFragment's own
        // theme; any other value is used as the style resource.
        return theme == View.NO_ID ? super.getTheme() : theme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (mLayoutCallback != null) mLayoutCallback.setWindowStyle(dialog.getWindow());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mLayoutCallback == null || mLayoutCallback.bindLayout() <= 0) return null;
        return inflater.inflate(mLayoutCallback.bindLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLayoutCallback.initView(this, view);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mLayoutCallback != null) mLayoutCallback.onCancel(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mLayoutCallback != null) mLayoutCallback.onDismiss(this);
    }

    public void show() {
        ThreadUtils.runOnUiThread(() -> {
            if (ActivityUtils.isActivityAlive(mActivity)) {
                // Runs on the UI thread and only while the activity is alive; the tag is the
                // runtime class's simple name.
                show(mActivity.getSupportFragmentManager(), getClass().getSimpleName());
            }
        });
    }

    @Override
    public void dismiss() {
        ThreadUtils.runOnUiThread(() -> {
            // Dismissing with state loss allowed avoids the IllegalStateException a normal dismiss
            // throws after the activity has saved its state.
            if (ActivityUtils.isActivityAlive(mActivity)) dismissAllowingStateLoss();
        });
    }
}
