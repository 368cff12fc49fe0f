/*
 * Builds an alarm-time screen with two wheels, one for two-digit hours and one for two-digit
 * minutes, plus seven rows that each show or hide a check mark. initView fills both label lists,
 * then gives each wheel its data, a style and its own adapter. onViewClicked sends the back arrow
 * to finish and each row tap to selectWheel, which flips that row's check mark. The chosen time
 * and checked rows live only in the wheels and in the check marks' visibility, since nothing here
 * reads or stores them.
 */
package com.garderio.jianhebao.ui.my;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ColorUtils;
import com.garderio.jianhebao.R;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;

/**
 * @用途： 闹钟设置
 */
public class SettingAlarmClockActivity extends BaseActivity {

    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    @BindView(R.id.wheelview1)
    WheelView mWheelview1;
    @BindView(R.id.wheelview2)
    WheelView mWheelview2;
    @BindView(R.id.iv_setting_wheel0)
    ImageView mIvSettingWheel0;
    @BindView(R.id.iv_setting_wheel1)
    ImageView mIvSettingWheel1;
    @BindView(R.id.iv_setting_wheel2)
    ImageView mIvSettingWheel2;
    @BindView(R.id.iv_setting_wheel3)
    ImageView mIvSettingWheel3;
    @BindView(R.id.iv_setting_wheel4)
    ImageView mIvSettingWheel4;
    @BindView(R.id.iv_setting_wheel5)
    ImageView mIvSettingWheel5;
    @BindView(R.id.iv_setting_wheel6)
    ImageView mIvSettingWheel6;
    /**
     * Hour labels for the first wheel: 24 entries, "00" through "23".
     */
    private ArrayList<String> mHourList;
    /**
     * Minute labels for the second wheel: 60 entries, "00" through "59".
     */
    private ArrayList<String> mMinuteList;


    @Override
    public int bindLayout() {
        return R.layout.activity_setting_alarm_clock;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mTvTitleHead.setText("闹钟设置");
        mIvRightHead.setVisibility(View.INVISIBLE);
        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();
        // Values below ten get a leading zero so every label is two characters: 7 becomes "07",
        // while 15 stays "15".
        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                mHourList.add("0" + i);
            } else {
                mHourList.add(i + "");
            }
        }
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                mMinuteList.add("0" + i);
            } else {
                mMinuteList.add(i + "");
            }
        }

        // Each wheel gets its own style object and adapter instance, so changing one wheel's look
        // leaves the other untouched.
        WheelView.WheelViewStyle hourStyle = new WheelView.WheelViewStyle();
        mWheelview1.setWheelData(mHourList);

        hourStyle.backgroundColor = ColorUtils.getColor(R.color.transparent);
        hourStyle.textColor = Color.parseColor("#999999");
        hourStyle.selectedTextColor = ColorUtils.getColor(R.color.app_blue);
        // The selected row is drawn at 22 against 18 for the others, and in blue rather than grey,
        // so the centred value stands out.
        hourStyle.selectedTextSize = 22;
        hourStyle.textSize = 18;
        mWheelview1.setWheelAdapter(new MyWheelAdapter(this));
        mWheelview1.setStyle(hourStyle);


        WheelView.WheelViewStyle minuteStyle = new WheelView.WheelViewStyle();
        mWheelview2.setWheelData(mMinuteList);

        minuteStyle.backgroundColor = ColorUtils.getColor(R.color.transparent);
        minuteStyle.textColor = Color.parseColor("#999999");
        minuteStyle.selectedTextColor = ColorUtils.getColor(R.color.app_blue);
        minuteStyle.selectedTextSize = 22;
        minuteStyle.textSize = 18;
        mWheelview2.setWheelAdapter(new MyWheelAdapter(this));
        mWheelview2.setStyle(minuteStyle);

        mWheelview1.setOnWheelItemSelectedListener((position, o) -> {
        });

        mWheelview2.setOnWheelItemSelectedListener((position, o) -> {
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View v) {

    }

    /**
     * The back arrow closes the screen, and the seven rows ll_setting_wheel0 to ll_setting_wheel6
     * each map to their own check-mark image.
     */
    @OnClick({R.id.iv_left_head, R.id.ll_setting_wheel0, R.id.ll_setting_wheel1, R.id.ll_setting_wheel2, R.id.ll_setting_wheel3, R.id.ll_setting_wheel4, R.id.ll_setting_wheel5, R.id.ll_setting_wheel6, 2131297408})
    public void onViewClicked(View view) {
        // Any bound id without a matching case falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.iv_left_head:
                finish();
                break;
            case R.id.ll_setting_wheel0:
                selectWheel(mIvSettingWheel0);
                break;
            case R.id.ll_setting_wheel1:
                selectWheel(mIvSettingWheel1);
                break;
            case R.id.ll_setting_wheel2:
                selectWheel(mIvSettingWheel2);
                break;
            case R.id.ll_setting_wheel3:
                selectWheel(mIvSettingWheel3);
                break;
            case R.id.ll_setting_wheel4:
                selectWheel(mIvSettingWheel4);
                break;
            case R.id.ll_setting_wheel5:
                selectWheel(mIvSettingWheel5);
                break;
            case R.id.ll_setting_wheel6:
                selectWheel(mIvSettingWheel6);
                break;
            default:
                break;
        }
    }

    // Toggles the check mark of a wheel row
    private void selectWheel(View v) {
        // Only VISIBLE counts as checked, so an INVISIBLE mark is treated as unchecked and becomes
        // VISIBLE. Hiding uses GONE, which also frees the mark's space in the row.
        if (v.getVisibility() == View.VISIBLE) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }


}
