/*
 * Describes a layout-driven dialog fragment: its theme and layout resources, view setup with the
 * inflated content, window styling, and dismiss and cancel notifications for the
 * BaseDialogFragment involved.
 */
package com.blankj.base.dialog;

import android.view.View;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

public interface DialogLayoutCallback {

    @StyleRes
    int bindTheme();

    @LayoutRes
    int bindLayout();

    void initView(BaseDialogFragment dialogFragment, View contentView);

    void setWindowStyle(Window window);

    void onDismiss(BaseDialogFragment dialogFragment);

    void onCancel(BaseDialogFragment dialogFragment);
}
