/*
 * View holder for BaseItemAdapter rows whose findViewById searches the row view and returns the
 * result cast to the caller's type.
 */
package com.blankj.base.rv;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public <T extends View> T findViewById(@IdRes int viewId) {
        return itemView.findViewById(viewId);
    }
}
