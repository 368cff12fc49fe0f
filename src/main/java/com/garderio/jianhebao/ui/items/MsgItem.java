/*
 * Displays one message row and handles its read and delete actions. bind fills the row from the
 * message bean and installs two handlers: a tap marks the message read and opens the details
 * screen, and a long press shows a delete popup. Both actions go through setRead, which posts the
 * new status to the server. On success, if the message was still unread, setRead sends -1 to the
 * unread counters on the bus and marks the bean read before rebinding. The isRemind flag picks
 * which of the two per-category counters is decremented.
 */
package com.garderio.jianhebao.ui.items;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.base.rv.ItemViewHolder;
import com.blankj.common.item.CommonItem;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Getmessagelist;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.message.MsgDelPopup;
import com.garderio.jianhebao.ui.message.MsgDetailsActivity;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MsgItem extends CommonItem<MsgItem> {

    private String mTitle;
    private Getmessagelist.MsglistBean mMsg;
    private boolean isRemind;
    /**
     * Called before the delete request is sent, so the caller learns of the delete whatever the
     * request's outcome.
     */
    private Runnable mDelRunnable;

    public MsgItem(Getmessagelist.MsglistBean mMsg,boolean isRemind,Runnable delRunnable) {
        super(R.layout.item_electronic_recycler);
        this.mMsg = mMsg;
        this.isRemind = isRemind;
        mDelRunnable = delRunnable;
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);
        TextView title = holder.findViewById(R.id.title);
        TextView tvContent = holder.findViewById(R.id.content);
        TextView createTime = holder.findViewById(R.id.create_time);
        TextView devID = holder.findViewById(R.id.tv_dev_id_msg);
        TextView devType = holder.findViewById(R.id.tv_dev_type_msg);
        TextView tvDel = holder.findViewById(R.id.tv_del_msg_item);
        ImageView redImg = holder.findViewById(R.id.red_img);

        // A read value of 0 shows the red dot; any other value hides it.
        if (mMsg.getRead() == 0) {
            redImg.setVisibility(View.VISIBLE);
        } else {
            redImg.setVisibility(View.GONE);
        }
        title.setText(regexTitle(mMsg.getTitle()));

        // The title color comes from the message when present, as a string parsed by
        // Color.parseColor.
        if(!StringUtils.isEmpty(mMsg.getColor()))
            title.setTextColor(Color.parseColor(mMsg.getColor()));

        // Falls back to getMsgContent when getContent is empty.
        if (!StringUtils.isEmpty(mMsg.getContent()))tvContent.setText(regexContent(mMsg.getContent()));
        else tvContent.setText(regexContent(mMsg.getMsgContent()));

        createTime.setText(mMsg.getTime());

        if (!StringUtils.isEmpty(mMsg.getProductor())){
            devType.setVisibility(View.VISIBLE);
            devType.setText(NetDataManager.devKeyVal(mMsg.getProductor()));
        }else devType.setVisibility(View.GONE);

        if (!StringUtils.isEmpty(mMsg.getDeviceid())){
            devID.setVisibility(View.VISIBLE);
            devID.setText("设备号："+mMsg.getDeviceid());
        }else devID.setVisibility(View.GONE);

        tvDel.setVisibility(View.GONE);

        // Returning true consumes the long press, so no click follows the popup.
        holder.itemView.setOnLongClickListener(v -> {
            // The delete action runs the caller's runnable, posts status "3" and removes this item
            // from the adapter at once, without waiting for the server reply.
            new MsgDelPopup(holder.itemView.getContext()).applyClick(R.id.tv_del_msg_popup, () -> {
                mDelRunnable.run();
                setRead(mMsg.getId(),"3");
                getAdapter().removeItem(this,true);
            }).setBackground(R.color.transparent).showPopupWindow(holder.itemView);
            return true;
        });

        tvDel.setOnClickListener(v -> {});

        holder.itemView.setOnClickListener(v -> {
            // Sends the read status only when it is not already 1, so repeat taps do not repeat
            // the request; the details screen opens either way.
            if (mMsg.getRead() != 1)setRead(mMsg.getId(),"1");
            MsgDetailsActivity.start(mMsg);
        });
    }

    /**
     * Replaces only the first match of each of four risk phrases, inserting a qualifier in front
     * of it. The phrases contain no regex metacharacters, so they match literally.
     */
    private String regexTitle(String str){
        str = RegexUtils.getReplaceFirst(str,"心梗风险","潜在心梗风险");
        str = RegexUtils.getReplaceFirst(str,"脑梗风险","潜在脑梗风险");
        str = RegexUtils.getReplaceFirst(str,"勺型风险","潜在勺型风险");
        str = RegexUtils.getReplaceFirst(str,"肾型风险","潜在肾型风险");
        return str;
    }

    /**
     * Uses the same four phrases as regexTitle, with a longer lead-in suited to the body text.
     */
    private String regexContent(String str){
        str = RegexUtils.getReplaceFirst(str,"心梗风险","您有潜在心梗风险");
        str = RegexUtils.getReplaceFirst(str,"脑梗风险","您有潜在脑梗风险");
        str = RegexUtils.getReplaceFirst(str,"勺型风险","您有潜在勺型风险");
        str = RegexUtils.getReplaceFirst(str,"肾型风险","您有潜在肾型风险");
        return str;
    }

    /**
     * 设置消息状态：1 已读 | 3 删除
     */
    private void setRead(String msgID,String read){
        ReqPost.post(ParaManager.updatemessage(msgID,read))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> {
                    // Counters drop only if the bean still says unread, and setting it to 1
                    // afterwards stops a later success from counting the same message twice.
                    // Deleting an unread message also decrements them.
                    if (mMsg.getRead() == 0) {
                        BusUtils.post("bus_msg_number",-1);
                        if (isRemind) {
                            BusUtils.post("bus_msg_number1",-1);
                        }else{
                            BusUtils.post("bus_msg_number2",-1);
                        }
                        mMsg.setRead(1);
                    }
                    update();
                },KUtil::netErrToast);
    }

}
