/*
 * Draws the cells of a single-row week strip for the haibin CalendarView. onPreviewHook sizes the
 * circle radius from the cell size before drawing. The selected and scheme hooks draw circles
 * centred in each cell, and onDrawText draws the day number above centre and the lunar text below
 * it. The selected paint gets a blur mask on a software layer, set in the instance initializer
 * before the constructor runs.
 */
package com.garderio.jianhebao.ui.stick;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class ColorfulWeekView extends WeekView {
    private int mRadius;

    {
        // software layer so the blur mask filter takes effect
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.SOLID));
    }

    public ColorfulWeekView(Context context) {
        super(context);

    }

    @Override
    protected void onPreviewHook() {
        // Integer division comes first: a 100 by 120 cell gives 100 / 8 = 12, times 2 = 24 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 8 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        // The strip has one row, so the vertical centre is simply half the cell height.
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Negative offset: the day number sits one eighth of the cell height above the baseline,
        // and the lunar text sits one tenth below it.
        int top = -mItemHeight / 8;
        if (isSelected) {

            // A selected day that is also today keeps the current-day paints for both lines of
            // text.
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : mSelectedLunarTextPaint);


            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint);

            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
                    mSchemeLunarTextPaint);
        } else {
            // Days without a scheme use the current-day paints for today and the current-month
            // paints otherwise.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ?
                            mCurMonthTextPaint :
                            mCurMonthTextPaint);

            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : mCurMonthLunarTextPaint);
        }
    }
}
