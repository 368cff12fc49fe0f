/*
 * Lets a caller build its own Dialog for an activity and style its window.
 */
package com.blankj.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

public interface DialogCallback {

    void setWindowStyle(Window window);

    Dialog bindDialog(Activity activity);

}
