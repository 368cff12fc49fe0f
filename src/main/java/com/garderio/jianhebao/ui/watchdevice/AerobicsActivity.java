/*
 * Shows a device's step history as a line chart that switches between this week and this month. On
 * start, if a device is selected, initView requests the step data. netDataWeek keeps the response
 * in mGetsteps and draws the weekly list. The switch then redraws from that cached object without
 * another request. setData rebuilds the chart from any list of day records: the newest day's count
 * goes into the text view, and only non-zero days are plotted.
 */
package com.garderio.jianhebao.ui.watchdevice;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ObjectUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Getsteps;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.ui.stick.healthy.ChartLine;
import com.garderio.jianhebao.utils.KUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class AerobicsActivity extends BaseActivity {
    @BindView(R.id.tv_title_head)
    TextView    mTvTitleHead;
    @BindView(R.id.iv_right_head)
    ImageView   mIvRightHead;
    @BindView(R.id.tv_steps_aerobice)
    TextView    mTvStepsAerobice;
    @BindView(R.id.tv_time_aerobics)
    TextView    mTvTimeAerobics;
    @BindView(R.id.s_time_aerobics)
    Switch      mSTimeAerobics;
    @BindView(R.id.chart_line_aerobics)
    LineChart   mChartLineAerobics;

    /**
     * Holds the last successful step response, with both the weekly and the monthly lists; it
     * stays null until the request succeeds, and the switch handler checks for that.
     */
    private Getsteps mGetsteps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_aerobics;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTvTitleHead.setText("有氧运动");
        mIvRightHead.setVisibility(View.INVISIBLE);

        // Without a selected device no request is made, so mGetsteps stays null and the chart
        // stays empty.
        if (!ObjectUtils.isEmpty(NetDataManager.getDevice())) {
            netDataWeek(ParaManager.getsteps(NetDataManager.getDevice().getProductor(), NetDataManager.getDevice().getDeviceid(), ""));
        }
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @OnClick({R.id.iv_left_head, R.id.s_time_aerobics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_head:
                finish();
                break;
            case R.id.s_time_aerobics:
                // no step data loaded yet
                if (mGetsteps == null) {
                    break;
                }
                // Checked means month and unchecked means week; the label and the data are
                // switched together, so they always describe the same range.
                if (mSTimeAerobics.isChecked()) {
                    mTvTimeAerobics.setText("本月");
                    setData(mGetsteps.getDatamonth());
                } else {
                    mTvTimeAerobics.setText("本周");
                    setData(mGetsteps.getDataweek());
                }

                break;
        }
    }

    /**
     * Checks the device again before showing the loading dialog, so the dialog never opens for a
     * request that is never sent.
     */
    private void netDataWeek(RequestBody body) {
        if (ObjectUtils.isEmpty(NetDataManager.getDevice())) {
            return;
        }

        DialogHelper.showDialog("正在加载...");
        // The request runs on a new thread and its result is handled on the main thread, so the
        // views can be updated in the callbacks; the dialog is dismissed on both success and
        // error, and an error is shown and leaves any earlier data in place.
        ReqPost.getstepsFun(body).compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(getsteps -> {
                    mGetsteps = getsteps;
                    mTvTimeAerobics.setText("本周");
                    setData(mGetsteps.getDataweek());
                    DialogHelper.dismiss();
                }, throwable -> {
                    DialogHelper.dismiss();
                    KUtil.netErrToast(throwable);
                });
    }

    /**
     * Clears the chart first, so an empty or null list leaves a blank chart and an unchanged step
     * text.
     */
    public void setData(List<Getsteps.DatamonthBean> datas) {

        mChartLineAerobics.clear();

        if (ObjectUtils.isEmpty(datas)) {
            return;
        }

        ArrayList<Entry> values = new ArrayList<>();
        List<String> xDatas = new ArrayList<>();

        // Shows the last element's count even when it is zero, so "0步" can appear for a day that
        // is not plotted.
        mTvStepsAerobice.setText(datas.get(datas.size() - 1).getSteps() + "步");

        int xInt = 0;

        for (Getsteps.DatamonthBean dataBean : datas) {
            // A steps string that is not an integer throws NumberFormatException here.
            int step = Integer.valueOf(dataBean.getSteps());
            // Skipping a zero day advances neither the x index nor the label list, so labels stay
            // aligned with entries; for steps "0","120","0","300" the entries are (0,120) and
            // (1,300), labelled with the second and fourth dates.
            if (step == 0) {
                continue;
            }
            xDatas.add(dataBean.getDate());

            values.add(new Entry(xInt++, step));
        }

        // Auto lets the chart choose the y range, and int mode is set because the values are whole
        // step counts.
        new ChartLine(mChartLineAerobics, xDatas)
                .setValues1("", values)
                .setAuto(true)
                .setInt(true)
                .create();

    }
}
