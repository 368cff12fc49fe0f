/*
 * Shows a full-screen dialog that plays one video URL. init hands the base dialog a layout
 * callback. setWindowStyle sizes the window to the app screen, initView routes the URL through the
 * app proxy and starts the player, and onDismiss releases every player. init must be called before
 * the dialog is shown, because it supplies the layout and the URL the callback captures.
 */
package com.garderio.jianhebao.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.blankj.base.dialog.BaseDialogFragment;
import com.blankj.base.dialog.DialogLayoutCallback;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.garderio.jianhebao.App;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.ui.VideoJzvdStdView;

/**
 *  视频播放框
 *
 */
public class VideoPlayDialog extends BaseDialogFragment {

    public VideoPlayDialog init(FragmentActivity activity, String url) {
        super.init(activity, new DialogLayoutCallback() {
            @Override
            public int bindLayout() {
                return R.layout.dialog_video_play;
            }

            @Override
            public int bindTheme() {
                // -1 is returned here instead of a theme resource id.
                return -1;
            }

            @Override
            public void setWindowStyle(Window window) {
                // Width and height both take the app screen size, so the dialog fills the screen,
                // with this drawable behind the player.
                window.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.rectangular_white_2));
                WindowManager.LayoutParams lp = window.getAttributes();

                lp.gravity = Gravity.CENTER;
                lp.width = ScreenUtils.getAppScreenWidth(); // 设置宽度
                lp.height = ScreenUtils.getAppScreenHeight();
                window.setAttributes(lp);
            }

            @Override
            public void initView(BaseDialogFragment fragment, View root) {
                VideoJzvdStdView player = root.findViewById(R.id.video_dialog);
                String newUrl = App.getProxy().getProxyUrl(url);
                // The player reports a boolean; only true closes the dialog, and false leaves it
                // open.
                player.setClickRunnable(dismiss -> {
                    if (dismiss) {
                        fragment.dismiss();
                    }
                });
                player.setUp(newUrl,
                        "", 0,
                        JZMediaSystem.class);
                player.startVideo();
            }

            @Override
            public void onCancel(BaseDialogFragment fragment) {

            }

            @Override
            public void onDismiss(BaseDialogFragment fragment) {
                // Releasing players here stops playback once the dialog is gone, whether the
                // player callback closed it or something else did.
                Jzvd.releaseAllVideos();
            }
        });

        return this;
    }

}
