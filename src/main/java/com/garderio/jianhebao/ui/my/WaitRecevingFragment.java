/*
 * Fragment showing a vertical list with pull-to-refresh in the fragment_healthycare layout. Its
 * bound views are filled by WaitRecevingFragment_ViewBinding before initLogic uses them. A refresh
 * resets the page counter to 1 and disables load-more. The load-more listener does nothing, and no
 * data is fetched here.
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

public class WaitRecevingFragment extends BaseFragment {
    @BindView(R.id.relative_layout)
    RelativeLayout relativeLayout;
    @BindView(R.id.rv_recycle_home_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Page counter that starts at 1; a refresh sets it back to 1.
     */
    private int page = 1;

    protected void initLogic() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // This refers to the listener's parameter, which shadows the field of the same
                // name; both point at the same layout only if the library passes that instance.
                refreshLayout.setEnableLoadMore(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_healthycare;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {

    }
}
