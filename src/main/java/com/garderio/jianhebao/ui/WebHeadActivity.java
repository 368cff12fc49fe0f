/*
 * Shows a web page under a title bar, loading the intent's URL into an AgentWeb view inside mFlWeb
 * and exposing an AndroidInterface to page scripts under the name Android. Callers launch it
 * through start(), which packs the URL, title and share-button flag into intent extras that
 * initView reads back. When the flag is set, the right icon opens a share dialog. The dialog
 * offers two WeChat share calls for the page URL, or copying that URL to the clipboard. The left
 * icon closes the screen.
 */
package com.garderio.jianhebao.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.ui.dialog.ShareDialog;
import com.garderio.jianhebao.ui.stick.AndroidInterface;
import com.garderio.jianhebao.utils.KUtil;
import com.garderio.jianhebao.wxapi.WxShareUtils;
import com.just.agentweb.AgentWeb;

public class WebHeadActivity extends BaseActivity {
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.fl_web)
    FrameLayout mFlWeb;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    /**
     * Read from the act_web_url extra; it is both the loaded page and the link that is shared or
     * copied.
     */
    private String mWebUrl;
    protected AgentWeb mAgentWeb;

    @Override
    public int bindLayout() {
        return R.layout.activity_web_head;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this);
        mWebUrl = getIntent().getStringExtra("act_web_url");
        String titleName = getIntent().getStringExtra("act_title_head");

        // Defaults to false when the extra is absent, so start(url, title) opens without the share
        // icon.
        if (getIntent().getBooleanExtra("act_is_right_btn", false)) {
            mIvRightHead.setVisibility(View.VISIBLE);
            KUtil.setImageViewHead(mIvRightHead, R.drawable.ic_share_web, 0, 15, 0, 15);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the title bar lays out the
            // same either way.
            mIvRightHead.setVisibility(View.INVISIBLE);
        }
        mTvTitleHead.setText(titleName);

        mAgentWeb = KUtil.createAgentWeb(WebHeadActivity.this, mFlWeb, mWebUrl);

        // Page JavaScript reaches this object's exposed methods through the global name Android.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Android", new AndroidInterface());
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 跳转
     */
    public static void start(String url, String titleName) {
        // Same as the three-argument form with the share icon hidden.
        start(url, titleName, false);
    }

    /**
     * 跳转
     */
    public static void start(String url, String titleName, boolean isRightButton) {
        // Uses the current top activity as the Context, so callers need no Context of their own.
        ActivityUtils.startActivity(new Intent(ActivityUtils.getTopActivity(), WebHeadActivity.class)
                .putExtra("act_is_right_btn", isRightButton)
                .putExtra("act_web_url", url)
                .putExtra("act_title_head", titleName));
    }


    @OnClick({R.id.iv_left_head, R.id.iv_right_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_head:
                finish();
                break;
            case R.id.iv_right_head:
                DialogHelper.shareDialog("", new ShareDialog.ClickShareListener() {
                    @Override
                    public void wechatShare() {
                        // wechatShare and msgShare differ only in the leading boolean passed to
                        // shareWeb (true here, false below). Both send the page URL with a fixed
                        // title, description and logo bitmap, decoded again on every tap.
                        WxShareUtils.shareWeb(true,  "YOUR_WECHAT_APP_ID", mWebUrl, "健鹤宝", "您的好友分享了健康咨询",
                                BitmapFactory.decodeResource(getResources(), R.drawable.gywmlogo1));
                    }

                    @Override
                    public void msgShare() {
                        WxShareUtils.shareWeb(false,  "YOUR_WECHAT_APP_ID", mWebUrl, "健鹤宝", "您的好友分享了健康咨询",
                                BitmapFactory.decodeResource(getResources(), R.drawable.gywmlogo1));
                    }

                    @Override
                    public void linkShare() {
                        // Copies the page URL as plain text and confirms with a short toast.
                        ClipboardUtils.copyText(mWebUrl);
                        ToastUtils.showShort("链接已复制");
                    }
                });
                break;
        }
    }


}
