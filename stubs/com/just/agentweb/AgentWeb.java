// Stand-in for com.just.agentweb (not served): an android.webkit.WebView with a load-progress line in the given parent, only the members the app calls.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class AgentWeb {
    private final WebView mWebView;
    private final JsInterfaceHolder mJsInterfaceHolder;

    private AgentWeb(WebView webView) {
        mWebView = webView;
        mJsInterfaceHolder = new JsInterfaceHolder(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    /** Goes one page back; false when there is no page to go back to. */
    public boolean back() {
        // Only the page history is checked here, while the library first lets its event
        // interceptor (such as one leaving a fullscreen video) take the back press.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        final Activity mActivity;
        ViewGroup mParent;
        int mIndex;
        ViewGroup.LayoutParams mParams;
        int mIndicatorColor;
        int mIndicatorHeightDp;
        DefaultWebClient.OpenOtherPageWays mWays;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams params) {
            mParent = parent;
            mIndex = index;
            mParams = params;
            return new IndicatorBuilder(this);
        }
    }

    public static class IndicatorBuilder {
        private final AgentBuilder mBuilder;

        IndicatorBuilder(AgentBuilder b) {
            mBuilder = b;
        }

        /** color 0 and height 0 take the default colour and a 2dp line */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            mBuilder.mIndicatorColor = color == 0 ? Color.parseColor("#1aad19") : color;
            mBuilder.mIndicatorHeightDp = heightDp <= 0 ? 2 : heightDp;
            return new CommonBuilder(mBuilder);
        }
    }

    public static class CommonBuilder {
        private final AgentBuilder mBuilder;

        CommonBuilder(AgentBuilder b) {
            mBuilder = b;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            mBuilder.mWays = ways;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(mBuilder);
        }
    }

    public static class PreAgentWeb {
        private final AgentBuilder mBuilder;
        private WebView mWebView;

        PreAgentWeb(AgentBuilder b) {
            mBuilder = b;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb ready() {
            if (mWebView != null) return this;
            Activity activity = mBuilder.mActivity;
            FrameLayout frame = new FrameLayout(activity);
            mWebView = new WebView(activity);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            frame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
            View line = new View(activity);
            line.setBackgroundColor(mBuilder.mIndicatorColor);
            line.setPivotX(0);
            line.setScaleX(0);
            int h = (int) (mBuilder.mIndicatorHeightDp * activity.getResources().getDisplayMetrics().density + 0.5f);
            frame.addView(line, new FrameLayout.LayoutParams(-1, h));
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    line.setScaleX(progress / 100f);
                    line.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return openOther(activity, request.getUrl());
                }
            });
            mBuilder.mParent.addView(frame, mBuilder.mIndex, mBuilder.mParams);
            return this;
        }

        private boolean openOther(Activity activity, Uri uri) {
            String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) return false;
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (mBuilder.mWays == DefaultWebClient.OpenOtherPageWays.ASK) {
                new AlertDialog.Builder(activity)
                        .setMessage("是否允许打开其他应用？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("打开", (d, w) -> start(activity, intent))
                        .show();
            } else {
                start(activity, intent);
            }
            return true;
        }

        private static void start(Activity activity, Intent intent) {
            try {
                activity.startActivity(intent);
            } catch (Exception ignored) {
                // no app takes this link
            }
        }

        public AgentWeb go(String url) {
            ready();
            mWebView.loadUrl(url);
            return new AgentWeb(mWebView);
        }
    }
}
