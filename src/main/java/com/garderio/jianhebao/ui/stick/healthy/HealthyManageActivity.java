/*
 * Shows a summary of the current device's health readings (photo, name, age, heart rate, blood
 * pressure, update time and battery) and links to detail screens. initView binds the views and
 * sets the header. Then, if NetDataManager holds a device, it requests that device's data through
 * ReqPost; the result is stored back in NetDataManager and drawn on the main thread. The
 * subscription is kept in mDisposable so onDestroy can cancel it. onViewClicked routes the header,
 * the photo and the two reading rows to other screens.
 */
package com.garderio.jianhebao.ui.stick.healthy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.ui.stick.UserInfoActivity;
import com.garderio.jianhebao.utils.KUtil;
import com.garderio.jianhebao.utils.PicassoUtil;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HealthyManageActivity extends BaseActivity {
  @BindView(R.id.tv_title_head)
  TextView mTvTitleHead;
  @BindView(R.id.iv_right_head)
  ImageView mIvRightHead;
  @BindView(R.id.tv_name_healthy_manage)
  TextView mTvNameHealthyManage;
  @BindView(R.id.tv_age_healthy_manage)
  TextView mTvAgeHealthyManage;
  @BindView(R.id.iv_energy_healthy_manage)
  ImageView mIvEnergyHealthyManage;
  @BindView(R.id.tv_energy_info_healthy_manage)
  TextView mTvEnergyInfoHealthyManage;
  @BindView(R.id.iv_user_healthy_manage)
  RadiusImageView mIvUserHealthyManage;
  @BindView(R.id.tv_update_time_healthy_manage)
  TextView mTvUpdateTimeHealthyManage;
  @BindView(R.id.tv_heart_rate_healthy_manage)
  TextView mTvHeartRateHealthyManage;
  @BindView(R.id.tv_blood_pressure_healthy_manage)
  TextView mTvBloodPressureHealthyManage;
  /**
   * Holds the single device-data request. It stays null when no device is set, which is why
   * onDestroy checks it.
   */
  private Disposable mDisposable;

  @Override
  public int bindLayout() {
    return R.layout.activity_healthy_manage;
  }

  @Override
  public void initView(Bundle savedInstanceState, View contentView) {
    // Binding has to come before any use of the annotated fields below.
    ButterKnife.bind(this);

    // The header reads "Health management". INVISIBLE hides the right header icon but keeps its
    // space in the layout.
    mTvTitleHead.setText("健康管理");
    mIvRightHead.setVisibility(View.INVISIBLE);

    // With no device, no request is made and the reading views keep their layout defaults.
    if (ObjectUtils.isEmpty(NetDataManager.getDevice())) return;
    // handleResult turns the response into the device object delivered below. Work is subscribed
    // on a new thread, and results are observed on the main thread so the lambdas can touch views.
    mDisposable = ReqPost.devicedataFun(ParaManager.devicedata(NetDataManager.getDevice()
      .getProductor(), NetDataManager.getDevice()
      .getDeviceid()))
      .compose(ResponseTransformer.handleResult())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.newThread())
      .subscribe(device -> {
        // The device data is stored in NetDataManager before any view is updated.
        NetDataManager.setDevicedata(device);

        PicassoUtil.picassoClip(device.getInformation()
          .getImgUrl(), 56, 56, mIvUserHealthyManage);

        mTvUpdateTimeHealthyManage.setText("（更新于" + device.getUpdatetime() + "）");

        // Only the unit suffix is grey at 12dp; the number keeps default styling. For example, a
        // pulse of "72" shows as 72次/分 (beats per minute).
        SpanUtils.with(mTvHeartRateHealthyManage)
          .append(device.getHeartrate())
          .append("次/分")
          .setForegroundColor(Color.parseColor("#999999"))
          .setFontSize(12, true)
          .create();
        // Shows the systolic and getDilatation values joined by a slash, followed by a grey 12dp
        // mmHg, e.g. 120/80mmHg.
        SpanUtils.with(mTvBloodPressureHealthyManage)
          .append(device.getSystolic() + "/" + device.getDilatation())
          .append("mmHg")
          .setForegroundColor(Color.parseColor("#999999"))
          .setFontSize(12, true)
          .create();
        setEnergyInfo(Integer.valueOf(device.getBattery()));

        String name = device.getInformation()
          .getName();
        String age = device.getInformation()
          .getAge();
        // A sex code of "0" maps to 女 (female); any other value, including empty, maps to 男
        // (male). A null code would throw.
        String sex = device.getInformation()
          .getSex()
          .equals("0") ? "女" : "男";

        if (!StringUtils.isEmpty(name)) mTvNameHealthyManage.setText(name);
        // The age text is prefixed with the sex label, so sex "1" and age "70" give 男70 岁.
        if (!StringUtils.isEmpty(age)) mTvAgeHealthyManage.setText(sex + age + " 岁");
      }, throwable -> {
        // Request failures are passed to KUtil.netErrToast.
        KUtil.netErrToast(throwable);
      });
  }

  /**
   * Sets the label to 手杖 (cane) plus the percent, then picks one of five icons by descending
   * thresholds: 90 and up ic_energy1, 70–89 ic_energy2, 50–69 ic_energy3, 30–49 ic_energy4, below
   * 30 ic_energy5. For example, 75 fails the first test and matches >= 70.
   */
  private void setEnergyInfo(int electric) {
    mTvEnergyInfoHealthyManage.setText("手杖 " + electric + "%");

    if (electric >= 90) mIvEnergyHealthyManage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy1));
    else if (electric >= 70)
      mIvEnergyHealthyManage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy2));
    else if (electric >= 50)
      mIvEnergyHealthyManage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy3));
    else if (electric >= 30)
      mIvEnergyHealthyManage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy4));
    else if (electric < 30)
      mIvEnergyHealthyManage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_energy5));
  }

  /**
   * Left empty; all loading happens in initView.
   */
  @Override
  public void initData(Bundle bundle) {

  }

  /**
   * The cut-user row is bound here but has no case below, so tapping it does nothing.
   */
  @OnClick({R.id.iv_left_head,
    R.id.iv_user_healthy_manage,
    R.id.ll_cut_user_healthy_manage,
    R.id.ll_heart_rate_healthy_manage,
    R.id.ll_blood_pressure_healthy_manage
  })
  public void onViewClicked(View v) {
    // Dispatches on the id of the tapped view.
    switch (v.getId()) {
      case R.id.iv_left_head:
        finish();
        break;
      case R.id.iv_user_healthy_manage:
        ActivityUtils.startActivity(UserInfoActivity.class);
        break;
      case R.id.ll_heart_rate_healthy_manage:
        // Both reading rows open HealthyInfoActivity with the device marker "stick". activity_val
        // is 0 for heart rate and 1 for blood pressure.
        ActivityUtils.startActivity(new Intent(this, HealthyInfoActivity.class)
          .putExtra("activity_val", 0)
          .putExtra("activity_dev", "stick"));
        break;
      case R.id.ll_blood_pressure_healthy_manage:
        ActivityUtils.startActivity(new Intent(this, HealthyInfoActivity.class)
          .putExtra("activity_val", 1)
          .putExtra("activity_dev", "stick"));
        break;
    }
  }

  @Override
  public void onDebouncingClick(View v) {

  }

  @Override
  public void doBusiness() {

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels a request still in flight, so its callback cannot touch the views of a destroyed
    // activity.
    if (mDisposable != null) mDisposable.dispose();
  }
}
