package com.garderio.jianhebao.ui.message;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.bean.Getmessagelist;

/**
 *          消息详情
 */
public class MsgDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    @BindView(R.id.tv_title_msg_details)
    TextView mTvTitleMsgDetails;
    @BindView(R.id.tv_content_msg_details)
    TextView mTvContentMsgDetails;
    @BindView(R.id.tv_time_msg_details)
    TextView mTvTimeMsgDetails;
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    private static Getmessagelist.MsglistBean mMsg;


    @Override
    public int bindLayout() {
        return R.layout.activity_msg_details;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        mTvTitleHead.setText("详情");
        mIvRightHead.setVisibility(View.INVISIBLE);
        if (mMsg == null) {
            finish();
            return;
        }

        mTvTitleMsgDetails.setText(mMsg.getTitle());
        if (!StringUtils.isEmpty(mMsg.getColor())) {
            mTvTitleMsgDetails.setTextColor(Color.parseColor(mMsg.getColor()));
        }

        mTvContentMsgDetails.setText(mMsg.getContent());
        if (!StringUtils.isEmpty(mMsg.getContent())) {
            mTvContentMsgDetails.setText(mMsg.getContent());
        } else {
            mTvContentMsgDetails.setText(mMsg.getMsgContent());
        }

        mTvTimeMsgDetails.setText(mMsg.getTime());
    }

    @Override
    public void doBusiness() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public static void start(Getmessagelist.MsglistBean msg) {
        mMsg = msg;
        ActivityUtils.startActivity(MsgDetailsActivity.class);
    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @OnClick(R.id.rn_head_back)
    public void onViewClicked() {
        finish();
    }

}
