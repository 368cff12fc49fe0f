/*
 * Callback receiving the tapped row's index and its string from showListDialog.
 */
package com.garderio.jianhebao.ui.dialog;

public interface DialogListCall {
    void onListCall(int pos, String selectStr);
}
