/*
 * Renders one row of a device menu list and tracks which row is selected; each row is either tied
 * to a device bean (bound) or not. The selected position is a static value shared by every
 * MenuItem and persisted in preferences, so a tap on any row moves the highlight for all rows once
 * the adapter redraws them. Taps report the position and bean to one static listener. Long presses
 * open DeviceBindActivity with the row's title and position, plus the device type and id when the
 * row is bound. bind chooses between two display modes by whether the layout's status view is
 * GONE.
 */
package com.garderio.jianhebao.ui.items;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.base.rv.ItemViewHolder;
import com.blankj.common.item.CommonItem;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.bean.Getdevicelist;
import com.garderio.jianhebao.ui.setting.DeviceBindActivity;
import com.garderio.jianhebao.utils.SPUManager;
import com.xuexiang.xui.utils.ResUtils;

public class MenuItem extends CommonItem<MenuItem> {

    /**
     * True when the constructor's bean passes ObjectUtils.isNotEmpty. It drives the status text,
     * the text colors, the icon variant, the IMEI line and the extras sent on long press.
     */
    private boolean isBind = false;
    private CharSequence mTitle;
    private int mDrawableId;
    private Getdevicelist.DevicelistBean mDevicelistBean;
    /**
     * Loaded from preferences when the class is first used, so the highlight survives restarts;
     * the default 0 highlights the first row when nothing was saved.
     */
    private static int mIndex = SPUManager.getInt("sp_menu_index",0);
    /**
     * A single static slot, so setting a new listener replaces the previous one for every row.
     */
    private static IclickMenuListener mMenuListener;

    public static int getmIndex() {
        return mIndex;
    }

    /**
     * Writes preferences before the field so the saved value and the in-memory value stay the
     * same.
     */
    public static void setmIndex(int mIndex) {
        SPUManager.putInt("sp_menu_index",mIndex);
        MenuItem.mIndex = mIndex;
    }

    public static void setmMenuListener(IclickMenuListener mMenuListener) {
        MenuItem.mMenuListener = mMenuListener;
    }

    public static IclickMenuListener getmMenuListener() {
        return mMenuListener;
    }

    public Getdevicelist.DevicelistBean getDeviceBean(){
        return mDevicelistBean;
    }


    /**
     * Receives the tapped row's position and its bean, which may be null for unbound rows.
     */
    public interface IclickMenuListener {
        void onCall(int position, Getdevicelist.DevicelistBean devicelistBean);
    }

    public MenuItem(int layoutResId){super(layoutResId);}

    public MenuItem(CharSequence title,Getdevicelist.DevicelistBean bean) {
        this(R.layout.view_menu_item,title,bean);
    }

    public MenuItem(int layoutResId,CharSequence title,Getdevicelist.DevicelistBean bean) {
        super(layoutResId);
        mTitle = title;
        mDevicelistBean = bean;
        isBind =ObjectUtils.isNotEmpty(bean);
        // The listener sees the tapped position before the shared index moves to it. The flag
        // records that the user picked a row, and notifyDataSetChanged rebinds every row so the
        // old highlight is cleared and the new one drawn.
        setOnItemClickListener((holder, item, position) -> {if (ObjectUtils.isNotEmpty(mMenuListener)) mMenuListener.onCall(position,mDevicelistBean);
            mIndex = position;
            SPUManager.putBoolean("sp_is_click_menu",true);
            SPUManager.putInt("sp_menu_index", mIndex);
            getAdapter().notifyDataSetChanged();
        });
        setOnItemLongClickListener((holder, item, positionInSection) -> {
            // The title goes through NetDataManager.devKeyVal, as the row label does. Device type
            // and id are added only for bound rows, since an unbound row has no bean to read them
            // from.
            Intent intent = new Intent(holder.itemView.getContext(), DeviceBindActivity.class)
                    .putExtra("activity_is_bind",isBind)
                    .putExtra("activity_title", NetDataManager.devKeyVal(mTitle.toString()))
                    .putExtra("activity_val", positionInSection);
            if (isBind) {
                intent.putExtra("activity_type",mDevicelistBean.getProductor())
                        .putExtra("activity_device_id",mDevicelistBean.getDeviceid());
            }
            ActivityUtils.startActivity(intent);
            // Returning true consumes the long press so no tap follows.
            return true;
        });
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);
        LinearLayout llBg = holder.findViewById(R.id.ll_bg_menu_item);
        ImageView ivIcon = holder.findViewById(R.id.iv_menu_item);
        TextView tvName = holder.findViewById(R.id.tv_menu_item);
        TextView tvImei = holder.findViewById(R.id.tv_imei_menu_item);
        TextView tvStatus = holder.findViewById(R.id.tv_status_menu_item);
        // White is set first because a recycled view may still carry the highlight from another
        // position.
        llBg.setBackgroundColor(Color.parseColor("#ffffff"));
        // A GONE status view means the layout shows device details: the icon comes from the bean's
        // productor and the label is the bean's name, which needs a non-null bean. Otherwise the
        // row shows the title's icon and label.
        if (tvStatus.getVisibility() == View.GONE) {
            ivIcon.setImageDrawable(ResourceUtils.getDrawable(getDrawableId(mDevicelistBean.getProductor())));
            tvName.setText(mDevicelistBean.getName());
            tvImei.setText("");
            tvImei.setVisibility(View.GONE);
        } else {
            ivIcon.setImageDrawable(ResourceUtils.getDrawable(getMyDrawableId(mTitle.toString())));
            tvName.setText(NetDataManager.devKeyVal(mTitle.toString()));
            if (isBind) {
                // Shows only the last four characters of the device id; for example, id
                // "861234567890123" gives "IMEI：***0123".
                tvImei.setText("IMEI：***"+mDevicelistBean.getDeviceid().substring(mDevicelistBean.getDeviceid().length() - 4));
                tvImei.setVisibility(View.VISIBLE);
            } else {
                tvImei.setText("");
                tvImei.setVisibility(View.GONE);
            }
        }

