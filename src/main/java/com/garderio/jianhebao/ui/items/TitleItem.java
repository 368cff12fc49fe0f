/*
 * Section title row whose height and background colour are set per item. The constructors take a
 * layout id and a pixel height, and bind resizes the title TextView to that height and paints the
 * row background. setBackgroundColorItem takes a colour value, while setBackgroundColor resolves a
 * colour resource id. The given layout must put tv_title_item inside a LinearLayout, because bind
 * casts its layout params to LinearLayout.LayoutParams.
 */
package com.garderio.jianhebao.ui.items;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.base.rv.ItemViewHolder;
import com.blankj.common.item.CommonItem;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.garderio.jianhebao.R;

public class TitleItem extends CommonItem<TitleItem> {
    /*
     * 设置item的高度
     * */
    private int mHeight;
    /**
     * 他的背景色
     */
    private int backgroundColor;

    protected CharSequence mTitle;

    public TitleItem(int layoutId, int height) {
        super(layoutId);
        backgroundColor = ColorUtils.getColor(R.color.lightGrayf5f5f5);
        mHeight = SizeUtils.dp2px(60);
        // The height argument is used as given, in pixels.
        mHeight = height;
    }

    public TitleItem(int layoutId, int height, CharSequence title, Utils.Consumer<Integer> onClick) {
        super(layoutId);
        backgroundColor = ColorUtils.getColor(R.color.lightGrayf5f5f5);
        mHeight = SizeUtils.dp2px(60);
        mHeight = height;
        mTitle = title;

        if (ObjectUtils.isEmpty(onClick)) return;
        // The consumer receives the adapter position of the clicked row.
        setOnItemClickListener((holder, item, position) -> onClick.accept(position));
    }

    public TitleItem(int layoutId, int height, CharSequence title) {
        super(layoutId);
        backgroundColor = ColorUtils.getColor(R.color.lightGrayf5f5f5);
        mHeight = SizeUtils.dp2px(60);
        mHeight = height;
        mTitle = title;
    }


    public TitleItem(int layoutId, CharSequence text) {
        // Delegates with 60dp converted to pixels, for example 180 px on a screen with density 3.
        this(layoutId, SizeUtils.dp2px(60), text);
    }

    /**
     * 设置item背景色
     */
    public TitleItem setBackgroundColorItem(int color) {
        backgroundColor = color;
        return this;
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        // super.bind is not called here. The colour defaults to lightGrayf5f5f5 unless one of the
        // setters changed it.
        holder.itemView.setBackgroundColor(backgroundColor);

        TextView tvTitle = holder.findViewById(R.id.tv_title_item);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        layoutParams.height = mHeight;
        tvTitle.setLayoutParams(layoutParams);

        tvTitle.setText(mTitle);
    }

    @Override
    public TitleItem setBackgroundColor(int color) {
        // The argument is a colour resource id and is resolved to a colour value here, unlike
        // setBackgroundColorItem, which stores the value directly.
        backgroundColor = ColorUtils.getColor(color);
        return this;
    }

    @Override
    public int getBackgroundColor() {
        return backgroundColor;
    }
}
