/*
 * List item for a video entry. A click hands the stored mUrl to the caller's consumer, and bind
 * looks up the cover image and title views in view_video_item.
 */
package com.garderio.jianhebao.ui.items;

import android.widget.TextView;

import com.blankj.base.rv.ItemViewHolder;
import com.blankj.common.item.CommonItem;
import com.blankj.utilcode.util.Utils;
import com.garderio.jianhebao.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class VideoItem extends CommonItem<VideoItem> {
    private String mUrl;//视频地址

    public VideoItem(Utils.Consumer<String> onClick) {
        super(R.layout.view_video_item);
        // mUrl is read when the click happens, so the consumer gets the field's value at that
        // moment.
        setOnItemClickListener((holder, item, position) -> onClick.accept(mUrl));
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);

        //将自定义holder参数取出
        QMUIRadiusImageView ivVideo = holder.findViewById(R.id.iv_video_item);
        TextView tvTitle = holder.findViewById(R.id.tv_video_item);

    }
}
