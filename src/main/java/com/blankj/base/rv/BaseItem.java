/*
 * One row of a RecyclerView list: it carries its layout id, its own click and long-click
 * listeners, and a back link to its BaseItemAdapter. The adapter sets that link when the item is
 * added, and getIndex and update use it to find and refresh the row.
 */
package com.blankj.base.rv;

import androidx.annotation.LayoutRes;

public abstract class BaseItem<T extends BaseItem> {

    private final int mLayoutId;
    /**
     * Package-private so BaseItemAdapter can set it; null until the item is given to an adapter.
     */
    BaseItemAdapter<T> mAdapter;
    private OnItemClickListener<T> mOnItemClickListener;
    private OnItemLongClickListener<T> mOnItemLongClickListener;

    public BaseItem(@LayoutRes int layoutId) {
        mLayoutId = layoutId;
    }

    public int getLayoutId() {
        return mLayoutId;
    }

    public abstract void bind(ItemViewHolder holder, int position);

    public BaseItemAdapter<T> getAdapter() {
        return mAdapter;
    }

    public int getIndex() {
        // Needs an adapter; returns -1 when the item is no longer in the adapter's list.
        return mAdapter.mItems.indexOf(this);
    }

    public void update() {
        if (mAdapter != null) mAdapter.updateItem((T) this);
    }

    public T setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
        return (T) this;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public T setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        mOnItemLongClickListener = listener;
        return (T) this;
    }

    public OnItemLongClickListener<T> getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(ItemViewHolder holder, T item, int position);
    }

    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(ItemViewHolder holder, T item, int position);
    }
}
