/*
 * Title and content row built on the shared common_item_title_click layout. An arrow image appears
 * only when isJump is true, and the three-argument constructor sets it to false. upContent
 * replaces the content text and calls update, so bind redraws the row with the new value.
 */
package com.garderio.jianhebao.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.base.rv.ItemViewHolder;
import com.blankj.common.item.CommonItem;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.garderio.jianhebao.R;

public class UserInfoItem extends CommonItem<UserInfoItem> {
    private CharSequence mTitle;//标题
    private CharSequence mContent;//内容
    private boolean mIsJump;//是否跳转有箭头图标

    public UserInfoItem(CharSequence title, CharSequence content,Runnable onClick) {
        this(title,content, false,onClick);
    }

    public UserInfoItem(CharSequence title, CharSequence content, boolean isJump,Runnable onClick) {
        super(R.layout.common_item_title_click);
        mTitle = title;
        mContent = content;
        mIsJump = isJump;

        // A null action installs no listener, so the row is not clickable through this item.
        if (ObjectUtils.isEmpty(onClick)) return;
        setOnItemClickListener((holder, item, position) -> {
            onClick.run();
        });
    }

    public void upContent(CharSequence content) {
        mContent = content;
        update();
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);

        //取出holder中的控件
        TextView tvTitle = holder.findViewById(R.id.commonItemTitleTv);//标题
        TextView tvContent = holder.findViewById(R.id.commonItemContentTv);//内容
        ImageView ivImg = holder.findViewById(R.id.ivImg);//箭头

        //设置是否跳转，及箭头是否显示
        ivImg.setVisibility(mIsJump ? View.VISIBLE : View.GONE);

        //设置item内容
        tvTitle.setText(mTitle);
        // Pressed-state feedback is applied whether or not a click action was given.
        tvContent.setText(mContent);

        //添加item的按压背景效果
        ClickUtils.applyPressedBgDark(holder.itemView);
    }
}
