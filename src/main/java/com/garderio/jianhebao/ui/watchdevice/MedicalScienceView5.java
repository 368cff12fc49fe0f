/*
 * Shows a sleep total and a weekly or monthly step chart. onCallData formats the device's sleep
 * time, then fetches step data for the device held by NetDataManager. The response is kept in
 * mGetsteps, and the switch swaps the chart between its week and month lists. setData is the one
 * method that fills the chart and the step text, so both follow whichever list was drawn last.
 */
package com.garderio.jianhebao.ui.watchdevice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Device;
import com.garderio.jianhebao.network.bean.Getsteps;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.ui.stick.healthy.ChartLine;
import com.garderio.jianhebao.ui.stick.healthy.IHealthyDataListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class MedicalScienceView5 extends LinearLayout implements IHealthyDataListener {

    @BindView(R.id.tv_time_aerobics)
    TextView mTvTimeAerobics;
    @BindView(R.id.s_time_aerobics)
    Switch mSTimeAerobics;
    @BindView(R.id.chart_line_aerobics)
    LineChart mChartLineAerobics;

    @BindView(R.id.tv_time_science)
    TextView mTvTimeScience;
    @BindView(R.id.tv_step_science)
    TextView mTvStepScience;

    private View mView;
    /**
     * Last step response; it stays null until the first request succeeds, and the switch handler
     * checks for that.
     */
    private Getsteps mGetsteps;

    public MedicalScienceView5(Context context) {
        super(context);
        initView();
    }

    public MedicalScienceView5(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    private void initView() {
        mView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_medical_science5, this, false);
        ButterKnife.bind(this, mView);
        addView(mView);
    }

    @Override
    public void onCallData(Device device) {
        // Both the device and its medicine block must be present, since the sleep time is read
        // from the latter.
        if (ObjectUtils.isEmpty(device) || ObjectUtils.isEmpty(device.getMedicine())) {
            return;
        }
        // The sleep time is parsed as an integer count of minutes and shown in hours to one
        // decimal, so "450" becomes 7.5小时; a non-numeric value throws.
        final int time = Integer.valueOf(device.getMedicine().getSleeptime());
        mTvTimeScience.setText(NumberUtils.format(time / 60.0, 1) + "小时");

        // Request values come from NetDataManager's current device, not from the device argument;
        // with no current device there is nothing to ask for.
        if (ObjectUtils.isEmpty(NetDataManager.getDevice())) {
            return;
        }
        netDataWeek(ParaManager.getsteps(NetDataManager.getDevice().getProductor(), NetDataManager.getDevice().getDeviceid(), ""));
    }

    private void netDataWeek(RequestBody body) {
        if (ObjectUtils.isEmpty(NetDataManager.getDevice())) {
            return;
        }
        // The loading dialog is dismissed on both success and error, so every request that opens
        // it also closes it.
        DialogHelper.showDialog("正在加载...");
        // The request runs on a new thread and its result arrives on the main thread, where the
        // views are updated. A success stores the response, labels the chart 本周 and draws the week
        // list.
        ReqPost.getstepsFun(body)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(bean -> {
                    mGetsteps = bean;
                    mTvTimeAerobics.setText("本周");
                    setData(mGetsteps.getDataweek());
                    DialogHelper.dismiss();
                }, throwable -> DialogHelper.dismiss());
    }

    public void setData(List<Getsteps.DatamonthBean> steps) {
        // Clearing comes first, so a null or empty list leaves an empty chart and the previous
        // step text in place.
        mChartLineAerobics.clear();
        if (ObjectUtils.isEmpty(steps)) {
            return;
        }

        // The step text shows the last element's count, even when that count is zero and is left
        // out of the chart.
        mTvStepScience.setText(steps.get(steps.size() - 1).getSteps() + "步");

        ArrayList<Entry> lineData = new ArrayList<>();

        List<String> times = new ArrayList<>();

        // Zero-step days are skipped and x counts only kept days, so x and times stay aligned;
        // steps 0, 1200, 900 give entries (0,1200) and (1,900).
        int index = 0;
        for (Getsteps.DatamonthBean bean : steps) {
            final int s = Integer.valueOf(bean.getSteps());
            if (s == 0) {
                continue;
            }
            // substring(5) drops the first five characters, which for a yyyy-MM-dd date leaves
            // MM-dd; a shorter string throws.
            times.add(bean.getDate().substring(5));
            lineData.add(new Entry(index, s));
            index++;
        }
        new ChartLine(mChartLineAerobics, times).setValues1("", lineData).setAuto(true).create();
    }


    /**
     * This runs as a click listener, and a Switch toggles its state before click listeners run, so
     * isChecked already reflects the new position.
     */
    @OnClick(R.id.s_time_aerobics)
    public void onViewClicked() {
        // nothing to switch between until the step data has loaded
        if (mGetsteps == null) {
            return;
        }
        // Checked shows the month list under 本月, unchecked shows the week list under 本周.
        if (mSTimeAerobics.isChecked()) {
            mTvTimeAerobics.setText("本月");
            setData(mGetsteps.getDatamonth());
        } else {
            mTvTimeAerobics.setText("本周");
            setData(mGetsteps.getDataweek());
        }
    }
}
