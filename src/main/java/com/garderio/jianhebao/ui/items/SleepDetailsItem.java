/*
 * Shows a row of three text cells filled from three strings given at construction. The fields
 * default to empty strings, so the no-argument constructor yields a blank row whose cells are
 * cleared on each bind.
 */
package com.garderio.jianhebao.ui.items;

import android.widget.TextView;

import com.blankj.base.rv.ItemViewHolder;
import com.blankj.common.item.CommonItem;
import com.garderio.jianhebao.R;

public class SleepDetailsItem extends CommonItem<SleepDetailsItem> {

    private String text1 = "";
    private String text2 = "";
    private String text3 = "";

    public SleepDetailsItem() {
        super(R.layout.view_sleep_details_item);
    }

    public SleepDetailsItem(String text1, String text2,String text3) {
        this();
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);
        TextView tv1 = holder.findViewById(R.id.tv_sleep_details_item1);
        TextView tv2 = holder.findViewById(R.id.tv_sleep_details_item2);
        TextView tv3 = holder.findViewById(R.id.tv_sleep_details_item3);
        tv1.setText(text1);
        tv2.setText(text2);
        tv3.setText(text3);
    }

}
