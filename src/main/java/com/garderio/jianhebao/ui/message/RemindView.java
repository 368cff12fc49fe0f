/*
 * Shows one kind of message from a loaded message list in a vertical RecyclerView, with an
 * empty-state label over it. onMsgLoad picks the reminder list or the system list through
 * isRemind, wraps each message in a MsgItem, and shows the label when nothing is listed.
 * Subclasses switch lists by overriding isRemind.
 */
package com.garderio.jianhebao.ui.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.base.rv.BaseItemAdapter;
import com.garderio.jianhebao.network.bean.Getmessagelist;
import com.garderio.jianhebao.ui.items.MsgItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 提醒 list: the reminder messages as MsgItem rows, or "暂无消息" when there are none or none loaded
 * yet (null).
 */
public class RemindView extends FrameLayout implements IOnMsglistener {

    private final BaseItemAdapter<MsgItem> mAdapter = new BaseItemAdapter<>();
    private final TextView mTvEmpty;

    public RemindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        addView(recyclerView);
        mTvEmpty = new TextView(context);
        mTvEmpty.setText("暂无消息");
        // Added after the list, so the label is drawn on top of it, centred.
        addView(mTvEmpty, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Chooses msglist when true and systemmsglist when false; it is read on every load and for
     * every item.
     */
    protected boolean isRemind() {
        return true;
    }

    @Override
    public void onMsgLoad(Getmessagelist messages) {
        List<Getmessagelist.MsglistBean> msgs = messages == null ? null
                : isRemind() ? messages.getMsglist() : messages.getSystemmsglist();
        List<MsgItem> items = new ArrayList<>();
        if (msgs != null) {
            for (Getmessagelist.MsglistBean msg : msgs) {
                // a deleted message leaves the loaded list too
                items.add(new MsgItem(msg, isRemind(), () -> {
                    msgs.remove(msg);
                    // The label follows the size of the msgs list this load read, not the adapter,
                    // so it comes back when the last message is removed.
                    mTvEmpty.setVisibility(msgs.isEmpty() ? VISIBLE : GONE);
                }));
            }
        }
        // Replaces all rows on each load, so a later call with null clears the list.
        mAdapter.setItems(items);
        mTvEmpty.setVisibility(items.isEmpty() ? VISIBLE : GONE);
    }
}
