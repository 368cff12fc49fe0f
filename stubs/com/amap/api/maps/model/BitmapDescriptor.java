// Stand-in for AMap com.amap.api (3dmap; its native renderer cannot run under Robolectric): a marker or line picture, from a drawable resource or a ready bitmap.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class BitmapDescriptor {
    private final int mResId;
    private Bitmap mBitmap;

    BitmapDescriptor(int resId, Bitmap bitmap) {
        mResId = resId;
        mBitmap = bitmap;
    }

    /** The picture; a resource is drawn on first use (16dp when it has no size of its own). */
    public Bitmap getBitmap(Context context) {
        if (mBitmap == null && mResId != 0) {
            Drawable d = context.getResources().getDrawable(mResId, context.getTheme());
            int def = (int) (16 * context.getResources().getDisplayMetrics().density);
            int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : def;
            int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : def;
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, w, h);
            d.draw(new Canvas(mBitmap));
        }
        return mBitmap;
    }
}
