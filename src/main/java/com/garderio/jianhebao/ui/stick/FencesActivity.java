/*
 * Shows a device's fences (guard areas) in a list and keeps that list in step with the server.
 * initView starts from an empty Guardarea for the current device, and when a device is present
 * loadFences fetches the server's copy and rebuilds the list. The add button hands a new
 * GuarddataBean to LocationActivity through a static setter. When the BUS_TAG_MOD_FENCES bus event
 * arrives, that bean is appended if it has a name, and modFences posts the whole list and reloads.
 * Deleting or changing an item also posts the full list, but without reloading.
 */
package com.garderio.jianhebao.ui.stick;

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
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.config.BusCons;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Guardarea;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.ui.items.FenceItem;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

//电子围栏
public class FencesActivity extends BaseActivity {
    @BindView(R.id.iv_left_head)
    ImageView mIvLeftHead;
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    @BindView(R.id.rv_List)
    RecyclerView mRvList;
    /**
     * Replaced by the server's object on each successful load; until then it holds only productor,
     * deviceid and an empty list.
     */
    private Guardarea mGuardarea;//需获取到最新的Guardarea
    /**
     * The bean given to LocationActivity by the add button, kept here so the bus handler can
     * append it once it has a name.
     */
    private Guardarea.GuarddataBean mGuarddataBean;
    /**
     * Rebuilt on every setItems call; delete callbacks remove rows from whichever adapter is
     * current.
     */
    private BaseItemAdapter<FenceItem> mItemAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_list;
    }

    @Override
    public void onDebouncingClick(View view) {

    }

    /**
     * An absent or unnamed bean is skipped, but the current list is still posted and then
     * reloaded.
     */
    @BusUtils.Bus(tag = BusCons.BUS_TAG_MOD_FENCES)
    public void modFencesBus() {
        if (ObjectUtils.isNotEmpty(mGuarddataBean) && !StringUtils.isEmpty(mGuarddataBean.getName())) {
            mGuardarea.getGuarddata().add(mGuarddataBean);
            // Cleared so that a later bus event cannot append the same bean a second time.
            mGuarddataBean = null;
        }
        modFences(true);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this);
        BusUtils.register(this);
        // Placeholder so the add button's size check and modFences have a list even before, or
        // without, a load.
        mGuardarea = new Guardarea();
        if (ObjectUtils.isNotEmpty(NetDataManager.getDevice())) {
            mGuardarea.setProductor(NetDataManager.getDevice().getProductor());
            mGuardarea.setDeviceid(NetDataManager.getDevice().getDeviceid());
        }
        mGuardarea.setGuarddata(new ArrayList<>());
        mIvRightHead.setImageDrawable(getDrawable(R.drawable.ic_add_fence));
        mTvTitleHead.setText("电子围栏");
        ToastUtils.showLong("此功能打开后待机时间将会缩短两天，\n请及时充电使用");
        // With no device no request is sent, and the list stays empty.
        if (ObjectUtils.isNotEmpty(NetDataManager.getDevice())) {
            loadFences();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Results are handled on the main thread. An empty response only shows a toast and leaves
     * mGuardarea and the rows as they were; errors go to KUtil.netErrToast.
     */
    private void loadFences() {
        ReqPost.guardareaFun(ParaManager.guardarea(NetDataManager.getDevice().getProductor(), NetDataManager.getDevice().getDeviceid()))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(guardarea -> {
                    if (ObjectUtils.isEmpty(guardarea)) {
                        ToastUtils.showLong("没有电子围栏数据加载");
                        return;
                    }
                    // The whole object is replaced, so later deletes index into the same list the
                    // new rows are built from.
                    mGuardarea = guardarea;
                    setItems(mRvList, bindItems(guardarea.getGuarddata()));
                }, throwable -> {
                    KUtil.netErrToast(throwable);
                });
    }

    /**
     * Posts the full guarddata list as the device's new set, not a single change; reload is true
     * only from the bus handler, so a newly added fence appears in the rows.
     */
    private void modFences(boolean reload) {
        ReqPost.guardareaFun(ParaManager.guardareaupdate(NetDataManager.getDevice().getProductor(), NetDataManager.getDevice().getDeviceid(), mGuardarea.getGuarddata()))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> {
                    ToastUtils.showLong(response.getMsg());
                    if (reload) {
                        loadFences();
                    }
                }, throwable -> {
                    KUtil.netErrToast(throwable);
                });
    }

    /**
     * Builds a new adapter on each call; the divider decoration is added only on the first.
     */
    public void setItems(RecyclerView rv,
                         List<FenceItem> list) {
        mItemAdapter = new BaseItemAdapter<>();
        mItemAdapter.setItems(list);
        rv.setAdapter(mItemAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.common_item_divider));
        }
    }

    /**
     * Builds one FenceItem per bean, in list order, so a row's position equals its bean's index in
     * mGuardarea's list. A delete callback asks the user first; any other callback just posts the
     * current list.
     */
    private List<FenceItem> bindItems(List<Guardarea.GuarddataBean> list) {
        List<FenceItem> items = new ArrayList<>();
        for (Guardarea.GuarddataBean guarddataBean : list) {
            items.add(new FenceItem(guarddataBean, (position, isDelete) -> {
                if (isDelete) {
                    DialogHelper.tipsDialog("提示", "请问是否删除围栏？", R.layout.dialog_tips, () -> {
                        // The row and the list entry are removed at the same index so the two stay
                        // aligned for later deletes; the change is then posted without a reload.
                        mItemAdapter.removeItem(position, true);
                        mGuardarea.getGuarddata().remove(position);
                        modFences(false);
                    });
                } else {
                    modFences(false);
                }
            }));
        }
        return items;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus events from reaching this activity after it is gone.
        BusUtils.unregister(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left_head, R.id.iv_right_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_head:
                finish();
                break;
            case R.id.iv_right_head:
                // A fence needs the device's position and is saved to the device, so none is added
                // without one. The limit is ten fences; the count comes from the local list, which
                // after a load is the server's list.
                if (ObjectUtils.isEmpty(NetDataManager.getDevice())) {
                    ToastUtils.showLong("请在侧滑菜单长按绑定设备在使用！");
                } else if (mGuardarea.getGuarddata().size() < 10) {
                    // The assignment stores the same new bean here and in LocationActivity, so
                    // whatever is filled in there is what modFencesBus appends.
                    LocationActivity.setGuarddata(mGuarddataBean = new Guardarea.GuarddataBean());
                    ActivityUtils.startActivity(new Intent(view.getContext(), LocationActivity.class)
                            .putExtra("set_activity_val", "activity_enclosure"));
                } else {
                    ToastUtils.showLong("安全区域最多只能添加10个");
                }
                break;
        }
    }
}
