/*
 * List item that fills its row with a background color each time it is bound; the color is light
 * gray unless setBackgroundColor changed it.
 */
package com.blankj.common.item;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;

import com.blankj.base.rv.BaseItem;
import com.blankj.base.rv.ItemViewHolder;
import com.blankj.utilcode.util.ColorUtils;
import com.garderio.jianhebao.R;

public class CommonItem<T extends CommonItem> extends BaseItem<T> {

    private int mBackgroundColor = ColorUtils.getColor(R.color.lightGrayf5f5f5);

    public CommonItem(@LayoutRes int layoutId) {
        super(layoutId);
    }

    /**
     * CallSuper makes lint flag subclasses whose bind skips this call; a row bound that way keeps
     * whatever background the item last bound to it set.
     */
    @CallSuper
    @Override
    public void bind(ItemViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(getBackgroundColor());
    }

    public CommonItem<T> setBackgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }
}
