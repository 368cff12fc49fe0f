/*
 * A share sheet anchored to the bottom of the screen, offering three share targets. Each tap
 * closes the sheet and then calls the matching method on the caller's ClickShareListener. The
 * window's size, position and animation are set in setWindowStyle rather than by a theme.
 */
package com.garderio.jianhebao.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.blankj.base.dialog.BaseDialogFragment;
import com.blankj.base.dialog.DialogLayoutCallback;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.garderio.jianhebao.R;

public class ShareDialog extends BaseDialogFragment {


    /**
     * The para argument is accepted but not read anywhere in the shown code.
     */
    public ShareDialog init(FragmentActivity context, String para, ClickShareListener shareListener) {
        super.init(context, new DialogLayoutCallback() {
            @Override
            public int bindLayout() {
                return R.layout.dialog_share;
            }

            @Override
            public void initView(BaseDialogFragment fragment, View layout) {
                fragment.getDialog().setCanceledOnTouchOutside(true);
                // The dialog is dismissed before the listener runs, so any UI the listener opens
                // appears once the sheet is gone.
                View.OnClickListener clickListener = (v) -> {
                    switch (v.getId()) {
                        case R.id.ll_wechat_share:
                            fragment.dismiss();
                            shareListener.wechatShare();
                            break;
                        case R.id.ll_short_msg_share:
                            fragment.dismiss();
                            shareListener.msgShare();
                            break;
                        case R.id.ll_link_share:
                            fragment.dismiss();
                            shareListener.linkShare();
                            break;
                        default:
                            break;
                    }
                };

                layout.findViewById(R.id.ll_wechat_share).setOnClickListener(clickListener);
                layout.findViewById(R.id.ll_short_msg_share).setOnClickListener(clickListener);
                layout.findViewById(R.id.ll_link_share).setOnClickListener(clickListener);
            }

            @Override
            public int bindTheme() {
                return -1;
            }

            // Gives the window a white background drawable, pins it to the bottom, and spans the
            // app's full screen width before applying the entry and exit animation style.
            @Override
            public void setWindowStyle(Window window) {
                window.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.rectangular_white_2));
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ScreenUtils.getAppScreenWidth();
                // Converts 166 dp to pixels for the current display density. For example, at
                // density 3.0 this is about 498 px.
                layoutParams.height = SizeUtils.dp2px(166);
                layoutParams.windowAnimations = R.style.BottomDialogAnimation;
                window.setAttributes(layoutParams);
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
     * The caller implements one method per share target.
     */
    public interface ClickShareListener {
        void wechatShare();

        void msgShare();

        void linkShare();
    }


}
