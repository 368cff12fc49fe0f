// Stand-in for com.haibin:calendarview (not served): shared state and paints of the month/week cells.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = paint(0xFF333333, 15);
    protected Paint mOtherMonthTextPaint = paint(0xFFCCCCCC, 15);
    protected Paint mCurDayTextPaint = paint(0xFFFF8057, 15);
    protected Paint mSelectTextPaint = paint(0xFFFFFFFF, 15);
    protected Paint mSchemeTextPaint = paint(0xFF333333, 15);
    protected Paint mCurMonthLunarTextPaint = paint(0xFF999999, 10);
    protected Paint mCurDayLunarTextPaint = paint(0xFFFF8057, 10);
    protected Paint mSelectedLunarTextPaint = paint(0xFFFFFFFF, 10);
    protected Paint mSchemeLunarTextPaint = paint(0xFF999999, 10);
    protected Paint mSchemePaint = paint(0, 0);
    protected Paint mSelectedPaint = paint(0xFFFF8057, 0);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    List<Calendar> mItems = new ArrayList<>();
    Calendar mSelected;
    CalendarView mParent;

    public BaseView(Context context) {
        super(context);
        mItemHeight = (int) (46 * getResources().getDisplayMetrics().density);
    }

    private Paint paint(int color, float sp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        return p;
    }

    protected void onPreviewHook() {
    }

    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (mItems.size() + 6) / 7 * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            Calendar scheme = mParent == null ? null : mParent.mSchemes.get(c.toString());
            if (scheme != null) {
                mSchemePaint.setColor(scheme.getSchemeColor());
            }
            drawDay(canvas, c, i % 7 * mItemWidth, i / 7 * mItemHeight, scheme != null, c.equals(mSelected));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any ACTION_UP inside the grid counts as a tap here, however far the finger moved since
        // the press, while the library treats a touch that has moved too far as a scroll rather
        // than a click.
        if (event.getAction() == MotionEvent.ACTION_UP && mParent != null && mItemWidth > 0) {
            int i = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() / mItemWidth));
            if (i >= 0 && i < mItems.size()) {
                mParent.onDayTapped(mItems.get(i));
            }
        }
        return true;
    }
}
