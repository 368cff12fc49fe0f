/*
 * Grid cell that shows a title and a drawable resource, with an optional click action.
 */
package com.garderio.jianhebao.ui.items;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.blankj.base.rv.ItemViewHolder;
import com.blankj.common.item.CommonItem;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.garderio.jianhebao.R;

/**
 *  穴位item
 */
public class AcupointItem extends CommonItem<AcupointItem> {

    private String mTitle;
    private int drawableId;

    /**
     * Uses the default acupoint layout but leaves the title and drawable unset.
     */
    public AcupointItem() {
        super(R.layout.view_acupoint_item);
    }
    public AcupointItem(@LayoutRes int layoutId, String title, int drawableId, Runnable runnable) {
        super(layoutId);
        this.mTitle = title;
        this.drawableId = drawableId;

        // The click listener is registered only when runnable is non-empty, so a null runnable
        // leaves the item with no click handler.
        if (ObjectUtils.isEmpty(runnable)) return;

        setOnItemClickListener((holder, item, position) -> {
            runnable.run();
        });
    }

    /**
     * Takes drawableId before title, the reverse of the four-argument constructor, and always uses
     * the default acupoint layout.
     */
    public AcupointItem(int drawableId, String title, Runnable runnable) {
        this(R.layout.view_acupoint_item, title, drawableId, runnable);
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);
        // Each bind resets the background to transparent before it fills in the title and the
        // image.
        holder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.transparent));

        TextView tvTitle = holder.findViewById(R.id.tv_title_item);
        ImageView ivImg = holder.findViewById(R.id.iv_img_item);

        tvTitle.setText(mTitle);
        ivImg.setImageDrawable(ResourceUtils.getDrawable(drawableId));

    }

}
