/*
 * Row for one manually entered record, showing its name, value, unit and record time, with a
 * delete icon that hands the deletion to the runnable passed in.
 */
package com.garderio.jianhebao.ui.items;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.blankj.base.rv.ItemViewHolder;
import com.blankj.common.item.CommonItem;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.bean.Getadddata;

/**
 *  数据录入item
 *  
 */
public class DataEntryItem extends CommonItem<DataEntryItem> {

    private Getadddata.Manualdata1Bean mData;
    private Runnable mRunnable;

    public DataEntryItem(@LayoutRes int layoutId, Getadddata.Manualdata1Bean mData, Runnable runnable) {
        super(layoutId);
        this.mData = mData;
        this.mRunnable = runnable;
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);
        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        TextView tvName = holder.findViewById(R.id.tv_name_data_entry_item);
        TextView tvTime = holder.findViewById(R.id.tv_time_data_entry_item);
        ImageView ivDel = holder.findViewById(R.id.iv_del_data_entry_item);

        // Name and value are joined with no gap and the unit follows a space, e.g. name "X", value
        // "5" and unit "kg" give "X5 kg".
        tvName.setText(mData.getName() + mData.getValue() + " " + mData.getUnit());
        tvTime.setText("记录时间：" + mData.getTime());

        // The item does not remove itself; the runnable supplied by the list owner decides what
        // deleting does.
        ivDel.setOnClickListener(view -> {
            mRunnable.run();
        });

    }
}
