/*
 * Builds a titled single-line input dialog whose confirm button hands the typed text to an
 * IDialogCall. init registers a layout callback with the base fragment. The base later calls
 * initView, which fills in the title and hint, optionally restricts keys through setLimitNumber,
 * and wires cancel and confirm to one shared click listener. init returns this so callers can
 * chain show().
 */
package com.garderio.jianhebao.ui.dialog;

import android.text.InputType;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.base.dialog.BaseDialogFragment;
import com.blankj.base.dialog.DialogLayoutCallback;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;

public class CommonInputDialog extends BaseDialogFragment {
    public CommonInputDialog() {
    }

    /**
     * Must be called before show(). The arguments are captured by the anonymous callback and read
     * from there rather than stored in fields.
     */
    public CommonInputDialog init(FragmentActivity activity, String title, String hint, boolean isLimit, IDialogCall dialogCall) {
        super.init(activity, new DialogLayoutCallback() {
            @Override
            public int bindLayout() {
                return R.layout.dialog_common_input;
            }

            @Override
            public int bindTheme() {
                return R.style.CommonLoadingDialogStyle;
            }

            @Override
            public void initView(BaseDialogFragment dialog, View root) {
                // Tapping outside closes the dialog; onOk runs only from the confirm branch, so it
                // is not called in that case.
                dialog.getDialog().setCanceledOnTouchOutside(true);
                TextView tvTitle = root.findViewById(R.id.tv_title_common_input);
                EditText etInput = root.findViewById(R.id.et_content_common_input);
                tvTitle.setText(title);
                etInput.setHint(hint);
                // With isLimit false, the EditText keeps whatever key listener the layout gives
                // it.
                if (isLimit){
                    setLimitNumber(etInput);
                }
                // One listener serves both buttons and switches on the view id. The default branch
                // is never reached, because the listener is attached only to the two views below.
                View.OnClickListener onClickListener = v -> {
                    switch (v.getId()) {
                        case R.id.tv_cancel_common_input:
                            dialog.dismiss();
                            break;
                        case R.id.tv_define_common_input:
                            // An empty field shows a toast and returns before dismiss, so the
                            // dialog stays open for another try. onOk then runs before dismiss,
                            // while the dialog is still showing.
                            if (StringUtils.isEmpty(etInput.getText().toString())) {
                                ToastUtils.showLong("输入内容不能为空！");
                                return;
                            }
                            dialogCall.onOk(dialog, etInput.getText().toString());
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                };
                root.findViewById(R.id.tv_cancel_common_input).setOnClickListener(onClickListener);
                root.findViewById(R.id.tv_define_common_input).setOnClickListener(onClickListener);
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

    public interface IDialogCall {
        void onOk(BaseDialogFragment dialog, String content);
    }

    /**
     * Limits typing to the ten digits and the dot, and TYPE_CLASS_PHONE asks the soft keyboard for
     * its phone pad. For example, typing 12.5 is accepted and a letter key is ignored.
     */
    private void setLimitNumber(EditText editText){
        editText.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return new char[]{'1','2','3','4','5','6','7','8','9','0','.'};
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
    }
}