        // Compares with the shared static index, so only the row at that position gets the
        // highlight color.
        if (position == mIndex) {
            llBg.setBackgroundColor(Color.parseColor("#EBFFFA"));
        }

        // Bound rows get a dark name and a blue bound label; unbound rows get grey for both the
        // name and the unbound label.
        if (isBind){
            tvName.setTextColor(ResUtils.getResources().getColor(R.color.text_color_333));
            tvStatus.setTextColor(ResUtils.getResources().getColor(R.color.app_blue));
            tvStatus.setText("已绑定");
        }else {
            tvName.setTextColor(ResUtils.getResources().getColor(R.color.text_color_999));
            tvStatus.setTextColor(ResUtils.getResources().getColor(R.color.text_color_999));
            tvStatus.setText("未绑定");
        }
        ClickUtils.applyPressedBgDark(holder.itemView);
    }

    /**
     * Maps the productor in two steps, first name to index and then index to drawable, using the
     * same index order as getMyDrawableId. For example, "stick" gives index 3 and ic_menu_c_1.
     * Unknown names keep the default ic_menu_a_1.
     */
    private int getDrawableId(String productor) {
        int drawableId = R.drawable.ic_menu_a_1;
        int index = -1;
        switch (productor){
            case "watch":
                index = 0;
                break;
            case "watchT1":
                index = 2;
                break;
            case "watchfashion":
                index = 1;
                break;
            case "stick":
                index = 3;
                break;
            case "sleepingmonitor":
                index = 4;
        }
        switch (index){
            case 0:
                drawableId = R.drawable.ic_menu_a_1;
                break;
            case 1:
                drawableId = R.drawable.ic_menu_e_1;
                break;
            case 2:
                drawableId = R.drawable.ic_menu_b_1;
                break;
            case 3:
                drawableId = R.drawable.ic_menu_c_1;
                break;
            case 4:
                drawableId = R.drawable.ic_menu_d_1;
        }
        return drawableId;
    }

    private int getDrawableId(int position) {
        int drawableId = 0;
        if (isBind) {
            switch (position) {
                case 0:
                    drawableId = R.drawable.ic_menu_a;
                    break;
                case 1:
                    drawableId = R.drawable.ic_menu_e;
                    break;
                case 2:
                    drawableId = R.drawable.ic_menu_b;
                    break;
                case 3:
                    drawableId = R.drawable.ic_menu_c;
                    break;
                case 4:
                    drawableId = R.drawable.ic_menu_d;
            }
        } else {
            switch (position) {
                case 0:
                    drawableId = R.drawable.ic_menu_a1;
                    break;
                case 1:
                    drawableId = R.drawable.ic_menu_e1;
                    break;
                case 2:
                    drawableId = R.drawable.ic_menu_b1;
                    break;
                case 3:
                    drawableId = R.drawable.ic_menu_c1;
                    break;
                case 4:
                    drawableId = R.drawable.ic_menu_d1;
            }
        }
        return drawableId;
    }

    /**
     * Uses the same name-to-index mapping as getDrawableId(String), then picks the plain drawable
     * for bound rows or the "1"-suffixed variant for unbound ones. For example, "watchT1" on an
     * unbound row gives index 2 and ic_menu_b1. An unknown title keeps ic_menu_a whether bound or
     * not.
     */
    private int getMyDrawableId(String title) {
        int drawableId = R.drawable.ic_menu_a;
        int index = -1;
        switch (title){
            case "watch":
                index = 0;
                break;
            case "watchT1":
                index = 2;
                break;
            case "watchfashion":
                index = 1;
                break;
            case "stick":
                index = 3;
                break;
            case "sleepingmonitor":
                index = 4;
        }
        if (isBind) {
            switch (index) {
                case 0:
                    drawableId = R.drawable.ic_menu_a;
                    break;
                case 1:
                    drawableId = R.drawable.ic_menu_e;
                    break;
                case 2:
                    drawableId = R.drawable.ic_menu_b;
                    break;
                case 3:
                    drawableId = R.drawable.ic_menu_c;
                    break;
                case 4:
                    drawableId = R.drawable.ic_menu_d;
            }
        } else {
            switch (index) {
                case 0:
                    drawableId = R.drawable.ic_menu_a1;
                    break;
                case 1:
                    drawableId = R.drawable.ic_menu_e1;
                    break;
                case 2:
                    drawableId = R.drawable.ic_menu_b1;
                    break;
                case 3:
                    drawableId = R.drawable.ic_menu_c1;
                    break;
                case 4:
                    drawableId = R.drawable.ic_menu_d1;
            }
        }
        return drawableId;
    }
}
