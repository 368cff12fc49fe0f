/*
 * Extends the JZVideo standard player so that taps and long presses on the video surface or
 * thumbnail go to a caller-supplied Consumer instead of the player's own handling. init() wires
 * both views. A tap passes true to the consumer, hides this view and releases every Jzvd player. A
 * long press passes false. The layout comes from view_video_jzvd_std.
 */
package com.garderio.jianhebao.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.garderio.jianhebao.R;

public class VideoJzvdStdView extends JzvdStd implements View.OnLongClickListener {

    /**
     * Receives true on a tap of the surface or thumbnail and false on a long press; while it is
     * null, taps do nothing.
     */
    private Utils.Consumer<Boolean> mRunnable;

    private boolean isHidePrice = false;

    public VideoJzvdStdView(Context context) {
        super(context);

    }

    public VideoJzvdStdView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    @Override
    public void init(Context context) {
        super.init(context);
        // Resets WIFI_TIP_DIALOG_SHOWED to false each time a player is initialised.
        WIFI_TIP_DIALOG_SHOWED = false;
        View surfaceContainer = findViewById(R.id.surface_container);
        View thumb = findViewById(R.id.thumb);
        surfaceContainer.setOnClickListener(this);
        thumb.setOnClickListener(this);
        surfaceContainer.setOnLongClickListener(this);
        thumb.setOnLongClickListener(this);
        // These lambdas replace the listeners set just above, so a tap no longer reaches onClick.
        // A tap acts only when a callback is set: it notifies it with true, hides this view and
        // releases all Jzvd players.
        surfaceContainer.setOnClickListener(v -> {
            if (ObjectUtils.isNotEmpty(mRunnable)) {
                mRunnable.accept(true);
                setVisibility(GONE);
                Jzvd.releaseAllVideos();
            }
        });
        thumb.setOnClickListener(v -> {
            if (ObjectUtils.isNotEmpty(mRunnable)) {
                mRunnable.accept(true);
                setVisibility(GONE);
                Jzvd.releaseAllVideos();
            }
        });
    }

    protected RelativeLayout mRlJzvdBg;

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();

    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);

    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_jzvd_std;
    }

    /**
     * Stores the consumer used by both tap handlers and by onLongClick; passing null turns the tap
     * behaviour off.
     */
    public void setClickRunnable(Utils.Consumer<Boolean> runnable) {
        this.mRunnable = runnable;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();

    }

    @Override
    public void onStatePause() {
        super.onStatePause();

    }


    public void setHidePrice(boolean hidePrice) {
        isHidePrice = hidePrice;
    }

    public RelativeLayout getRlJzvdBg() {
        return mRlJzvdBg;
    }

    /**
     * Requires setClickRunnable to have been given a non-null consumer. Returning false leaves the
     * long press unconsumed, so Android may still deliver the click on release, which then passes
     * true.
     */
    @Override
    public boolean onLongClick(View v) {
        mRunnable.accept(false);
        return false;
    }
}
