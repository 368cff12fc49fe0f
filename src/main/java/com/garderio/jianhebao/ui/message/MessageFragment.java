package com.garderio.jianhebao.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.base.BaseFragment;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.config.BusCons;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Getmessagelist;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

//消息
public class MessageFragment extends BaseFragment {
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.bar)
    View bar;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rel_con)
    RelativeLayout relCon;
    Unbinder unbinder;
    @BindView(R.id.toolbar_right)
    TextView textRight;

    @BindView(R.id.v_remind1_message)
    View mVRemind1Message;
    @BindView(R.id.tv_remind1_un_message)
    TextView mTvRemind1UnMessage;
    @BindView(R.id.v_remind2_message)
    View mVRemind2Message;
    @BindView(R.id.tv_remind2_un_message)
    TextView mTvRemind2UnMessage;
    @BindView(R.id.tv_remind1_message)
    TextView mTvRemind1Message;
    @BindView(R.id.tv_remind2_message)
    TextView mTvRemind2Message;
    @BindView(R.id.rv_message)
    RemindView mRvMessage;//普通
    @BindView(R.id.shv_message)
    SystemHintView mShvMessage;//系统
    private IOnMsglistener mMsglistener;
    private Getmessagelist mMessages;
    private int mMsgNumber1;
    private int mMsgNumber2;
    private CompositeDisposable mDisposables = new CompositeDisposable();

    @BusUtils.Bus(tag = BusCons.BUS_MSG_UPDATE)
    public void upMsg() {
        netData();
    }

    @BusUtils.Bus(tag = BusCons.BUS_MSG_NUMBER1)
    public void upMsgNumber1(int number) {
        if (number == -100) {
            mMsgNumber1 = 0;
        }else {
            mMsgNumber1 += number;
        }
        setTvNumber(mTvRemind1UnMessage, mMsgNumber1);
    }

    @BusUtils.Bus(tag = BusCons.BUS_MSG_NUMBER2)
    public void upMsgNumber2(int number) {
        if (number == -100) {
            mMsgNumber2 = 0;
        }else {
            mMsgNumber2 += number;
        }
        setTvNumber(mTvRemind2UnMessage, mMsgNumber2);
    }

    private void setTvNumber(TextView textView, int number) {
        if (number > 0) {
            textView.setVisibility(View.VISIBLE);
            if (number > 99) {
                textView.setText("99+");
            } else {
                textView.setText(number + "");
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_message;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        BusUtils.register(this);

        llBack.setVisibility(View.GONE);
        toolbarTitle.setText("消息");
        textRight.setText("清空");
        tabLayout();
        netData();
    }

    @Override
    public void doBusiness() {
    }

    private void netData() {

        mDisposables.add(ReqPost.getmessagelistFun(ParaManager.getmessagelist())
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(messages -> {
                    //消息数量
                    BusUtils.post("bus_msg_number", -100);
                    BusUtils.post("bus_msg_number1", -100);
                    BusUtils.post("bus_msg_number2", -100);


                    mMessages = messages;
                    if (ObjectUtils.isNotEmpty(messages)) {
                        Collections.reverse(mMessages.getMsglist());
                        Collections.reverse(mMessages.getSystemmsglist());
                    }

                    mMsglistener.onMsgLoad(mMessages);

                    //普通
                    int number = 0;
                    for (Getmessagelist.MsglistBean bean : messages.getMsglist()) {
                        if (bean.getRead() == 0) {
                            number++;
                        }
                    }
                    BusUtils.post("bus_msg_number", number);
                    BusUtils.post("bus_msg_number1", number);

                    //系统
                    number = 0;
                    for (Getmessagelist.MsglistBean bean : messages.getSystemmsglist()) {
                        if (bean.getRead() == 0) {
                            number++;
                        }
                    }
                    BusUtils.post("bus_msg_number", number);
                    BusUtils.post("bus_msg_number2", number);


                }, throwable -> {
                    KUtil.netErrToast(throwable);
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDisposables.clear();
        BusUtils.unregister(this);
    }

    private void tabLayout() {
        mMsglistener = mRvMessage;
        textRight.setOnClickListener(v -> {

            DialogHelper.tipsDialog("温馨提示", "确认清空所有数据吗?", R.layout.dialog_reminder, () -> {
                //清空
                if (mMessages == null) {
                    return;
                }

                String id = null;
                //普通
                if (ObjectUtils.isNotEmpty(mMessages.getMsglist()) && mMessages.getMsglist().size() > 0) {
                    id = mMessages.getMsglist().get(0).getId();
                }

                //系统
                if (ObjectUtils.isNotEmpty(mMessages.getSystemmsglist()) && mMessages.getSystemmsglist().size() > 0) {
                    id = mMessages.getSystemmsglist().get(0).getId();
                }
                if (!StringUtils.isEmpty(id)) {
                    setEmpty(id, "2");
                }
            });
        });
    }


    private void setEmpty(String msgid, String action) {
        ReqPost.post(ParaManager.updatemessage(msgid, action))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(baseResponse -> {
                    ToastUtils.showLong(baseResponse.getMsg());
                    netData();
                }, throwable -> {
                    KUtil.netErrToast(throwable);
                });
    }

    private void menuSwitch(int position) {
        mVRemind1Message.setVisibility(View.INVISIBLE);
        mVRemind2Message.setVisibility(View.INVISIBLE);
        mTvRemind1Message.setTextColor(ColorUtils.getColor(R.color.text_color_666));
        mTvRemind2Message.setTextColor(ColorUtils.getColor(R.color.text_color_666));

        mRvMessage.setVisibility(View.GONE);
        mShvMessage.setVisibility(View.GONE);

        switch (position) {
            case 0:
                mVRemind1Message.setVisibility(View.VISIBLE);
                mRvMessage.setVisibility(View.VISIBLE);
                mMsglistener = mRvMessage;
                mMsglistener.onMsgLoad(mMessages);
                mTvRemind1Message.setTextColor(ColorUtils.getColor(R.color.app_blue));
                break;
            case 1:
                mVRemind2Message.setVisibility(View.VISIBLE);
                mShvMessage.setVisibility(View.VISIBLE);
                mMsglistener = mShvMessage;
                mMsglistener.onMsgLoad(mMessages);
                mTvRemind2Message.setTextColor(ColorUtils.getColor(R.color.app_blue));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ll_remind1_message, R.id.ll_remind2_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_remind1_message://普通
                menuSwitch(0);
                break;
            case R.id.ll_remind2_message://系统
                menuSwitch(1);
                break;
        }
    }

    @Override
    public void onDebouncingClick(View view) {

    }

}
