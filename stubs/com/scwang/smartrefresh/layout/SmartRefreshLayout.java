// Stand-in for com.scwang.smartrefresh.layout (SmartRefreshLayout 1.x, not served): a vertical layout whose content pulls down to refresh and up to load more, only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final int mTouchSlop;
    private final float mHeader;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private float mDownX, mDownY;
    private float mOffset;
    private boolean mDragging;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = 60 * getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The content jumps straight back to offset 0 here, while the library animates the header
        // closed.
        if (mRefreshing) {
            mRefreshing = false;
            setOffset(0);
        }
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX) && !mRefreshing) {
                    if (dy > 0 && mRefreshListener != null && !canScroll(this, mDownX, mDownY, -1)) {
                        mDragging = true;
                    } else if (dy < 0 && mEnableLoadMore && mLoadMoreListener != null
                            && !canScroll(this, mDownX, mDownY, 1)) {
                        mDragging = true;
                    }
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mRefreshing) return true;
                float dy = (ev.getY() - mDownY) / 2;
                if (dy > 0 && mRefreshListener == null || dy < 0 && (!mEnableLoadMore || mLoadMoreListener == null)) {
                    dy = 0;
                }
                setOffset(Math.max(-mHeader * 2, Math.min(mHeader * 2, dy)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mRefreshing) return true;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && mOffset >= mHeader) {
                    mRefreshing = true;
                    setOffset(mHeader);
                    mRefreshListener.onRefresh(this);
                } else {
                    // A load-more release snaps back at once and only then calls onLoadMore, with
                    // no loading footer; the library keeps the footer in its loading state until
                    // finishLoadMore is called.
                    boolean more = ev.getActionMasked() == MotionEvent.ACTION_UP && mOffset <= -mHeader;
                    setOffset(0);
                    if (more) mLoadMoreListener.onLoadMore(this);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void setOffset(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
        invalidate();
    }

    /** Whether a view under (x, y) in group can still scroll in direction (-1 up, 1 down). */
    private static boolean canScroll(ViewGroup group, float x, float y, int direction) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE || x < child.getLeft() || x >= child.getRight()
                    || y < child.getTop() || y >= child.getBottom()) {
                continue;
            }
            if (child.canScrollVertically(direction)) return true;
            if (child instanceof ViewGroup && canScroll((ViewGroup) child,
                    x - child.getLeft() + child.getScrollX(), y - child.getTop() + child.getScrollY(), direction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mOffset > 0) {
            String text = mRefreshing ? "正在刷新..." : mOffset >= mHeader ? "释放立即刷新" : "下拉可以刷新";
            canvas.drawText(text, getWidth() / 2f, mOffset / 2 + mTextPaint.getTextSize() / 3, mTextPaint);
        } else if (mOffset < 0) {
            String text = mOffset <= -mHeader ? "释放立即加载" : "上拉加载更多";
            canvas.drawText(text, getWidth() / 2f, getHeight() + mOffset / 2 + mTextPaint.getTextSize() / 3, mTextPaint);
        }
    }
}
