package com.garderio.jianhebao.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;

    private View remind1MessageView;
    private View remind2MessageView;

    public MessageFragment_ViewBinding(MessageFragment target, View source) {
        this.target = target;

        View view;
        target.bar = Utils.findRequiredView(source, R.id.bar, "field 'bar'");
        target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", ImageView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.relCon = Utils.findRequiredViewAsType(source, R.id.rel_con, "field 'relCon'", RelativeLayout.class);
        target.textRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'textRight'", TextView.class);
        target.mVRemind1Message = Utils.findRequiredView(source, R.id.v_remind1_message, "field 'mVRemind1Message'");
        target.mTvRemind1UnMessage = Utils.findRequiredViewAsType(source, R.id.tv_remind1_un_message, "field 'mTvRemind1UnMessage'", TextView.class);
        target.mVRemind2Message = Utils.findRequiredView(source, R.id.v_remind2_message, "field 'mVRemind2Message'");
        target.mTvRemind2UnMessage = Utils.findRequiredViewAsType(source, R.id.tv_remind2_un_message, "field 'mTvRemind2UnMessage'", TextView.class);
        target.mTvRemind1Message = Utils.findRequiredViewAsType(source, R.id.tv_remind1_message, "field 'mTvRemind1Message'", TextView.class);
        target.mTvRemind2Message = Utils.findRequiredViewAsType(source, R.id.tv_remind2_message, "field 'mTvRemind2Message'", TextView.class);
        target.mRvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'mRvMessage'", RemindView.class);
        target.mShvMessage = Utils.findRequiredViewAsType(source, R.id.shv_message, "field 'mShvMessage'", SystemHintView.class);

        view = Utils.findRequiredView(source, R.id.ll_remind1_message, "method 'onViewClicked'");
        remind1MessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_remind2_message, "method 'onViewClicked'");
        remind2MessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bar = null;
        target.iconBack = null;
        target.llBack = null;
        target.toolbarSubtitle = null;
        target.imgRight = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.viewLine = null;
        target.relCon = null;
        target.textRight = null;
        target.mVRemind1Message = null;
        target.mTvRemind1UnMessage = null;
        target.mVRemind2Message = null;
        target.mTvRemind2UnMessage = null;
        target.mTvRemind1Message = null;
        target.mTvRemind2Message = null;
        target.mRvMessage = null;
        target.mShvMessage = null;

        remind1MessageView.setOnClickListener(null);
        remind1MessageView = null;
        remind2MessageView.setOnClickListener(null);
        remind2MessageView = null;
    }
}
