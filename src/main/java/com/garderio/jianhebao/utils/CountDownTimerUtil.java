/*
 * Wraps one Android CountDownTimer behind a process-wide singleton and reports each tick in whole
 * seconds to a single replaceable listener. Callers chain getInstance, setTimer and startTime.
 * setTimer must come before startTime because the timer is only created there, and each setTimer
 * cancels the running timer first.
 */
package com.garderio.jianhebao.utils;

import android.os.CountDownTimer;
import android.os.Handler;

/**
 * 计时器的使用
 */
public class CountDownTimerUtil {

    public onTimingClickListener onTimingClickListener;
    private CountDownTimer timer;
    private static CountDownTimerUtil util;


    public void setOnTimingClickListener(onTimingClickListener onTimingClickListener) {
        this.onTimingClickListener = onTimingClickListener;
    }

    public static synchronized CountDownTimerUtil getInstance() {
        if (util == null) {
            util = new CountDownTimerUtil();
        }
        return util;
    }

    /**
     * Cancels any earlier timer and replaces it. Returns the singleton so calls can be chained.
     */
    public CountDownTimerUtil setTimer(long time, long delay) {
        cancel();
        initTimer(time, delay);
        // Returns the static instance, which is this object when reached through getInstance.
        return util;
    }

    private  void initTimer(long time, long delay) {
        timer = new CountDownTimer(time, delay) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59500 ms left reports 59.
                long time = millisUntilFinished / 1000;
                if (onTimingClickListener != null) {
                    onTimingClickListener.onTiming(time);
                }
                // When one second is left, a Handler on the current thread posts an extra
                // onTiming(0) a second later, so the listener also sees zero; onFinish is called
                // separately by the timer.
                if (time == 1){
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            if (onTimingClickListener != null) {
                                onTimingClickListener.onTiming(0);
                            }
                        }
                    };
                    handler.postDelayed(r, 1000);
                }
            }

            @Override
            public void onFinish() {
                if (onTimingClickListener != null) {
                    onTimingClickListener.onFinish();
                }
            }
        };
    }


    public CountDownTimerUtil startTime() {
        timer.start();
        return util;
    }


    public interface onTimingClickListener {
        void onTiming(long time);

        void onFinish();
    }

    public void cancel() {
        if (timer == null) return;
        timer.cancel();
    }
}
