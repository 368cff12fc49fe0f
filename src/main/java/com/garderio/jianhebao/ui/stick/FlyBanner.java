/*
 * An image view that cycles through drawable resource ids. setImages restarts the cycle at the
 * first image. The runnable shows the next image and posts itself again after 3000 ms, until the
 * view is detached or given a new list.
 */
package com.garderio.jianhebao.ui.stick;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;

/**
 * Banner that shows its images in turn, one every 3 seconds.
 */
public class FlyBanner extends AppCompatImageView {

    private List<Integer> mImages;
    private int mIndex;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // The index wraps by modulo: with 3 images, mIndex 0, 1, 2, 3 shows images 0, 1, 2, 0.
            setImageResource(mImages.get(mIndex++ % mImages.size()));
            postDelayed(this, 3000);
        }
    };

    public FlyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setImages(List<Integer> images) {
        // Removing the pending runnable first keeps a second cycle from running alongside the new
        // one.
        removeCallbacks(mNext);
        mImages = images;
        mIndex = 0;
        // An empty list starts no cycle and leaves the current image in place.
        if (!images.isEmpty()) {
            mNext.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
