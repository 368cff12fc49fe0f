package com.garderio.jianhebao.ui.message;

import android.content.Context;
import android.view.View;

import com.garderio.jianhebao.R;

import razerdp.basepopup.BasePopupWindow;

public class MsgDelPopup extends BasePopupWindow {

    public MsgDelPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.view_msg_del_popup));
    }

    //设置点击事件并且自动关闭popup
    public BasePopupWindow applyClick(int resId, Runnable runnable) {
        findViewById(resId).setOnClickListener(v -> {
            runnable.run();
            dismiss();
        });
        return this;
    }
}
