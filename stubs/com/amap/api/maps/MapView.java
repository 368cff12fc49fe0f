// Stand-in for AMap com.amap.api (3dmap; its native renderer cannot run under Robolectric): a plain view that draws the map's circles, lines and markers in Web Mercator around the camera target; only the members the app calls.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class MapView extends View {
    private final AMap mMap = new AMap(this::invalidate);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mDensity;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    /**
     * Empty here, as are onResume and onPause, while the AMap MapView needs these calls to create,
     * resume and pause its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        mMap.clear();
    }

    public AMap getMap() {
        return mMap;
    }

    /** World width in px at the camera zoom (256dp tiles). */
    private double worldSize() {
        return 256 * mDensity * Math.pow(2, mMap.mZoom);
    }

    private double mercX(LatLng p) {
        return (p.longitude + 180) / 360 * worldSize();
    }

    private double mercY(LatLng p) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, p.latitude))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize();
    }

    private float x(LatLng p) {
        return (float) (getWidth() / 2.0 + mercX(p) - mercX(mMap.mTarget));
    }

    private float y(LatLng p) {
        return (float) (getHeight() / 2.0 + mercY(p) - mercY(mMap.mTarget));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A flat fill and a 64dp grid stand in for the base map; no tiles, roads or labels are
        // drawn, unlike the AMap view.
        canvas.drawColor(Color.parseColor("#EEF1EA"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(Color.parseColor("#DDE2D6"));
        float step = 64 * mDensity;
        for (float g = 0; g < Math.max(getWidth(), getHeight()); g += step) {
            canvas.drawLine(g, 0, g, getHeight(), mPaint);
            canvas.drawLine(0, g, getWidth(), g, mPaint);
        }
        for (Circle circle : mMap.mCircles) {
            CircleOptions o = circle.getOptions();
            if (o.getCenter() == null) continue;
            double metresPerPx = 40075016.686 * Math.cos(Math.toRadians(o.getCenter().latitude)) / worldSize();
            float r = (float) (o.getRadius() / metresPerPx);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(o.getFillColor());
            canvas.drawCircle(x(o.getCenter()), y(o.getCenter()), r, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(o.getStrokeWidth());
            mPaint.setColor(o.getStrokeColor());
            canvas.drawCircle(x(o.getCenter()), y(o.getCenter()), r, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(Color.parseColor("#3F8EF7"));
        for (Polyline line : mMap.mPolylines) {
            List<LatLng> points = line.getOptions().getPoints();
            mPath.reset();
            for (int i = 0; i < points.size(); i++) {
                if (i == 0) mPath.moveTo(x(points.get(i)), y(points.get(i)));
                else mPath.lineTo(x(points.get(i)), y(points.get(i)));
            }
            mPaint.setStrokeWidth(line.getOptions().getWidth());
            canvas.drawPath(mPath, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mMap.mMarkers.removeIf(Marker::isRemoved);
        for (Marker marker : mMap.mMarkers) {
            MarkerOptions o = marker.getOptions();
            if (!o.isVisible() || o.getPosition() == null) continue;
            float mx = x(o.getPosition()), my = y(o.getPosition());
            float sx = marker.getScaleX(), sy = marker.getScaleY();
            Bitmap icon = o.getIcon() == null ? null : o.getIcon().getBitmap(getContext());
            if (icon != null) {
                // anchored at the bottom centre
                mRect.set(mx - icon.getWidth() * sx / 2, my - icon.getHeight() * sy, mx + icon.getWidth() * sx / 2, my);
                canvas.drawBitmap(icon, null, mRect, null);
            }
            // A red dot, scaled with the marker, marks each position; AMap draws no such dot and
            // shows its default pin for a marker without an icon.
            mPaint.setColor(Color.parseColor("#E53935"));
            canvas.drawCircle(mx, my, 5 * mDensity * Math.min(sx, sy), mPaint);
        }
    }
}
