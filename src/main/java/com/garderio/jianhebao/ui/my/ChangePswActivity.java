/*
 * Lets the user change their password. Taps on the save button reach onViewClicked(View) through
 * ChangePswActivity_ViewBinding, which also fills the EditText fields. changePassword checks the
 * three inputs in a fixed order, sends the old and new values to the server, shows the server's
 * message and closes the screen. The header's left icon closes the screen, and initView sets the
 * title and hides the right icon.
 */
package com.garderio.jianhebao.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangePswActivity extends BaseActivity {

    @BindView(R.id.old_psw)
    EditText oldpsw;
    @BindView(R.id.new_psw)
    EditText newpsw;
    @BindView(R.id.affrimnew_psw)
    EditText affrimnew_psw;
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;


    @Override
    public int bindLayout() {
        return R.layout.activity_changepassword;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTvTitleHead.setText("修改密码");
        mIvRightHead.setVisibility(View.INVISIBLE);
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Reached from the debounced save-button listener; the id check keeps other views passed to
     * this overload from starting a request.
     */
    @OnClick({R.id.save_psw})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.save_psw) {
            changePassword();
        }
    }

    /**
     * Validates in this order and stops at the first failure with a toast. The old password must
     * be non-blank after trimming. The new password must equal the trimmed confirmation. Its
     * length must then lie in 8..16 inclusive.
     */
    private void changePassword() {
        String oldpas = oldpsw.getText().toString().trim();
        String newpas = newpsw.getText().toString();
        if (StringUtils.isEmpty(oldpas)) {
            ToastUtils.showLong("原始密码不能为空！");
            return;
        }

        // Two empty new-password fields pass this equality check and are then rejected by the
        // length check, because 0 < 8.
        if (!newpas.equals(affrimnew_psw.getText().toString().trim())) {
            ToastUtils.showLong("新密码与确认密码输入不一致");
            return;
        }
        // Both bounds are inclusive: 7 characters are rejected, 8 and 16 are accepted, and 17 is
        // rejected.
        if (newpas.length() < 8 || newpas.length() > 16) {
            ToastUtils.showLong("密码长度必须大于8位并且小于16位");
            return;
        }
        // The request runs on a new thread and the result comes back on the main thread, so the
        // toast and finish() touch the UI on the UI thread. handleResponse decides what counts as
        // success versus error.
        ReqPost.post(ParaManager.modifypassword(oldpas, newpas))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(baseResponse -> {
                    ToastUtils.showLong(baseResponse.getMsg());
                    finish();
                }, e -> {
                    KUtil.netErrToast(e);
                });
    }

    /**
     * The no-argument overload is wired to the header's back icon and simply closes the screen
     * without saving.
     */
    @OnClick(R.id.iv_left_head)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onDebouncingClick(View v) {

    }
}
