/*
 * Small dialog that shows one message text; DialogHelper.showDialog uses it as its shared loading
 * indicator. init captures msg in the layout callback, and initView writes it into tv_message once
 * the base fragment inflates the layout.
 */
package com.garderio.jianhebao.ui.dialog;

import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.base.dialog.BaseDialogFragment;
import com.blankj.base.dialog.DialogLayoutCallback;
import com.garderio.jianhebao.R;

public class LoadingDialog extends BaseDialogFragment {
    public LoadingDialog() {
    }

    /**
     * Returns this so callers can chain show(). msg is shown as given, and DialogHelper.showDialog
     * only calls this with a non-empty one.
     */
    public LoadingDialog init(FragmentActivity activity, String msg) {
        super.init(activity, new DialogLayoutCallback() {
            @Override
            public int bindLayout() {
                return R.layout.dialog_loading;
            }

            @Override
            public int bindTheme() {
                return R.style.dialog;
            }

            @Override
            public void initView(BaseDialogFragment dialog, View root) {
                TextView tvMsg = root.findViewById(R.id.tv_message);
                tvMsg.setText(msg);
            }

            @Override
            public void setWindowStyle(Window window) {

            }

            @Override
            public void onDismiss(BaseDialogFragment dialog) {

            }

            @Override
            public void onCancel(BaseDialogFragment dialog) {

            }
        });
        return this;
    }
}
