/*
 * Base fragment that inflates the layout from bindLayout, binds ButterKnife views to it, and calls
 * the IBaseView hooks in a fixed order. initData runs in onCreate, initView runs once the view
 * exists, and doBusiness runs either right after initView or, when isLazy returns true, on the
 * next onResume.
 */
package com.blankj.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment implements IBaseView {

    public View mContentView;   //根View
    private LayoutInflater mInflater;
    private ViewGroup mContainer;
    /**
     * True once doBusiness has run for the current view; onViewCreated resets it so each new view
     * gets one run.
     */
    private boolean isBusinessDone;

    /**
     * 懒加载：为 true 时 doBusiness 推迟到页面首次可见（onResume）时执行
     */
    public boolean isLazy() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        mContainer = container;
        setContentView();
        if (mContentView != null) ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    @Override
    public void setContentView() {
        // A layout id of zero or less skips inflation, and onCreateView then returns mContentView
        // unchanged.
        if (bindLayout() <= 0) return;
        mContentView = mInflater.inflate(bindLayout(), mContainer, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isBusinessDone = false;
        initView(savedInstanceState, view);
        if (!isLazy()) {
            isBusinessDone = true;
            doBusiness();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isBusinessDone) {
            isBusinessDone = true;
            doBusiness();
        }
    }
}
