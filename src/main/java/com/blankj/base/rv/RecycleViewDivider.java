/*
 * Item decoration that reserves space after every row and draws the drawable into that space. The
 * space goes below each row in a vertical list and to its right otherwise.
 */
package com.blankj.base.rv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：在相邻条目之间绘制给定的 drawable
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final boolean isVertical;

    public RecycleViewDivider(Context context, int orientation, @DrawableRes int drawableId) {
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // Any orientation other than LinearLayoutManager.VERTICAL is treated as horizontal.
        isVertical = orientation == LinearLayoutManager.VERTICAL;
    }

    private int size() {
        // Intrinsic size is -1 for drawables without one, such as a plain color, so it is clamped
        // to 0 and no space is reserved.
        return Math.max(0, isVertical ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isVertical) outRect.set(0, 0, 0, size());
        else outRect.set(0, 0, size(), 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (isVertical) {
                // Example: a child whose bottom is 200, with a bottom margin of 8 and a 2-pixel
                // divider, gets the divider drawn from 208 to 210.
                int top = child.getBottom() + lp.bottomMargin;
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size());
            } else {
                int left = child.getRight() + lp.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop(), left + size(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
