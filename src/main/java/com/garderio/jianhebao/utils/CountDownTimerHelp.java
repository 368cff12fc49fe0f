/*
 * Turns a verification-code button into a countdown: while the shared timer runs, the button shows
 * the seconds left in one colour and cannot be clicked; when the timer finishes, the label and
 * colour are reset and the button is clickable again.
 */
package com.garderio.jianhebao.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garderio.jianhebao.R;

/**
 *验证码倒计时
 */

public class CountDownTimerHelp {

    /***
     *
     * @param view 需要展示倒计时的控件
     * @param timeingColor  显示时间的控件的颜色
     * @param timendColor  时间走完后换回的颜色
     * @param value  时间
     */
    public static void countDownTimerHelp(final Context context, View view, long value, final int timeingColor, final int timendColor, int value1){
        // view must be a TextView, or this cast throws ClassCastException; value is the total
        // length in milliseconds, counted down in one-second ticks.
        final TextView mTvView = (TextView) view;
        // The timer is a shared singleton. A second call cancels any countdown still running and
        // replaces its listener.
        CountDownTimerUtil.getInstance()
                    .setTimer(value, 1000)
                    .startTime()
                    .setOnTimingClickListener(new CountDownTimerUtil.onTimingClickListener() {
                        @Override
                        public void onTiming(long time) {
                            // time is whole seconds left, rounded down: with 1999 ms left the
                            // button shows 剩余1s, and the timer also posts a final 0 one second
                            // after that.
                            mTvView .setText("剩余" + time + "s");
                            mTvView .setTextColor(context.getResources().getColor(timeingColor));
                            mTvView .setBackgroundResource(R.drawable.shape_finepay_register_verify);
                            mTvView.setClickable(false);
                        }
                            @Override
                            public void onFinish() {
                                mTvView .setText("获取验证码");
                                mTvView .setBackgroundResource(R.drawable.shape_finepay_register_verify);
                                mTvView .setTextColor(context.getResources().getColor(timendColor));
                                mTvView.setClickable(true);
                            }
                    });
    }
}
