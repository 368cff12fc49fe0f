/*
 * Shows the "my collection" screen. Fields and the back-icon click are wired in onCreate through
 * CollectionActivity_ViewBinding. initView sets the header title and hides the right icon, and
 * tapping back finishes the activity.
 */
package com.garderio.jianhebao.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.garderio.jianhebao.R;

public class CollectionActivity extends BaseActivity {
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;

    @Override
    public int bindLayout() {
        return R.layout.activity_collection;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTvTitleHead.setText("我的收藏");
        mIvRightHead.setVisibility(View.INVISIBLE);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the back click after super.onCreate. The returned
        // Unbinder is discarded, so unbind is never called from this class.
        ButterKnife.bind(this);
    }

    /**
     * Only the header's left icon is bound to this handler, and it closes the screen.
     */
    @OnClick(R.id.iv_left_head)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onDebouncingClick(View v) {

    }
}
