/*
 * Lets the user view and change one pair of per-minute alarm limits, heart rate and breath, either
 * the upper pair (quickhr/quickbr) or the lower pair (lowhr/lowbr), chosen by the "act_is_quick"
 * extra. initView reads that flag and sets the title and labels to match. doBusiness fetches the
 * current limits, keeps the whole object in mQuick and fills the two fields with the chosen pair.
 * Saving writes the edited pair into that same object and posts all of it. If saving happens
 * before the fetch has returned, or after it failed, a fresh object built from the phone number is
 * posted instead.
 */
package com.garderio.jianhebao.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.ReqUpdatequick;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 *睡带心动过速（quickhr/quickbr）或心动过缓（lowhr/lowbr）预警值
 */
public class HeartbeatEarlyWarningActivity extends BaseActivity {

    /**
     * True selects the upper pair for display and for saving; initView sets it to true when the
     * extra is absent.
     */
    private boolean isQuick;
    // the limits as "getquick" last gave them; the other pair is sent back unchanged
    private ReqUpdatequick mQuick;
    private EditText mEtHeartRate;
    private EditText mEtBreath;

    /**
     * @param quick true 心动过速（上限），false 心动过缓（下限）
     */
    public static void start(boolean quick) {
        // Starts from the current top activity, so callers need no Context; the flag travels as
        // the extra that initView reads.
        ActivityUtils.startActivity(new Intent(ActivityUtils.getTopActivity(), HeartbeatEarlyWarningActivity.class).putExtra("act_is_quick", quick));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_heartbeat_early_warning;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        isQuick = getIntent().getBooleanExtra("act_is_quick", true);
        ((TextView) findViewById(R.id.tv_title_head)).setText(isQuick ? "心动过速预警" : "心动过缓预警");
        // The right header icon is hidden because this screen has no right-hand action.
        findViewById(R.id.iv_right_head).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.tv_heart_rate_heartbeat)).setText(isQuick ? "心率高于(次/分)" : "心率低于(次/分)");
        ((TextView) findViewById(R.id.tv_breath_heartbeat)).setText(isQuick ? "呼吸高于(次/分)" : "呼吸低于(次/分)");
        mEtHeartRate = findViewById(R.id.et_heart_rate_heartbeat);
        mEtBreath = findViewById(R.id.et_breath_heartbeat);
        applyDebouncingClickListener(findViewById(R.id.iv_left_head), findViewById(R.id.tv_save_heartbeat));
    }

    @Override
    public void doBusiness() {
        // The request runs on a new thread and its result is handled on the main thread. Any
        // error, including one raised by the transformer, ends in the shared network-error toast.
        ReqPost.getquickFun(ParaManager.getquick())
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(quick -> {
                    // Kept so that a later save posts the other pair back exactly as it was
                    // fetched.
                    mQuick = quick;
                    mEtHeartRate.setText(isQuick ? quick.getQuickhr() : quick.getLowhr());
                    mEtBreath.setText(isQuick ? quick.getQuickbr() : quick.getLowbr());
                }, e -> KUtil.netErrToast(e));
    }

    private void updatequick() {
        String heartRate = mEtHeartRate.getText().toString();
        String breath = mEtBreath.getText().toString();
        // Only emptiness is checked; both texts are sent as they were typed.
        if (StringUtils.isEmpty(heartRate) || StringUtils.isEmpty(breath)) {
            ToastUtils.showLong("请输入心率和呼吸的预警值！");
            return;
        }
        // Null means no fetch has succeeded yet.
        if (mQuick == null) {
            mQuick = new ReqUpdatequick(ParaManager.getPhone());
        }
        // The phone is set again on every save, so a fetched object also carries the current
        // login.
        mQuick.setPhone(ParaManager.getPhone());
        if (isQuick) {
            mQuick.setQuickhr(heartRate);
            mQuick.setQuickbr(breath);
        } else {
            mQuick.setLowhr(heartRate);
            mQuick.setLowbr(breath);
        }
        // The server's msg is shown as it comes, whatever the outcome reported in it.
        ReqPost.post(ParaManager.updatequick(mQuick))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> ToastUtils.showLong(response.getMsg()), e -> KUtil.netErrToast(e));
    }

    @Override
    public void onDebouncingClick(View view) {
        // The back arrow closes the screen and the save button posts the limits; these are the
        // only two views registered in initView.
        switch (view.getId()) {
            case R.id.iv_left_head:
                finish();
                break;
            case R.id.tv_save_heartbeat:
                updatequick();
                break;
        }
    }
}
