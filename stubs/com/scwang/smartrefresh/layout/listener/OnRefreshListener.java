// Stand-in for com.scwang.smartrefresh.layout (SmartRefreshLayout 1.x, not served): called on a pull down.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
