/*
 * Draws a scrolling heartbeat-style trace on a transparent SurfaceView from a background thread.
 * surfaceCreated records the size, places the start of the path on the baseline and starts a
 * thread. That thread's loop sleeps 100 ms, then draw() and run() each append one point whose
 * height comes from boxing(). surfaceDestroyed clears the flag and joins the thread. While the
 * thread runs, only it touches the path, x, y and boxing's counter, and once x reaches the view
 * width the path restarts at the left edge.
 */
package com.garderio.jianhebao.ui.sleepbind;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.garderio.jianhebao.R;

import java.util.Random;

/**
 * SurfaceView 绘制心跳波形曲线
 */
public class SinSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    private Paint mPaint;              //画笔
    private volatile boolean mIsDrawing;        //线程消亡标记
    private volatile Thread mThread;   //当前绘制线程
    private SurfaceHolder mHolder;
    //自定义SurfaceView时需要把它显示到Canvas上
    private Canvas mCanvas;

    /**
     * x is the next point's horizontal position and y its height. run() resets y to the baseline
     * after each point, so boxing returns the baseline unless its counter hits a spike value.
     */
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
    private Bitmap circleBitmap=null; //图片

    private int lineColor;

    public SinSurfaceView(Context context) {
        super(context);
        lineColor = Color.parseColor("#28cda3");
        initView();
    }

    public SinSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineColor = Color.parseColor("#28cda3");
        //获取焦点
        initView();
    }

    public SinSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lineColor = Color.parseColor("#28cda3");
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        mHolder = getHolder();
        mHolder.addCallback(this);
        //设置SurfaceView为透明
        setZOrderOnTop(true);
        // The surface is stacked above the window, so anything it paints covers other views. The
        // transparent format lets those views show through wherever the path is not drawn.
        mHolder.setFormat(PixelFormat.TRANSPARENT);

        setFocusable(true);
        setFocusableInTouchMode(true);
        //保持屏幕常亮
        setKeepScreenOn(true);

        mPath = new Path();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    }

    /**
     * surfaceCreated 首次显示
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        openinganim_screenwidth = getWidth();
        // The 40 extra pixels move the baseline 20 px below centre: a view 360 px high gives a
        // height of 400 and a baseline at y = 200 instead of 180.
        openinganim_screenheight = getHeight()+40;
        mIsDrawing = true;
        circleBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.circle_28cda3);
        mPath.moveTo(0 ,openinganim_screenheight/2);
        // A new drawing thread starts on every surface creation. It runs until surfaceDestroyed
        // clears mIsDrawing, or until a newer thread takes its place.
        mThread = new Thread(this);
        mThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        //在SurfaceView销毁时 线程结束，等它画完当前一帧再交还 Surface
        mIsDrawing = false;
        try {
            // join blocks the calling UI thread until the loop notices the cleared flag, which can
            // take up to one 100 ms sleep plus one frame.
            mThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        // Each pass advances x by 10 in total (6 in draw, 4 here), adds two points and moves
        // boxing's counter by two. On a view 1080 px wide the trace restarts after 108 passes, a
        // little over 10.8 seconds.
        while (mIsDrawing && mThread == Thread.currentThread()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            draw();
            x += 4;
            y = boxing();
            mPath.lineTo(x,y);
            // Resetting y right after the point makes every spike a single vertex that falls back
            // to the baseline at the next point.
            y = openinganim_screenheight/2;
            if (x >= openinganim_screenwidth){
                //sin(0)要从0开始画
                mPath.reset();
                mPath.moveTo(0 ,openinganim_screenheight/2);
                x = 0;
            }
        }
    }
    //心跳振幅
    public int boxing(){
        // Later checks override earlier ones when a count is a multiple of several divisors. At
        // 90, a multiple of both 15 and 18, y is first set to baseline - 30 and then to baseline +
        // 30. With a baseline of 200, count 15 gives 170, 18 gives 230, 19 or 57 gives 120, and 21
        // gives 170.
        boxingcanshu++;
        if(boxingcanshu%15==0){
            y = openinganim_screenheight/2-30;
        }
        if(boxingcanshu%18==0){
            y = openinganim_screenheight/2+30;
        }
        if(boxingcanshu%19==0){
            y = openinganim_screenheight/2-80;
        }
        if(boxingcanshu%21==0){
            y = openinganim_screenheight/2-30;
        }
        // The counter wraps to 0 at 500, so the spike pattern repeats every 500 calls.
        if(boxingcanshu==500){
            boxingcanshu=0;
        }
        if(boxingcanshu%5==0){
            if(boxingcanshu%8==0){
                if(boxingcanshu%9==0){
                    if(boxingcanshu%11==0){
                        y = openinganim_screenheight/2;
                    }
                }
            }
        }
        return y;
    }

    private void draw() {
        try {
            x += 6;
            y = boxing();
            mPath.lineTo(x,y);
            //获得Canvas
            mCanvas = mHolder.lockCanvas();
            z=x;
            mPaint.setColor(lineColor);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(3);
            //如果不flag原图像背景色跟canvas背景色叠加
            mCanvas.drawColor(0x20000000);//设置背景
            // CLEAR mode wipes the whole surface to transparent, so each frame redraws the full
            // path from scratch instead of layering over the previous frame.
            mCanvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            mCanvas.drawPath(mPath,mPaint);

        } catch (Exception e) {

        } finally {
            if (mCanvas != null) {
                //释放当前Canvas 提交绘制的内容并显示
                mHolder.unlockCanvasAndPost(mCanvas);
            }
        }
    }


    public int suiji() {
        Random random = new Random();
        int MAX = 200, MIN = -100;
        int qiwang = 200;
        return random.nextInt(qiwang) % (MAX - MIN + 1) + MIN;
    }

}
