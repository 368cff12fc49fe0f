/*
 * Shows one sleep period row with its time and its duration in hours and minutes.
 */
package com.garderio.jianhebao.ui.items;

import android.widget.TextView;

import com.blankj.base.rv.ItemViewHolder;
import com.blankj.common.item.CommonItem;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.bean.SleepDevicedata;

public class SleepTimeItem extends CommonItem<SleepTimeItem> {

    private SleepDevicedata.SleeptimelistBean mBean;


    public SleepTimeItem(SleepDevicedata.SleeptimelistBean bean) {
        super(R.layout.view_sleep_time_item);
        mBean = bean;
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);
        TextView tvT1 = holder.findViewById(R.id.tv_sleep_time_item1);
        TextView tvT2 = holder.findViewById(R.id.tv_sleep_time_item2);
        tvT1.setText(mBean.getTime());
        // The duration text is parsed as whole minutes and split into hours and minutes; for
        // example, "135" gives 2 hours 15 minutes. Text that is not an integer throws
        // NumberFormatException.
        int minutes = Integer.valueOf(mBean.getContinued());
        tvT2.setText(minutes/60+"时"+minutes%60+"分");
    }

}
