/*
 * Renders a square menu tile in a list. The constructor stores the title in a SquareMenuBean
 * together with a background drawable id and an optional click action. setContent later adds a
 * value and a unit to the same bean, and bind draws the tile from the bean. The content view is
 * captured only during bind, so getTvContent returns null until the item has been bound once.
 * Content set after a bind shows only on the next bind.
 */
package com.garderio.jianhebao.ui.items;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.base.rv.ItemViewHolder;
import com.blankj.common.item.CommonItem;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garderio.jianhebao.R;

public class SquareMenuItem extends CommonItem<SquareMenuItem> {
    private SquareMenuBean mMenuBean;
    private int drawableId;
    private TextView mTvContent;

    public SquareMenuItem(String title, int drawableId, Runnable onClick) {
        super(R.layout.view_square_menu_item);
        mMenuBean = new SquareMenuBean(title);
        this.drawableId = drawableId;

        // A null click action leaves the item without an item click listener, so tapping it does
        // nothing here.
        if (ObjectUtils.isEmpty(onClick)) return;
        setOnItemClickListener((holder, item, position) -> onClick.run());
    }

    /**
     * Description : 获取ContentTv
     */
    public TextView getTvContent() {
        return mTvContent;
    }

    /**
     * Description : 设置内容及单位
     * @param unit 单位
     */
    public void setContent(String data, String unit) {
        mMenuBean.setContent(data);
        mMenuBean.setUnit(unit);
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);

        //去背景色
        holder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        //将自定义holder参数取出
        LinearLayout ll = holder.findViewById(R.id.ll_square_menu_item);
        TextView tvTitle = holder.findViewById(R.id.tv_title_square_menu_item);
        TextView tvContent = holder.findViewById(R.id.tv_content_square_menu_item);

        ll.setBackground(ResourceUtils.getDrawable(drawableId));

        tvTitle.setText(mMenuBean.getTitle());

        // Kept so callers can reach the content view through getTvContent once the item is bound.
        mTvContent = tvContent;

        // Content and unit go into one span. SpanUtils applies the following colour and 13dp size
        // only to the last appended segment, the unit, so the value keeps the view's own style.
        // With empty content the view's existing text is not changed.
        if (!StringUtils.isEmpty(mMenuBean.getContent()))
            SpanUtils.with(mTvContent)
                    .append(mMenuBean.getContent())
                    .append(mMenuBean.getUnit())
                    .setForegroundColor(Color.parseColor("#999999"))
                    .setFontSize(13, true)
                    .create();
    }
}
