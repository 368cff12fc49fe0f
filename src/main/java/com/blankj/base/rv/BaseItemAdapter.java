/*
 * RecyclerView adapter over a list of BaseItem objects, where each item's layout id doubles as its
 * view type so onCreateViewHolder can inflate it directly. Adding items links them back to this
 * adapter. Binding attaches the item's listeners to the row and then lets the item bind its own
 * views.
 */
package com.blankj.base.rv;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseItemAdapter<Item extends BaseItem> extends RecyclerView.Adapter<ItemViewHolder> {

    public List<Item> mItems = new ArrayList<>();

    public void setItems(List<Item> items) {
        // The caller's list itself is kept, so later changes to it show in the adapter once
        // RecyclerView is notified.
        mItems = items;
        for (Item item : items) item.mAdapter = this;
        notifyDataSetChanged();
    }

    public void addItems(List<Item> items) {
        for (Item item : items) item.mAdapter = this;
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public List<Item> getItems() {
        return mItems;
    }

    public Item getItem(int position) {
        return mItems.get(position);
    }

    public Item removeItem(int index, boolean notify) {
        Item item = mItems.remove(index);
        // With notify false the caller must notify RecyclerView itself.
        if (notify) notifyItemRemoved(index);
        return item;
    }

    public int removeItem(Item item, boolean notify) {
        int index = mItems.indexOf(item);
        if (index >= 0) removeItem(index, notify);
        // Returns -1 and removes nothing when the item is absent.
        return index;
    }

    public void updateItem(Item item) {
        int index = mItems.indexOf(item);
        if (index >= 0) notifyItemChanged(index);
    }

    @Override
    public int getItemViewType(int position) {
        // Items with the same layout share a view type and so recycle each other's holders.
        return mItems.get(position).getLayoutId();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Item item = mItems.get(position);
        BaseItem.OnItemClickListener click = item.getOnItemClickListener();
        BaseItem.OnItemLongClickListener longClick = item.getOnItemLongClickListener();
        // 先设置条目点击，bind 中可再覆盖
        if (click != null) {
            // The position is read at click time because rows shifted by notifyItemRemoved keep
            // the position they were bound with.
            holder.itemView.setOnClickListener(v -> click.onItemClick(holder, item, holder.getAdapterPosition()));
        }
        if (longClick != null) {
            holder.itemView.setOnLongClickListener(v -> longClick.onItemLongClick(holder, item, holder.getAdapterPosition()));
        }
        item.bind(holder, position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
