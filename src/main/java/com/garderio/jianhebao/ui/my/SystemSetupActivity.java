/*
 * Shows the system settings list of eight rows that open other screens or web pages, clear the app
 * cache, or offer an app update. initView reads the cache size before building the rows so the
 * cache row can show it, then asks the server about the current version name. A positive answer
 * sets isUpdate, stores the update details and changes row 7's text. Rows 6 and 7 are updated by
 * position, so the row order in bindItems must stay fixed. The version request is disposed in
 * onDestroy.
 */
package com.garderio.jianhebao.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.base.rv.BaseItemAdapter;
import com.blankj.base.rv.RecycleViewDivider;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.WebHeadActivity;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.ui.items.SettingItem;
import com.garderio.jianhebao.utils.DataCleanManager;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SystemSetupActivity extends BaseActivity {

    private BaseItemAdapter<SettingItem> mItemAdapter;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    @BindView(R.id.rv_List)
    RecyclerView mRvList;
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    /**
     * Stays false until the server reports an update, including when the request fails.
     */
    private boolean isUpdate = false;
    /**
     * Stays null if reading the cache size throws, and the cache row then shows that null value.
     */
    private String mCacheSize;
    private String mUpDetails = "";
    /**
     * Holds the version request so onDestroy can cancel it.
     */
    private Disposable mDisposable;

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mTvTitleHead.setText("系统设置");
        mIvRightHead.setVisibility(View.INVISIBLE);
        try {
            mCacheSize = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Rows must exist before upVersion starts, because its callback updates adapter item 7.
        setItems(mRvList, bindItems());
        upVersion();
    }

    public void setItems(RecyclerView rv, final List<SettingItem> items) {
        mItemAdapter = new BaseItemAdapter<>();
        mItemAdapter.setItems(items);
        rv.setAdapter(mItemAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.common_item_divider));

    }

    private List<SettingItem> bindItems() {
        return CollectionUtils.newArrayList(
                new SettingItem(R.layout.view_system_setting_item, "消息提示", R.drawable.ic_system_setup_1, () -> ActivityUtils.startActivity(MsgTipsActivity.class)),
                new SettingItem(R.layout.view_system_setting_item, "修改手机", R.drawable.ic_system_setup_2, () -> ActivityUtils.startActivity(ChangePhoneActivity.class)),
                new SettingItem(R.layout.view_system_setting_item, "修改密码", R.drawable.ic_system_setup_3, () -> ActivityUtils.startActivity(ChangePswActivity.class)),
                new SettingItem(R.layout.view_system_setting_item, "关于我们", R.drawable.ic_system_setup_4, () -> ActivityUtils.startActivity(AboutUsActivity.class)),
                new SettingItem(R.layout.view_system_setting_item, "服务协议", R.drawable.ic_system_setup_5, () -> WebHeadActivity.start("http://app-site.example/app/agreement.html", "服务协议")),
                new SettingItem(R.layout.view_system_setting_item, "隐私政策", R.drawable.ic_system_setup_6, () -> ActivityUtils.startActivity(new Intent(this, WebHeadActivity.class)
                        .putExtra("act_web_url", "http://app-site.example/app/private.html")
                        .putExtra("act_title_head", "隐私政策"))),
                new SettingItem(R.layout.view_system_setting_item, "清除缓存", mCacheSize, R.drawable.ic_system_setup_7, () -> {
                    // On confirm the cache is cleared, its size is read again and shown on row 6,
                    // the cache row.
                    DialogHelper.tipsDialog("温馨提示", "是否清除应用缓存?", R.layout.dialog_reminder, () -> {
                        DataCleanManager.clearAllCache(this);
                        try {
                            mCacheSize = DataCleanManager.getTotalCacheSize(this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mItemAdapter.getItem(6).upContent(mCacheSize);
                    });
                }),
                new SettingItem(R.layout.view_system_setting_item, "版本升级", AppUtils.getAppVersionName(), R.drawable.ic_system_setup_8, () -> {
                    // The row checks only isUpdate, so it shows the already-latest toast until a
                    // positive server reply arrives.
                    if (isUpdate) {
                        // The dialog shows the stored details, and confirming calls
                        // KUtil.goAppStore.
                        DialogHelper.tipsDialog("版本升级", mUpDetails, R.layout.dialog_up_version, () -> KUtil.goAppStore());
                    } else {
                        ToastUtils.showLong("已是最新版本！");
                    }
                })
        );
    }

    private void upVersion() {
        mDisposable = ReqPost.updateversionFun(ParaManager.updateversion(AppUtils.getAppVersionName()))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(updateversion -> {
                    // Assigns and tests in one step: isUpdate becomes true only when the update
                    // field equals "1", and only then are the details stored and row 7's text
                    // replaced.
                    if (isUpdate = updateversion.getUpdate().equals("1")) {
                        mUpDetails = updateversion.getDetails();
                        mItemAdapter.getItem(7).upContent("发现新版本，点击更新！");
                    }
                }, error -> KUtil.netErrToast(error));

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late reply from updating the adapter after the screen is gone.
        if (mDisposable != null) mDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }


    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View v) {

    }

    /**
     * The left header icon closes this screen.
     */
    @OnClick(R.id.iv_left_head)
    public void onViewClicked() {
        finish();
    }
}
