/*
 * Shows one app-wide loading dialog with a spinning ring and hides it again by name. The dialog
 * and the name of whoever last opened it live in static fields, so every caller shares one dialog:
 * showLoadDialog records the name and builds the dialog, and closeLoading only dismisses it when
 * given that same name.
 */
package com.garderio.jianhebao.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.garderio.jianhebao.R;
import com.ldoublem.loadingviewlib.view.LVCircularRing;

public class CircularLoading {
    private static Dialog loadingDialog;
    private static String mDialogName;

    public static void showLoadDialog(Context context, boolean cancelable, String dialogName) {
        //如果已经弹出，不会再弹出；弹出它的页面已销毁时换一个
        if (loadingDialog != null && ActivityUtils.isActivityAlive(loadingDialog.getOwnerActivity())) {
            return;
        }
        // Overwritten for each new dialog, so only the most recent caller's name can close it;
        // closeLoading with an earlier name has no effect.
        mDialogName = dialogName;
        View v = LayoutInflater.from(context).inflate(R.layout.view_loading, null);// 得到加载view
        LinearLayout layout = v.findViewById(R.id.ll_loading);// 加载布局
        LVCircularRing loading = v.findViewById(R.id.lvc_loading);
        loading.startAnim();//开始动画
        loadingDialog = new Dialog(context); // 创建自定义样式dialog
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//去掉背景
        loadingDialog.setContentView(v);// 设置布局
        loadingDialog.setCancelable(cancelable);// 是否可以用“返回键”取消
        loadingDialog.setCanceledOnTouchOutside(false);
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling with the back key clears the dialog but keeps mDialogName, so a later
                // closeLoading with that name finds no dialog and does nothing, while the next
                // showLoadDialog builds a fresh one.
                loadingDialog = null;
            }
        });
        loadingDialog.show();
    }

    /**
     * 关闭dialog
     */
    public static void closeLoading(String dialogName) {
        if (mDialogName != null && mDialogName.equals(dialogName)) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }
}
