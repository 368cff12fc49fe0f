/*
 * Binds one device from the device list into a row that shows its icon, name, service days and
 * battery, and lets the user open or unbind it. The constructor stores a click action. bind routes
 * taps on the row body to that same action and taps on the delete label to a confirmation dialog.
 * Confirming calls unbinddevice, which posts the unbind request and, on success, refreshes the
 * personal centre over the bus and removes this item from its adapter.
 */
package com.garderio.jianhebao.ui.items;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.base.rv.ItemViewHolder;
import com.blankj.common.item.CommonItem;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Getdevicelist;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DeviceItem extends CommonItem<DeviceItem> {

    /**
     * Device record whose productor, deviceid and name feed both the display and the unbind
     * request.
     */
    private Getdevicelist.DevicelistBean mDevBean;

    public DeviceItem(Getdevicelist.DevicelistBean devBean, Runnable runnable) {
        super(R.layout.item_attention_recycler);
        this.mDevBean = devBean;

        // The listener is always registered; an empty runnable only turns the click into a no-op,
        // so llDev can always forward to it.
        setOnItemClickListener((holder, item, position) -> {
            if (ObjectUtils.isEmpty(runnable)) return;
            runnable.run();
        });
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);
        holder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white));

        ImageView ivHead = holder.findViewById(R.id.iv_head_device_item);
        ImageView ivEnergy = holder.findViewById(R.id.iv_energy_watch);
        TextView tvStartTime = holder.findViewById(R.id.tv_create_time_device_item);
        TextView tvName = holder.findViewById(R.id.tv_name_device_item);
        TextView tvState = holder.findViewById(R.id.tv_state_device_item);
        TextView tvPercentages = holder.findViewById(R.id.tv_percentages_device_item);
        ProgressBar pgbBattery = holder.findViewById(R.id.pgb_battery_device_item);
        TextView tvDev = holder.findViewById(R.id.tv_dev_device_item);
        LinearLayout llDev = holder.findViewById(R.id.ll_device_item);

        ivHead.setImageDrawable(ResourceUtils.getDrawable(getDrawableId(mDevBean.getProductor())));
        tvName.setText(mDevBean.getName());
        tvStartTime.setText("已为您服务" + mDevBean.getServerdays() + "天");

        // The battery arrives as a string, and Integer.valueOf throws NumberFormatException if it
        // is not a whole number. The same value drives the percentage text, the progress bar and
        // the icon.
        int battery = Integer.valueOf(mDevBean.getBattery());
        tvPercentages.setText(battery + "%");
        pgbBattery.setProgress(battery);
        setEnergyInfo(ivEnergy, battery);

        llDev.setOnClickListener(view -> {
            // Reuses the item click listener set in the constructor, so tapping this block runs
            // the same runnable as an item click.
            getOnItemClickListener().onItemClick(holder, this, position);
        });

        tvDev.setOnClickListener(view -> {
            // Unbinding starts only after the user confirms in the reminder dialog.
            DialogHelper.tipsDialog("温馨提示", "是否删除该设备？", R.layout.dialog_reminder, () -> {
                unbinddevice();
            });
        });
        ClickUtils.applyPressedBgDark(holder.itemView);

    }

    /**
     *  设置电量图标
     * @param imageView
     * @param battery
     */
    private void setEnergyInfo(ImageView imageView, int battery) {
        // Thresholds are checked from the top down, so 90 and above gets the fullest icon; e.g. 75
        // falls to ic_energy2, 30 to ic_energy4 and 29 to ic_energy5.
        if (battery >= 90) {
            imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy1));
        } else if (battery >= 70) {
            imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy2));
        } else if (battery >= 50) {
            imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy3));
        } else if (battery >= 30) {
            imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy4));
        } else {
            imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy5));
        }
        
    }

    /**
     *  设置对应设备样式
     */
    private int getDrawableId(String type) {
        // Any productor not matched below keeps this default, which is also the icon used for
        // "watch".
        int drawableId = R.drawable.ic_entity_a;
        switch (type) {
            case "watch":
                drawableId = R.drawable.ic_entity_a;
                break;
            case "watchfashion":
                drawableId = R.drawable.ic_entity_e;
                break;
            case "watchT1":
                // t1
                drawableId = R.drawable.ic_entity_b;
                break;
            case "stick":
                // 拐棍
                drawableId = R.drawable.ic_entity_c;
                break;
            case "sleepingmonitor":
                // 睡眠监测仪
                drawableId = R.drawable.ic_entity_d;
                break;
        }
        return drawableId;
    }

    private void unbinddevice() {
        // The request runs on a new thread and its result is handled on the main thread, where the
        // toast and the adapter change take place.
        ReqPost.binddeviceFun(ParaManager.binddevice("unbinddevice", mDevBean.getProductor(),
                mDevBean.getDeviceid(), mDevBean.getName()))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(baseResponse -> {
                    // On success the server message is toasted, the personal centre is told to
                    // refresh through bus_tag_up_menu, and the item is removed at its current
                    // index from getIndex, since its position may have shifted after it was bound.
                    // Errors go to KUtil.netErrToast.
                    ToastUtils.showLong(baseResponse.getMsg());
                    // 刷新个人中心
                    BusUtils.post("bus_tag_up_menu");
                    // 删除item
                    getAdapter().removeItem(getIndex(), true);

                }, throwable -> KUtil.netErrToast(throwable));
    }
    
}
