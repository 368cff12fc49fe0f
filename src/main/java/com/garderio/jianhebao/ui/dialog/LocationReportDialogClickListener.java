package com.garderio.jianhebao.ui.dialog;

import android.view.View;
import android.widget.RadioButton;

import com.blankj.utilcode.util.Utils;

/**
 * Holds the five radio buttons and the consumer captured when the listener was created, and
 * forwards every click with them to the owning handler.
 */
public final class LocationReportDialogClickListener implements View.OnClickListener {
    public final LocationReportDialog$1 outer;
    public final RadioButton button1;
    public final RadioButton button2;
    public final RadioButton button3;
    public final RadioButton button4;
    public final RadioButton button5;
    public final Utils.Consumer consumer;

    public LocationReportDialogClickListener(LocationReportDialog$1 outer, RadioButton button1, RadioButton button2, RadioButton button3, RadioButton button4, RadioButton button5, Utils.Consumer consumer) {
        this.outer = outer;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.consumer = consumer;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed last so the handler can tell which button fired.
        this.outer.handleClick(this.button1, this.button2, this.button3, this.button4, this.button5, this.consumer, view);
    }
}
