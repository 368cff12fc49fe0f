/*
 * Fragment showing a vertical RecyclerView inside a pull-to-refresh layout. initView sets the
 * list's layout manager and animator and registers refresh and load-more listeners. A refresh sets
 * the page counter back to 1 and completes right away, and the load-more listener has an empty
 * body.
 */
package com.garderio.jianhebao.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.base.BaseFragment;
import com.garderio.jianhebao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class StocksFragment extends BaseFragment {



    @BindView(R.id.rv_recycle_home_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.relative_layout)
    RelativeLayout relativeLayout;

    /**
     * Page counter starting at 1; the refresh listener resets it to 1.
     */
    private int page=1;


    @Override
    public int bindLayout() {
        return R.layout.fragment_healthycare;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts over from the first page.
                page=1;
                // Load-more is off while refreshing; with no data to load the refresh ends at once.
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {

        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View v) {

    }
}
