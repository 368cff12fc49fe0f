// Stand-in for com.xuexiang.xui (XUI, not served): a row of text tabs bound to a ViewPager, with an indicator line and selection callbacks, only the members the app calls.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one TextView per added Tab in a horizontal row, restyles every tab through layoutTabs when
 * size, mode or selection changes, and draws a 2dp indicator under the selected tab. Selection
 * runs through select, which ignores repeats and out-of-range indices, scrolls the tab towards the
 * centre, then tells each listener the old index and then the new one. Tapping a new tab turns a
 * bound ViewPager when its adapter has that page; the pager's callback then reaches select, which
 * returns early. Tapping the selected tab reports a double tap within 300 ms of the previous tap
 * on any tab, and a reselect otherwise.
 */
public class TabSegment extends HorizontalScrollView {
    public static final int MODE_FIXED = 1;
    private static final int NORMAL_COLOR = Color.parseColor("#666666");
    private static final int SELECTED_COLOR = Color.parseColor("#299EE3");
    private final LinearLayout mContainer;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint();
    private int mSelected = -1;
    private int mMode = MODE_FIXED;
    private int mItemSpace;
    private int mTextSize;
    private boolean mHasIndicator = true;
    private long mLastClick;
    private ViewPager mViewPager;

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        addView(mContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mIndicatorPaint.setColor(SELECTED_COLOR);
        setFillViewport(true);
    }

    public static class Tab {
        final CharSequence mText;
        int mTextSize;

        public Tab(CharSequence text) {
            mText = text;
        }

        public void setTextSize(int px) {
            mTextSize = px;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }

    public TabSegment addTab(Tab tab) {
        final int index = mTabs.size();
        mTabs.add(tab);
        TextView tv = new TextView(getContext());
        tv.setText(tab.mText);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine();
        tv.setOnClickListener(v -> onTabClick(index));
        mContainer.addView(tv);
        layoutTabs();
        return this;
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        invalidate();
    }

    public void setMode(int mode) {
        mMode = mode;
        layoutTabs();
    }

    public void setItemSpaceInScrollMode(int space) {
        mItemSpace = space;
        layoutTabs();
    }

    public void setTabTextSize(int px) {
        mTextSize = px;
        layoutTabs();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    /** Tabs follow the pager's page and a tapped tab turns the pager; the adapter's titles are not used. */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void onTabClick(int index) {
        long now = SystemClock.uptimeMillis();
        boolean doubleTap = index == mSelected && now - mLastClick < 300;
        mLastClick = now;
        if (index == mSelected) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                if (doubleTap) l.onDoubleTap(index);
                else l.onTabReselected(index);
            }
            return;
        }
        if (mViewPager != null && mViewPager.getAdapter() != null && index < mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(index);
        }
        select(index);
    }

    private void select(int index) {
        if (index == mSelected || index < 0 || index >= mTabs.size()) return;
        int old = mSelected;
        mSelected = index;
        layoutTabs();
        View tab = mContainer.getChildAt(index);
        smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
            if (old >= 0) l.onTabUnselected(old);
            l.onTabSelected(index);
        }
    }

    private void layoutTabs() {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            TextView tv = (TextView) mContainer.getChildAt(i);
            Tab tab = mTabs.get(i);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tab.mTextSize > 0 ? tab.mTextSize : mTextSize);
            tv.setTextColor(i == mSelected ? SELECTED_COLOR : NORMAL_COLOR);
            LinearLayout.LayoutParams lp = mMode == MODE_FIXED
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            if (mMode != MODE_FIXED && i > 0) lp.leftMargin = mItemSpace;
            tv.setLayoutParams(lp);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!mHasIndicator || mSelected < 0 || mSelected >= mContainer.getChildCount()) return;
        View tab = mContainer.getChildAt(mSelected);
        float h = 2 * getResources().getDisplayMetrics().density;
        float left = mContainer.getLeft() + tab.getLeft();
        canvas.drawRect(left, getHeight() - h, left + tab.getWidth(), getHeight(), mIndicatorPaint);
    }
}
