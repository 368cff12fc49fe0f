/*
 * Row for one point of a location track, showing its time and address and passing the location to
 * iClickCall when tapped.
 */
package com.garderio.jianhebao.ui.items;

import android.graphics.Color;
import android.widget.TextView;

import com.blankj.base.rv.ItemViewHolder;
import com.blankj.common.item.CommonItem;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.bean.Location;

/**
 *
 *  地图定位item
 */
public class LocationItem extends CommonItem<LocationItem> {

    private Location mLocation;
    private iClickCall mIClickCall;

    public LocationItem(Location location, iClickCall iClickCall) {
        super(R.layout.view_location_item);
        this.mLocation = location;
        this.mIClickCall = iClickCall;
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);
        TextView tvTime = holder.findViewById(R.id.tv_time_location_item);
        TextView tvAddress = holder.findViewById(R.id.tv_address_location_item);
        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));

        tvTime.setText(mLocation.getTime());
        // The first row appends an "起点" label in the app blue and the last row an "终点" label; both
        // replace the plain time set above. For example, with 5 rows, position 0 is marked as the
        // start and position 4 as the end.
        if (position == 0) {
            SpanUtils.with(tvTime)
                    .append(mLocation.getTime())
                    .append("  起点")
                    .setForegroundColor(ColorUtils.getColor(R.color.app_blue))
                    .setFontSize(SizeUtils.dp2px(14)).create();
        }
        // With a single row both checks match and this one runs second, so that row ends up marked
        // as the end point.
        if (position == getAdapter().mItems.size() - 1) {
            SpanUtils.with(tvTime)
                    .append(mLocation.getTime())
                    .append("  终点")
                    .setForegroundColor(ColorUtils.getColor(R.color.text_color_ff9000))
                    .setFontSize(SizeUtils.dp2px(14)).create();
        }
        tvAddress.setText(mLocation.getAddress());

        holder.itemView.setOnClickListener(view -> {
            mIClickCall.callData(mLocation);
        });
        ClickUtils.applyPressedBgDark(holder.itemView);
    }

    /**
     * Callback that receives the Location of the tapped row.
     */
    public interface iClickCall {
        void callData(Location location);
    }

}
