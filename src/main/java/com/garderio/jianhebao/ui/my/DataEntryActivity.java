/*
 * Lets the user record blood pressure and blood sugar readings by hand. One Getadddata snapshot is
 * fetched for the current phone. The selected tab (isPressure) picks which of its two lists is
 * shown as DataEntryItem rows. Adding, deleting and clearing all change that snapshot in memory.
 * addData then uploads the whole object and calls netData again, so the list is always redrawn
 * from a fresh server copy.
 */
package com.garderio.jianhebao.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.base.rv.BaseItemAdapter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Getadddata;
import com.garderio.jianhebao.network.bean.ReqCollection;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.dialog.DataEntryDialog;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.ui.items.DataEntryItem;
import com.garderio.jianhebao.utils.KUtil;
import com.garderio.jianhebao.utils.TimeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>数据录入
 *
 */
public class DataEntryActivity extends BaseActivity {
    @BindView(R.id.tv_opt_pressure_data_entry)
    TextView mTvOptPressureDataEntry;
    @BindView(R.id.iv_add_pressure_data_entry)
    ImageView mIvAddPressureDataEntry;
    @BindView(R.id.tv_opt_sugar_data_entry)
    TextView mTvOptSugarDataEntry;
    @BindView(R.id.iv_add_sugar_data_entry)
    ImageView mIvAddSugarDataEntry;
    @BindView(R.id.rv_data_entry)
    RecyclerView mRvDataEntry;
    @BindView(R.id.ll_no_data_entry)
    LinearLayout mLlNoDataEntry;
    /**
     * Holds the latest snapshot from netData. Rendering, item deletion, both add dialogs and
     * clear-all read or change it in place before addData sends it back.
     */
    private Getadddata mGetadddata;
    /**
     * true selects the pressure list (manualdata1), false the sugar list (manualdata2). It starts
     * true, so the first load shows pressure data. It also decides which add button responds.
     */
    private boolean isPressure = true;
    /**
     * Replaced with a new adapter on every setItems call, not updated in place.
     */
    private BaseItemAdapter<DataEntryItem> mItemAdapter;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public int bindLayout() {
        return R.layout.activity_data_entry;
    }


    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Starts the first load; nothing is shown until that request succeeds.
        netData();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View v) {

    }

    /**
     * Posts a "getadddata" body carrying the user's phone. On success it stores the snapshot and
     * rebuilds the list for the current tab. On error it only shows a toast, and the previous
     * snapshot and list stay in place.
     */
    private void netData() {
        mDisposables.add(ReqPost.getadddataFun(ParaManager.getBody("getadddata", new ReqCollection(ParaManager.getPhone())))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(getadddata -> {
            mGetadddata = getadddata;
            setItems(mRvDataEntry, bindItems());
        }, throwable -> KUtil.netErrToast(throwable)));
    }

    /**
     * Stamps the phone on the snapshot and posts the whole object as "updateadddata". On success
     * it calls netData, so the screen shows the server's state after the change. On failure only a
     * toast is shown, and the in-memory edit is not undone.
     */
    private void addData() {
        mGetadddata.setPhone(ParaManager.getPhone());
        mDisposables.add(ReqPost.post(ParaManager.getBody("updateadddata", mGetadddata))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(baseResponse -> {
            netData();
        }, throwable -> KUtil.netErrToast(throwable)));
    }

    /**
     * 绑定与列表适配
     *
     * @param recyclerView
     * @param items
     */
    public void setItems(RecyclerView recyclerView, List<DataEntryItem> items) {
        // Each call builds a new adapter and sets a new LinearLayoutManager, so any earlier scroll
        // position is lost.
        mItemAdapter = new BaseItemAdapter<>();
        mItemAdapter.setItems(items);
        recyclerView.setAdapter(mItemAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 绑定数据
     */
    private List<DataEntryItem> bindItems() {
        // Returns an empty list while no snapshot has loaded; in that case the empty and list
        // views keep their current visibility.
        List<DataEntryItem> itemList = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(mGetadddata)) {
            List<Getadddata.Manualdata1Bean> list;
            if (isPressure) {
                list = mGetadddata.getManualdata1();
            } else {
                list = mGetadddata.getManualdata2();
            }
            // An empty list hides the RecyclerView and shows the "no data" placeholder. Any
            // entries hide the placeholder and show the list.
            if (list.size() > 0) {
                mLlNoDataEntry.setVisibility(View.GONE);
                mRvDataEntry.setVisibility(View.VISIBLE);
            } else {
                mRvDataEntry.setVisibility(View.GONE);
                mLlNoDataEntry.setVisibility(View.VISIBLE);
            }
            for (Getadddata.Manualdata1Bean bean : list) {
                itemList.add(
                        new DataEntryItem(R.layout.view_data_entry_item, bean, () -> {
                            list.remove(bean);
                            addData();
                        })
                );
            }
        }
        return itemList;
    }

    /**
     * 设置选项
     */
    private void setChoice(boolean isPressure) {
        // First resets both tabs to the unselected look, then styles only the chosen one. Doing it
        // in this order means switching tabs never leaves both highlighted.
        mTvOptPressureDataEntry.setBackground(ResourceUtils.getDrawable(R.drawable.login_bg_no_radius_selector));
        mTvOptSugarDataEntry.setBackground(ResourceUtils.getDrawable(R.drawable.login_bg_no_radius_selector));
        mIvAddPressureDataEntry.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_add_data1));
        mIvAddSugarDataEntry.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_add_data1));
        mTvOptPressureDataEntry.setTextColor(ColorUtils.getColor(R.color.text_color_999));
        mTvOptSugarDataEntry.setTextColor(ColorUtils.getColor(R.color.text_color_999));
        // Stored before bindItems runs, so the rebuild reads the newly chosen list. Switching tabs
        // uses the cached snapshot and makes no network call.
        this.isPressure = isPressure;
        if (isPressure) {
            mTvOptPressureDataEntry.setBackground(ResourceUtils.getDrawable(R.drawable.login_bg_radius_selector));
            mIvAddPressureDataEntry.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_add_data));
            mTvOptPressureDataEntry.setTextColor(ColorUtils.getColor(R.color.white));
            setItems(mRvDataEntry, bindItems());
        } else {
            mTvOptSugarDataEntry.setBackground(ResourceUtils.getDrawable(R.drawable.login_bg_radius_selector));
            mIvAddSugarDataEntry.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_add_data));
            mTvOptSugarDataEntry.setTextColor(ColorUtils.getColor(R.color.white));
            setItems(mRvDataEntry, bindItems());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and clicks through DataEntryActivity_ViewBinding. The
        // returned Unbinder is not kept.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        mDisposables.dispose();
        super.onDestroy();
    }


    @OnClick({R.id.iv_left_head, R.id.tv_opt_pressure_data_entry, R.id.iv_add_pressure_data_entry, R.id.tv_opt_sugar_data_entry,
            R.id.iv_add_sugar_data_entry,
            R.id.tv_right_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_head:
                finish();
                break;
            case R.id.tv_opt_pressure_data_entry:
                setChoice(true);
                break;
            case R.id.iv_add_pressure_data_entry:
                // On the sugar tab the pressure add button does nothing; each add button works
                // only while its own tab is selected.
                if (!isPressure) {
                    return;
                }
                DialogHelper.dataEntryDialog(R.layout.dialog_pressure_data_entry, new DataEntryDialog.IDataEntryListener() {
                    @Override
                    public void onDataEntry(String lowEntry, String highEntry) {
                        // Both values must pass KUtil.isNumber before a record is built. Readings
                        // of 80 and 120 are stored as the value "80/120" with unit mmHg and the
                        // current time as "yyyy-MM-dd HH:mm:ss".
                        if (!KUtil.isNumber(lowEntry) || !KUtil.isNumber(highEntry)) {
                            ToastUtils.showLong("请输入正确的数值");
                            return;
                        }
                        if (ObjectUtils.isEmpty(mGetadddata)) {
                            ToastUtils.showLong("数据加载中...");
                            return;
                        }
                        Getadddata.Manualdata1Bean bean = new Getadddata.Manualdata1Bean();
                        bean.setUnit("mmHg");
                        bean.setValue(lowEntry + "/" + highEntry);
                        bean.setName("血压：");
                        bean.setTime(TimeUtil.formatSTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                        // Appends to the pressure list in memory; addData uploads it, and the next
                        // refetch shows it.
                        mGetadddata.getManualdata1().add(bean);
                        addData();
                    }
                });
                break;
            case R.id.tv_opt_sugar_data_entry:
                setChoice(false);
                break;
            case R.id.iv_add_sugar_data_entry:
                if (isPressure) {
                    return;
                }
                // The sugar dialog uses a different layout and the same listener type; only the
                // first string is used.
                DialogHelper.dataEntryDialog(R.layout.dialog_pressure_data_entry1, new DataEntryDialog.IDataEntryListener() {
                    @Override
                    public void onDataEntry(String lowEntry, String highEntry) {
                        // Only the first value is checked and stored; for example "5.6" becomes
                        // value "5.6" with unit mmol/L.
                        if (!KUtil.isNumber(lowEntry)) {
                            ToastUtils.showLong("请输入正确的数值");
                            return;
                        }
                        if (ObjectUtils.isEmpty(mGetadddata)) {
                            ToastUtils.showLong("数据加载中...");
                            return;
                        }
                        Getadddata.Manualdata1Bean bean = new Getadddata.Manualdata1Bean();
                        bean.setUnit("mmol/L");
                        bean.setValue(lowEntry);
                        bean.setName("血糖浓度：");
                        bean.setTime(TimeUtil.formatSTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                        mGetadddata.getManualdata2().add(bean);
                        addData();
                    }
                });
                break;
            case R.id.tv_right_head:
                // After the user confirms, both lists are emptied, not just the visible tab's, and
                // the empty snapshot is uploaded.
                DialogHelper.tipsDialog("温馨提示", "确认清空所有数据吗?", R.layout.dialog_reminder, () -> {
                    if (ObjectUtils.isEmpty(mGetadddata)) {
                        ToastUtils.showLong("数据加载中...");
                        return;
                    }
                    mGetadddata.getManualdata1().clear();
                    mGetadddata.getManualdata2().clear();
                    addData();
                });
                break;
        }
    }

}
