/*
 * One switch that turns warning messages on or off. doBusiness fetches the current setting and
 * checks the switch only when warnonoff is exactly "1"; any other value leaves it unchecked. A tap
 * on the switch posts its new state through updatewarnset and toasts the server's reply.
 */
package com.garderio.jianhebao.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 *消息提示：告警消息的开关（warnonoff "1" 开，"0" 关）
 */
public class MsgTipsActivity extends BaseActivity {

    private Switch mSWarnMsgTips;

    @Override
    public int bindLayout() {
        return R.layout.activity_msg_tips;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ((TextView) findViewById(R.id.tv_title_head)).setText("消息提示");
        findViewById(R.id.iv_right_head).setVisibility(View.INVISIBLE);
        mSWarnMsgTips = findViewById(R.id.s_warn_msg_tips);
        // The switch is registered as a click target, not as a checked-change listener. Because of
        // this, setChecked in doBusiness does not post the loaded state back to the server.
        applyDebouncingClickListener(findViewById(R.id.iv_left_head), mSWarnMsgTips);
    }

    @Override
    public void doBusiness() {
        // The result is handled on the main thread because it changes the switch; errors end in
        // the network-error toast.
        ReqPost.getwarnsetFun(ParaManager.getwarnset())
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(getwarnset -> mSWarnMsgTips.setChecked("1".equals(getwarnset.getWarnonoff())),
                        e -> KUtil.netErrToast(e));
    }

    @Override
    public void onDebouncingClick(View view) {
        // The back arrow finishes the screen; a tap on the switch posts its state.
        switch (view.getId()) {
            case R.id.iv_left_head:
                finish();
                break;
            case R.id.s_warn_msg_tips:
                // the switch has already toggled: its new state is sent
                ReqPost.post(ParaManager.updatewarnset(mSWarnMsgTips.isChecked() ? "1" : "0"))
                        .compose(ResponseTransformer.handleResponse())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(response -> ToastUtils.showLong(response.getMsg()), e -> KUtil.netErrToast(e));
                break;
        }
    }
}
