/*
 * A verification dialog used when a device is already bound to another phone. It shows the bound
 * phone number, requests an SMS code for that number, and checks the code the user enters. A
 * successful check closes the dialog and runs the caller's Runnable. Both requests run on a new
 * thread and deliver their results on the main thread. Closing the dialog cancels the shared
 * countdown timer.
 */
package com.garderio.jianhebao.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.base.dialog.BaseDialogFragment;
import com.blankj.base.dialog.DialogLayoutCallback;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.utils.CountDownTimerHelp;
import com.garderio.jianhebao.utils.CountDownTimerUtil;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UnbindDeviceDialog extends BaseDialogFragment {
    private TextView mTvFemaleSexOpt;
    private TextView mTvGetValite;
    private String mPhone;
    private Runnable mRunnable;

    /**
     * The phone and the success Runnable are stored before the callback is registered, because the
     * title text and the network calls read them later.
     */
    public UnbindDeviceDialog init(FragmentActivity context, String authorizedPhone, Runnable runnable) {
        this.mPhone = authorizedPhone;
        this.mRunnable = runnable;
        super.init(context, new DialogLayoutCallback() {
            @Override
            public int bindLayout() {
                return R.layout.dialog_unbind_device;
            }

            @Override
            public void initView(BaseDialogFragment fragment, View layout) {
                // Touching outside does not close this dialog, so it stays open while the user
                // waits for a code.
                fragment.getDialog().setCanceledOnTouchOutside(false);
                TextView tvTitle = layout.findViewById(R.id.tv_title_unbind_device);
                TextView tvGetValite = layout.findViewById(R.id.tv_get_valite_unbind_device);
                TextView etValite = layout.findViewById(R.id.et_valite_unbind_device);

                // Puts the bound phone number inside the prompt asking the user to request a code
                // from that phone.
                tvTitle.setText("您关注的设备存在绑定，请使用绑定手机"+mPhone+"获取验证码，进行绑定");

                View.OnClickListener clickListener = (v) -> {
                    switch (v.getId()) {
                        case R.id.tv_get_valite_unbind_device:
                            getValite(fragment.getContext(), tvGetValite);
                            break;
                        case R.id.tv_add_unbind_device:
                            // An empty entry shows a toast asking for the code and sends no
                            // request.
                            if (!StringUtils.isEmpty(etValite.getText().toString())) {
                                valite(mPhone, etValite.getText().toString());
                            } else {
                                ToastUtils.showLong("请输入验证码");
                            }
                            break;
                        case R.id.tv_dismiss_unbind_device:
                            // Calls this fragment's own dismiss; the onDismiss callback then stops
                            // the countdown.
                            dismiss();
                            break;
                        default:
                            break;
                    }
                };

                layout.findViewById(R.id.tv_get_valite_unbind_device).setOnClickListener(clickListener);
                layout.findViewById(R.id.tv_add_unbind_device).setOnClickListener(clickListener);
                layout.findViewById(R.id.tv_dismiss_unbind_device).setOnClickListener(clickListener);
            }

            @Override
            public int bindTheme() {
                return R.style.CommonLoadingDialogStyle;
            }

            @Override
            public void setWindowStyle(Window window) {

            }

            @Override
            public void onCancel(BaseDialogFragment fragment) {

            }

            @Override
            public void onDismiss(BaseDialogFragment fragment) {
                // Stops the singleton countdown so it does not keep running against the get-code
                // button after the dialog closes.
                CountDownTimerUtil.getInstance().cancel();
            }
        });
        return this;
    }

    /**
     * 获取验证码
     */
    private void getValite(Context context, TextView tvGetValite) {
        // Asks the server to send a code to mPhone. Response handling is composed in before the
        // thread switches, and errors are shown through KUtil.netErrToast.
        ReqPost.post(ParaManager.sendcode(mPhone))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(objectReponse -> {
                    ToastUtils.showLong("验证码发送成功");
                    // On success, starts the countdown helper on the get-code button with the
                    // given duration and colour resources.
                    CountDownTimerHelp.countDownTimerHelp(context, tvGetValite, 60000, R.color.black, R.color.black, 0);
                }, e -> KUtil.netErrToast(e));
    }

    /**
     * 添加设备
     */
    private void valite(String phone, String code) {
        // Sends the phone and the entered code for checking; only a successful response reaches
        // the success handler.
        ReqPost.post(ParaManager.checkcode(phone, code))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(objectReponse -> {
                    // Closes the dialog before running the caller's follow-up Runnable.
                    dismiss();
                    mRunnable.run();
                }, e -> KUtil.netErrToast(e));
    }

}
