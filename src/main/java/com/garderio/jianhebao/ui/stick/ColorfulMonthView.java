/*
 * Draws the cells of a month grid for the haibin CalendarView. The library calls onPreviewHook
 * before drawing to size the circle radius from the cell size, then the selected or scheme hook
 * for each cell, then onDrawText. The selected day gets a filled, softly blurred orange circle and
 * days with a scheme get a circle in the scheme paint. The current day always gets an orange
 * outline ring. The instance initializer configures the paints before the constructor body runs.
 */
package com.garderio.jianhebao.ui.stick;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class ColorfulMonthView extends MonthView {
    private int mRadius;
    private Bitmap mStart;
    private Bitmap mStop;
    private Paint mCurrentDayPaint = new Paint();
    private Paint mSelect = new Paint();

    {
        //兼容硬件加速无效的代码
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        //画笔加阴影层
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(1,
                BlurMaskFilter.Blur.SOLID));//SOLID是里面实心外面模糊
        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.STROKE);
        mCurrentDayPaint.setStrokeWidth(SizeUtils.dp2px(1f));
        mCurrentDayPaint.setColor(0xFFFF8057);
        mSelect.setAntiAlias(true);
        mSelect.setStyle(Paint.Style.FILL);
        mSelect.setTextAlign(Paint.Align.CENTER);
        mSelect.setColor(0xFFED5353);
        mSelect.setFakeBoldText(true);
        mSelect.setTextSize(ConvertUtils.dp2px(9f));
    }

    public ColorfulMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division comes first: an 84 by 90 cell gives 84 / 5 = 16, times 2 = 32 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }


    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // x and y are the cell's top-left corner, so the circle is centred in the cell.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        mSelectedPaint.setColor(0xFFFF8057);
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is relative to the cell top, so adding y places the text in the current
        // row.
        final float baselineY = mTextBaseLine + y;
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        // The outline ring for today is drawn whether or not the day is selected or has a scheme.
        if (calendar.isCurrentDay())
            canvas.drawCircle(cx, cy, mRadius, mCurrentDayPaint);

        if (isSelected) {

            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);

            canvas.drawCircle(cx, cy, mRadius, mCurrentDayPaint);
        } else if (hasScheme) {
            // Scheme days use the scheme text paint unless they are today or fall outside the
            // shown month.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

}
