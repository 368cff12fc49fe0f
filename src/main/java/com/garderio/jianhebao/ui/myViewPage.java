/*
 * A QMUIViewPager whose swipe paging can be switched off. While isSlide is false, which is the
 * default, it neither intercepts touches from its children nor pages on its own touches, so pages
 * change only through setCurrentItem. The one-argument setCurrentItem always jumps without
 * animation.
 */
package com.garderio.jianhebao.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.qmuiteam.qmui.widget.QMUIViewPager;

public class myViewPage extends QMUIViewPager {
    private boolean isSlide = false;

    public myViewPage(Context context) {
        super(context);
    }

    public myViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSlide() {
        return isSlide;
    }

    public void setSlide(boolean slide) {
        isSlide = slide;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isSlide) {
            return super.onTouchEvent(ev);
        } else {
            // Consumes the touch without paging, so events that reach the pager do not fall
            // through to views behind it.
            return true;
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves every gesture with the child views.
        if (isSlide)
            return super.onInterceptTouchEvent(ev);
        else return false;
    }


    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);

    }

    //重写 setCurrentItem
    @Override
    public void setCurrentItem(int item) {
        // Forces smoothScroll to false, so plain setCurrentItem calls switch pages instantly.
        super.setCurrentItem(item, false);
    }


}
