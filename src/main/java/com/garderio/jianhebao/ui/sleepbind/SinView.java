/*
 * Draws the same heartbeat-style trace as an ordinary View. A caller runs run() on a worker
 * thread, which every 100 ms appends a point to the path and posts invalidate() to the UI thread.
 * Each resulting onDraw appends another point before stroking the path. Both threads change mPath,
 * x, y and the boxing counter only while holding the mPath lock. destroyView clears the flag, and
 * the loop ends after its current pass.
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

public class SinView extends View implements Runnable {
    private Paint mPaint;              //画笔
    private volatile boolean mIsDrawing = false;        //线程消亡标记

    private int x = 0;
    private int y = 100;
    private int boxingcanshu=0;
    private int z = 0;
    //屏幕的高度
    private int openinganim_screenheight = 0;
    //屏幕的宽度
    private int openinganim_screenwidth = 0;

    //绘制路径
    private Path mPath;
    private Paint sPaint;

    private int lineColor = Color.parseColor("#28cda3");

    public SinView(Context context) {
        super(context);
        init();
    }


    public SinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Sizes are taken on every measure pass, and the extra 40 px puts the baseline 20 px below
     * centre, as in SinSurfaceView.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        openinganim_screenheight = getMeasuredHeight();
        openinganim_screenwidth = getMeasuredWidth();
        openinganim_screenheight = openinganim_screenheight + 40;
    }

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
        // Because the flag is set here, isPlay turns true only once the loop has started, and a
        // destroyView call made before then is overwritten.
        mIsDrawing = true;
        while (mIsDrawing) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Only the redraw request goes to the UI thread. The path itself is extended on this
            // worker thread, under the same lock as onDraw.
            ThreadUtils.runOnUiThread(()->{
                invalidate();
            });
            synchronized (mPath) {
                x += 4;
                y = boxing();
                mPath.lineTo(x, y);
                y = openinganim_screenheight / 2;
                // The trace restarts 50 px short of the right edge: with a measured width of 1080
                // it resets once x reaches 1030. onDraw also adds 6 per call, so the scroll speed
                // depends on how often the view is redrawn.
                if (x >= openinganim_screenwidth - 50) {
                    //sin(0)要从0开始画
                    mPath.reset();
                    mPath.moveTo(0, openinganim_screenheight / 2);
                    x = 0;
                }
            }
        }
    }

    public boolean isPlay(){
        return mIsDrawing;
    }

    public void destroyView(){
        mIsDrawing = false;
    }

    //心跳振幅
    public int boxing() {
        // Same spike table as SinSurfaceView.boxing. It is called from both the worker and the UI
        // thread, but only inside the mPath lock.
        boxingcanshu++;
        if (boxingcanshu % 15 == 0) {
            y = openinganim_screenheight / 2 - 30;
        }
        if (boxingcanshu % 18 == 0) {
            y = openinganim_screenheight / 2 + 30;
        }
        if (boxingcanshu % 19 == 0) {
            y = openinganim_screenheight / 2 - 80;
        }
        if (boxingcanshu % 21 == 0) {
            y = openinganim_screenheight / 2 - 30;
        }
        if (boxingcanshu == 500) {
            boxingcanshu = 0;
        }
        if (boxingcanshu % 5 == 0) {
            if (boxingcanshu % 8 == 0) {
                if (boxingcanshu % 9 == 0) {
                    if (boxingcanshu % 11 == 0) {
                        y = openinganim_screenheight / 2;
                    }
                }
            }
        }
        return y;
    }

    private void drawLine(Canvas canvas) {
        // Runs on the UI thread, and the lock keeps it from reading the path while the worker
        // appends to or resets it. Every onDraw, even one triggered by layout, adds a point and
        // moves x by 6.
        synchronized (mPath) {
            x += 6;
            y = boxing();
            mPath.lineTo(x, y);
            z = x;

            mPaint.setColor(lineColor);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(3);
            canvas.drawPath(mPath, mPaint);
        }
    }


}
