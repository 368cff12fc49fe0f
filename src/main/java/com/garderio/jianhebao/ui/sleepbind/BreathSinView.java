/*
 * Draws a green line that crawls left to right along the vertical middle and jumps up or down at
 * fixed call counts, driven by a polling loop. run() is meant to run on its own thread. Every 220
 * ms it posts invalidate() to the UI thread and then appends a point 4 px further right. Each
 * onDraw appends another point 6 px further and strokes the whole path. Both lock on mPath, which
 * guards the shared x, y and the boxing() counter, and destroyView() clears the flag that keeps
 * run() looping.
 */
package com.garderio.jianhebao.ui.sleepbind;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;

public class BreathSinView extends View implements Runnable{
    private Paint sPaint;

    private Path mPath;
    private Paint mPaint;
    /**
     * Volatile because run() sets it on the drawing thread while destroyView clears it from the
     * caller's thread.
     */
    private volatile boolean mIsDrawing = false;  //是否在绘制
    private int x = 0;//X轴坐标点
    private int y = 100;
    private int boxingcanshu = 0;

    private int z = 0;
    private int openinganim_screenheight =0;
    private int openinganim_screenwidth = 0;
    // 颜色
    private int lineColor = Color.parseColor("#28cda3");

    public BreathSinView(Context context) {
        super(context);
        init();
    }

    public BreathSinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        openinganim_screenheight = getMeasuredHeight();
        openinganim_screenwidth = getMeasuredWidth();
        // The stored height is padded by 40 px, so the midline height/2 sits 20 px below the real
        // centre: a measured 200 becomes 240, giving a midline at 120.
        openinganim_screenheight += 40;
    }

    /** 初始化 */
    private void init() {
        mPath = new Path();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLine(canvas);
    }

    @Override
    public void run() {
        mIsDrawing = true;
        while (mIsDrawing) {
            try {
                Thread.sleep(220);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // invalidate() must run on the UI thread, so it is posted there while path updates
            // continue on this thread, under the same lock as onDraw.
            ThreadUtils.runOnUiThread(() -> {
                invalidate(); // 刷新
            });

            synchronized (mPath) {
                x = x + 4 ; //x 轴前进4个像素点

                // boxing() returns a spike level on some calls; y is then put back on the midline
                // so the next call returns there unless another spike fires.
                y = boxing();
                mPath.lineTo(x,y);
                y = openinganim_screenheight/2;

                // With a width of 600 the path is wiped once x reaches 550 and restarts from the
                // left midline.
                if(x >= openinganim_screenwidth - 50)    //到达右侧后从头开始
                {
                    mPath.reset();
                    mPath.moveTo(0, openinganim_screenheight/2); //回到左侧中线
                    x = 0 ;
                }
            }
        }
    }

    public boolean isPlay() {
        return mIsDrawing;
    }

    public void destroyView() {
        mIsDrawing = false;
    }

    /**
     * Counts calls and picks the next y: every 15th call lifts 50 px, every 18th drops 50, every
     * 19th and 21st lift 80, and later checks win, so call 90 (both 15 and 18) drops. Other calls
     * return y unchanged. At 500 the counter wraps to 0, which passes the last check and returns
     * the midline.
     */
    public int boxing()
    {
        boxingcanshu++;
        if(boxingcanshu%15==0)
        {
            y = openinganim_screenheight/2 - 50;
        }
        if(boxingcanshu%18==0)
        {
            y = openinganim_screenheight/2 + 50;
        }
        if(boxingcanshu%19==0)
        {
            y = openinganim_screenheight/2 - 80;
        }
        if(boxingcanshu%21==0)
        {
            y = openinganim_screenheight/2 - 80;
        }
        if(boxingcanshu == 500)
        {
            boxingcanshu = 0;
        }

        if(boxingcanshu%5==0&&boxingcanshu%8==0&&boxingcanshu%9==0&&boxingcanshu%11==0)
        {
            y = openinganim_screenheight/2;
        }
        return y;
    }


    /*** sin */
    private void drawLine(Canvas canvas) {

        synchronized (mPath) {
            x = x + 6;
            y = boxing();
            mPath.lineTo(x,y);
            z=x;

            mPaint.setColor(lineColor);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(3);
            canvas.drawPath(mPath, mPaint);
        }

    }
}
