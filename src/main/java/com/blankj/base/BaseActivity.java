/*
 * Drives activity setup through the IBaseView hooks in a fixed order. initData gets the launch
 * extras, setContentView inflates and binds the layout from bindLayout, initView receives the
 * inflated root, and doBusiness runs last. Views passed to applyDebouncingClickListener send their
 * taps through one shared listener into onDebouncingClick.
 */
package com.blankj.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ClickUtils;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    public Activity mActivity;
    public View mContentView;   //根View

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        initData(getIntent().getExtras());
        setContentView();
        initView(savedInstanceState, mContentView);
        doBusiness();
    }

    @Override
    public void setContentView() {
        // A layout id of zero or less skips inflation and ButterKnife binding, so initView then
        // receives a null mContentView.
        if (bindLayout() <= 0) {
            return;
        }

        mContentView = LayoutInflater.from(this)
                .inflate(bindLayout(),
                        null);
        setContentView(mContentView);
        ButterKnife.bind(this);
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onDebouncingClick(v);
        }
    };

    public void applyDebouncingClickListener(View... views) {
        ClickUtils.applyGlobalDebouncing(views, mClickListener);
        ClickUtils.applyPressedViewScale(views);
    }

}
