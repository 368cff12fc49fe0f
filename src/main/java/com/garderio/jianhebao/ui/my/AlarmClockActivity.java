/*
 * Shows an alarm-clock screen with two alarm rows, each a switch plus a time label and a weekday
 * label, bound from activity_alarm_clock by ButterKnife in onCreate. initView sets the title and
 * hides the right header icon. onViewClicked is the single click handler: the back icon closes the
 * screen and a tap on the first alarm row opens SettingAlarmClockActivity.
 */
package com.garderio.jianhebao.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.garderio.jianhebao.R;

/**
 * 类描述：闹钟提醒
 */
public class AlarmClockActivity extends BaseActivity {

    /**
     * Header icon on the right, hidden in initView; INVISIBLE, unlike GONE, still keeps its layout
     * space.
     */
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.s_set_time_alarm_clock1)
    Switch mSSetTimeAlarmClock1;
    @BindView(R.id.tv_time_alarm_clock1)
    TextView mTvTimeAlarmClock1;
    @BindView(R.id.tv_week_alarm_clock1)
    TextView mTvWeekAlarmClock1;
    @BindView(R.id.s_set_time_alarm_clock2)
    Switch mSSetTimeAlarmClock2;
    @BindView(R.id.tv_time_alarm_clock2)
    TextView mTvTimeAlarmClock2;
    @BindView(R.id.tv_week_alarm_clock2)
    TextView mTvWeekAlarmClock2;

    @Override
    public int bindLayout() {
        return R.layout.activity_alarm_clock;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTvTitleHead.setText("闹钟");
        mIvRightHead.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects onViewClicked through
        // AlarmClockActivity_ViewBinding, which searches the window's decor view, so the layout
        // must already be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    /**
     * All five ids share this one method, and the clicked view's id selects the action.
     */
    @OnClick({R.id.iv_left_head, R.id.s_set_time_alarm_clock1, R.id.ll_time_alarm_clock1, R.id.s_set_time_alarm_clock2, R.id.ll_time_alarm_clock2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_head:
                finish();
                break;
            case R.id.ll_time_alarm_clock1:
                ActivityUtils.startActivity(SettingAlarmClockActivity.class);
                break;
        }
    }
}
