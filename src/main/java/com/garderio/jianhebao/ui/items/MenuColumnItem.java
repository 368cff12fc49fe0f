/*
 * Placeholder menu row that only paints a white background.
 */
package com.garderio.jianhebao.ui.items;

import android.graphics.Color;

import com.blankj.base.rv.ItemViewHolder;

/**
 * 值为占位自定义控件
 */
public class MenuColumnItem extends MenuItem {

    public MenuColumnItem(int layoutId) {
        super(layoutId);
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        // MenuItem's bind is not called, so none of the parent's binding runs for this row.
        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
    }
}
