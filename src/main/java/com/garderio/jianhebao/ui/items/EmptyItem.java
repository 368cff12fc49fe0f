/*
 * Spacer row whose height and background colour are set per instance.
 */
package com.garderio.jianhebao.ui.items;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import com.blankj.base.rv.ItemViewHolder;
import com.blankj.common.item.CommonItem;
import com.blankj.utilcode.util.ColorUtils;
import com.garderio.jianhebao.R;

/**
 * 空白item
 */
public class EmptyItem extends CommonItem<EmptyItem> {

    /**
     * Kept here so bind can apply it; the overrides below read and write this field instead of
     * base class state.
     */
    private int backgroundColor = ColorUtils.getColor(R.color.lightGrayf5f5f5);
    private int mHeight;

    public EmptyItem(int height) {
        super(R.layout.view_empty_item);
        this.mHeight = height;
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        // super.bind is not called, so only this colour and the height are applied.
        holder.itemView.setBackgroundColor(backgroundColor);
        View empty = holder.findViewById(R.id.s_empty_item);
        // The cast needs the spacer's parent to be a LinearLayout; mHeight is used unchanged, so
        // it is a pixel value.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)empty.getLayoutParams();
        lp.height = mHeight;
        empty.setLayoutParams(lp);
    }

    @Override
    public EmptyItem setBackgroundColor(@ColorInt int color) {
        backgroundColor = color;
        return this;
    }

    @Override
    @ColorInt
    public int getBackgroundColor() {
        return backgroundColor;
    }

}
