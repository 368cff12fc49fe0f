/*
 * A general confirm/cancel tip dialog whose layout resource is supplied by the caller. It fills in
 * a title and content text and wires the two buttons. Confirm runs the required Runnable. Cancel
 * runs an optional Runnable, which can be attached through cancelListener after init.
 */
package com.garderio.jianhebao.ui.dialog;

import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import com.blankj.base.dialog.BaseDialogFragment;
import com.blankj.base.dialog.DialogLayoutCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garderio.jianhebao.R;

public class TipsDialog extends BaseDialogFragment {
    /**
     * Optional, and read only when cancel is clicked. This is why setting it after init still
     * takes effect.
     */
    private Runnable mCancelListener;

    /**
     * The supplied layout must contain tv_title_tips, tv_content_tips, tv_cancel_tips and
     * tv_define_tips, because each is looked up and used without a null check.
     */
    public TipsDialog init(FragmentActivity context, String title, String content, @LayoutRes int layoutId, Runnable runListener) {
        super.init(context, new DialogLayoutCallback() {
            @Override
            public int bindLayout() {
                return layoutId;
            }

            @Override
            public void initView(BaseDialogFragment fragment, View layout) {
                fragment.getDialog().setCanceledOnTouchOutside(true);
                TextView tvTitle = layout.findViewById(R.id.tv_title_tips);
                TextView tvContent = layout.findViewById(R.id.tv_content_tips);

                tvTitle.setText(title);
                // StringUtils.isEmpty treats null and "" alike, so a missing content string shows
                // as blank text.
                if (StringUtils.isEmpty(content)) {
                    tvContent.setText("");
                } else {
                    tvContent.setText(content);
                }

                View.OnClickListener clickListener = (v) -> {
                    switch (v.getId()) {
                        case R.id.tv_cancel_tips:
                            // ObjectUtils.isNotEmpty is false for null, so cancel still closes the
                            // dialog when no cancel listener was set.
                            if (ObjectUtils.isNotEmpty(mCancelListener)) {
                                mCancelListener.run();
                            }
                            fragment.dismiss();
                            break;
                        // The confirm action runs before dismiss; runListener must be non-null or
                        // this click throws.
                        case R.id.tv_define_tips:
                            runListener.run();
                            fragment.dismiss();
                            break;
                        default:
                            break;
                    }
                };

                layout.findViewById(R.id.tv_cancel_tips).setOnClickListener(clickListener);
                layout.findViewById(R.id.tv_define_tips).setOnClickListener(clickListener);
            }

            @Override
            public int bindTheme() {
                return R.style.CommonLoadingDialogStyle;
            }

            @Override
            public void setWindowStyle(Window window) {

            }

            @Override
            public void onCancel(BaseDialogFragment fragment) {

            }

            @Override
            public void onDismiss(BaseDialogFragment fragment) {

            }
        });
        return this;
    }

    /**
     * Returns this so it can be chained straight after init.
     */
    public TipsDialog cancelListener(Runnable runnable) {
        this.mCancelListener = runnable;
        return this;
    }

    public interface IDialogCall {
        void onOk(BaseDialogFragment fragment, String inputVal);
    }

}
