/*
 * Shows a column entry with an image and a title on a white background. Its click listener first
 * checks that NetDataManager reports a bound device. If none is bound, it shows a long toast
 * asking the user to bind one from the side menu by long press, and the caller's action does not
 * run.
 */
package com.garderio.jianhebao.ui.items;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.base.rv.ItemViewHolder;
import com.blankj.common.item.CommonItem;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;

public class ThermometerColumnItem extends CommonItem<ThermometerColumnItem> {
    private int mDrawableId;
    private CharSequence mTitle;

    public ThermometerColumnItem(int drawableId, CharSequence title,Runnable onClick) {
        super(R.layout.view_thermometer_column_item);
        mDrawableId = drawableId;
        mTitle = title;

        // Without an action no listener is installed, so the device check is skipped as well.
        if (onClick == null) return;
        setOnItemClickListener((holder, item, position) -> {

            //判断是否已绑定设备
            if (ObjectUtils.isEmpty(NetDataManager.getDevice())) {
                ToastUtils.showLong("请在侧滑菜单长按绑定设备在使用！");
                return;
            }
            //点击事件
            onClick.run();
        });
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);

        //将holder参数取出
        ImageView ivColumn = holder.findViewById(R.id.iv_column);
        TextView tvTitle = holder.findViewById(R.id.tv_title_column);

        //设置背景
        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        ivColumn.setImageDrawable(ResourceUtils.getDrawable(mDrawableId));
        tvTitle.setText(mTitle);

        //设置item的按压背景效果
        ClickUtils.applyPressedBgDark(holder.itemView);
    }
}
