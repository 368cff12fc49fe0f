package com.garderio.jianhebao.ui.message;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 系统 list: the system messages, shown as RemindView shows the reminders.
 */
public class SystemHintView extends RemindView {

    public SystemHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isRemind() {
        return false;
    }
}
