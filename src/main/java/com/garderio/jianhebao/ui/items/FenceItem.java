/*
 * Row for one guard area, showing its name, its radius in metres and an on/off switch. Deleting
 * and toggling are reported to the owner through IclickFenceListener. Tapping the row stores the
 * area on LocationActivity and opens that screen in fence mode.
 */
package com.garderio.jianhebao.ui.items;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.base.rv.ItemViewHolder;
import com.blankj.common.item.CommonItem;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.bean.Guardarea;
import com.garderio.jianhebao.ui.stick.LocationActivity;

/**
 *  围栏 item
 *  
 */
public class FenceItem extends CommonItem<FenceItem> {

    private Guardarea.GuarddataBean mGuardarea;
    private IclickFenceListener mFenceListener;

    public FenceItem(Guardarea.GuarddataBean guardarea, IclickFenceListener fenceListener) {
        super(R.layout.view_fence_item);
        this.mGuardarea = guardarea;
        this.mFenceListener = fenceListener;
    }

    /**
     * isDelete is true for the delete icon and false when the switch changes the stored status.
     */
    public interface IclickFenceListener {
        void onCall(int index, boolean isDelete);
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);
        TextView tvName = holder.findViewById(R.id.tv_name_fence_item);
        TextView tvRadius = holder.findViewById(R.id.tv_radius_fence_item);
        Switch sControl = holder.findViewById(R.id.s_control_fence_item);
        ImageView ivDel = holder.findViewById(R.id.iv_del_fence_item);
        LinearLayout llControl = holder.findViewById(R.id.ll_control_fence_item);
        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));

        tvName.setText(mGuardarea.getName());
        tvRadius.setText(mGuardarea.getRadius() + "米");
        // Any non-zero status shows the switch as on.
        sControl.setChecked(mGuardarea.getStatus() != 0 ? true : false);

        ivDel.setOnClickListener(view -> {
            mFenceListener.onCall(getIndex(), true);
        });

        // The empty listener makes this container clickable, so taps inside it stop here and do
        // not open the map screen.
        llControl.setOnClickListener(view -> {
        });

        sControl.setOnClickListener(view -> {
            // The bean is updated before the listener runs, so the owner reads the new status: 1
            // when checked, 0 otherwise. This callback passes the bind-time position, while delete
            // passes getIndex().
            mGuardarea.setStatus(sControl.isChecked() ? 1 : 0);
            mFenceListener.onCall(position, false);
        });

        // 跳转到对应围栏设置地图模式
        holder.itemView.setOnClickListener(view -> {
            // The area is handed over through a static setter, so it has to be set before the
            // activity starts.
            LocationActivity.setGuarddata(mGuardarea);
            ActivityUtils.startActivity(new Intent(view.getContext(), LocationActivity.class)
            .putExtra("set_activity_val", "activity_enclosure"));
        });
        ClickUtils.applyPressedBgDark(holder.itemView);
    }
}
