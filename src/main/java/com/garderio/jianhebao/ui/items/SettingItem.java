/*
 * Renders one settings row with a title, a secondary text and an icon, and runs the given runnable
 * on tap. The secondary text starts empty unless passed in. It can be changed later through
 * upContent, which rebinds the row.
 */
package com.garderio.jianhebao.ui.items;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.base.rv.ItemViewHolder;
import com.blankj.common.item.CommonItem;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.garderio.jianhebao.R;

public class SettingItem extends CommonItem<SettingItem> {

    private String mTitle;
    private String mCommon;
    private int drawableId;

    public SettingItem(String title, int id,Runnable runnable) {
        this(R.layout.view_setting_item,title,"",id,runnable);
    }

    public SettingItem(int layoutId,String title, int id,Runnable runnable) {
        this(layoutId,title,"", id,runnable);
    }

    public SettingItem(int layoutId, String title, String common,int id,Runnable runnable) {
        super(layoutId);
        mTitle = title;
        mCommon = common;
        drawableId = id;
        // With no runnable, no click listener is registered and taps on the row do nothing.
        if (ObjectUtils.isEmpty(runnable)) return;
        setOnItemClickListener((holder, item, position) -> runnable.run());
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);
        // The background is reset to white on each bind, and ClickUtils darkens the row while it
        // is pressed.
        holder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white));
        TextView tvTitle = holder.findViewById(R.id.tv_title_setting_item);
        TextView tvCommon = holder.findViewById(R.id.tv_common_setting_item);
        ImageView ivSign = holder.findViewById(R.id.iv_sign_setting);
        tvTitle.setText(mTitle);
        tvCommon.setText(mCommon);
        ivSign.setImageDrawable(ResourceUtils.getDrawable(drawableId));
        ClickUtils.applyPressedBgDark(holder.itemView);
    }

    /**
     * Replaces the secondary text and triggers a rebind so the change shows.
     */
    public void upContent(String content){
        mCommon = content;
        update();
    }

}
