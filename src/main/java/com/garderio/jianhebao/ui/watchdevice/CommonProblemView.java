/*
 * Builds a hidden panel with a two-column grid of video items and a link to the full video list.
 * The layout is inflated, bound and added once during construction, then the view is set to GONE,
 * so a caller must make it visible. Each built-in item opens the same video URL in a player
 * dialog, and the link opens VideoListActivity.
 */
package com.garderio.jianhebao.ui.watchdevice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.rv.BaseItemAdapter;
import com.blankj.common.item.CommonItem;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.ui.VideoListActivity;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.ui.items.VideoItem;

import java.util.List;

class CommonProblemView extends LinearLayout {

    @BindView(R.id.rv_video)
    RecyclerView mRvVideo;

    private View                         mView;
    private BaseItemAdapter<CommonItem> mVideoItemAdapter;

    public CommonProblemView(Context context) {
        super(context);
        initView();
    }

    public CommonProblemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflated with attachToRoot false and added with addView below, so the layout root
        // becomes this view's only child.
        mView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_common_preblem, this, false);
        ButterKnife.bind(this, mView);
        addView(mView);

        // The panel starts hidden whichever constructor is used.
        setVisibility(View.GONE);

        //初始化item
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mRvVideo.setLayoutManager(layoutManager);

        setItems(mRvVideo, bindItems());
    }

    /**
     * Builds a new adapter on every call, so calling it again replaces the list on the given
     * RecyclerView instead of adding to it.
     */
    public void setItems(RecyclerView recyclerView, List<CommonItem> datas) {
        mVideoItemAdapter = new BaseItemAdapter<>();
        mVideoItemAdapter.setItems(datas);
        recyclerView.setAdapter(mVideoItemAdapter);
    }

    private List<CommonItem> bindItems() {
        return CollectionUtils.newArrayList(
                new VideoItem(s -> DialogHelper.videoPlayDialog("http://video.example/app/video/1.mp4")),
                new VideoItem(s -> DialogHelper.videoPlayDialog("http://video.example/app/video/1.mp4"))
        );
    }

    @OnClick(R.id.tv_more_video_list)
    public void onViewClicked() {
        ActivityUtils.startActivity(VideoListActivity.class);
    }
}
