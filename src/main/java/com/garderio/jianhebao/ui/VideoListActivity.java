/*
 * Shows the video library screen as a two-column grid of VideoItem cells; each cell's callback
 * opens a playback dialog through DialogHelper. initView sets the title, installs the grid layout
 * manager and builds a fresh adapter from bindItems(). The back icon in the header finishes the
 * activity.
 */
package com.garderio.jianhebao.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.base.rv.BaseItemAdapter;
import com.blankj.common.item.CommonItem;
import com.blankj.utilcode.util.CollectionUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.ui.items.VideoItem;

import java.util.List;

/**
 * Description : 视频库
 * <p>
 */
public class VideoListActivity extends BaseActivity {

    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.rv_video)
    RecyclerView mRvVideo;

    private BaseItemAdapter<CommonItem> mVideoItemAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_video_list;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTvTitleHead.setText("视频库");
        // Span count 2 puts two cells per row, so the two items below fill exactly one row.
        mRvVideo.setLayoutManager(new GridLayoutManager(this, 2)); //创建对应的布局器
        setItems(mRvVideo, bindItems());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    /**
     * 设置列表适配器
     *
     * @param rv
     * @param items
     */
    public void setItems(RecyclerView rv, List<CommonItem> items) {
        // Each call creates a new adapter rather than updating the old one, so the list is rebuilt
        // from the given items.
        mVideoItemAdapter = new BaseItemAdapter<>();
        mVideoItemAdapter.setItems(items);
        rv.setAdapter(mVideoItemAdapter);
    }

    /**
     * 视频列表数据
     *
     * @return
     */
    private List<CommonItem> bindItems() {
        // Both cells open the same URL, and each lambda ignores its argument s.
        return CollectionUtils.newArrayList(
                new VideoItem(s -> DialogHelper.videoPlayDialog("http://video.example/app/video/1.mp4")),
                new VideoItem(s -> DialogHelper.videoPlayDialog("http://video.example/app/video/1.mp4"))
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the @OnClick handler through
        // VideoListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_left_head)
    public void onViewClicked() {
        finish();
    }


}
