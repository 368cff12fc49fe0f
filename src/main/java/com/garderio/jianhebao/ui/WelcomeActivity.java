/*
 * Runs the first-launch guide: a ViewPager over three welcome images with two indicator dots, and
 * a skip button that appears on the last page and counts down four seconds. When the countdown
 * ends or the button is pressed, guid_first is stored as true. The user then goes to LoginActivity
 * if ParaManager has no token id, otherwise to MainActivity. On later launches guid_first is
 * already true, so initView forwards straight to SplashActivity and builds none of the guide.
 */
package com.garderio.jianhebao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.StringUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.ui.login.LoginActivity;
import com.garderio.jianhebao.utils.SPUManager;

public class WelcomeActivity extends BaseActivity {



    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.bt_guide)
    Button btGuide;

    @BindView(R.id.mtv_dian1)
    TextView mtv_dian1;
    @BindView(R.id.mtv_dian2)
    TextView mtv_dian2;

    /**
     * The page count comes from this array; its last index, 2, is the page where the skip button
     * appears.
     */
    private static int[] mGuideIcons = new int[]{
            R.drawable.welcome1,
            R.drawable.welcome2,
            R.drawable.welcome3
    };

    /**
     * Lets the countdown start once. The post-decrement test passes only while index is 1, so
     * returning to the last page later does not restart the timer.
     */
    private int index = 1;
    /**
     * Runs 4000 ms with a tick every 1000 ms. onTick shows millisUntilFinished / 1000 using
     * integer division, so 3600 ms remaining shows 3.
     */
    CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {

            btGuide.setText("跳过 ( " + millisUntilFinished / 1000 + " )");

        }

        @Override
        public void onFinish() {
            // Marks the guide as seen before leaving, so the next launch takes the early return in
            // initView.
            SPUManager.putBoolean("guid_first", true);
            if (StringUtils.isEmpty(ParaManager.getTokenid())) {
                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));

            } else {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            }
            finish();
        }
    };


    @Override
    public int bindLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        if (SPUManager.getBoolean("guid_first", false)) {
            //引导页加载完毕就需要跳转到启动页面
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            // Skips building the adapter and listeners for an activity that is already finishing.
            return;
        }

        vpGuide.setAdapter(new GuideAdapter());
        vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // There are only two dots: position 0 highlights the first and position 1 the
                // second. At position 2 neither branch runs, so the second dot stays highlighted.
                if (position == 0) {
                    mtv_dian1.setBackgroundResource(R.drawable.bg_item_chengse);
                    mtv_dian2.setBackgroundResource(R.drawable.bg_item_hui);
                } else if (position == 1) {
                    mtv_dian2.setBackgroundResource(R.drawable.bg_item_chengse);
                    mtv_dian1.setBackgroundResource(R.drawable.bg_item_hui);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // With three icons the last position is 2, so the button shows only on that page.
                if (position == mGuideIcons.length - 1) {
                    btGuide.setVisibility(View.VISIBLE);//在最后一页显示按钮
                    if (index-- > 0) {
                        countDownTimer.start();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        btGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling first stops onFinish from starting a second activity after this one
                // has already navigated.
                countDownTimer.cancel();
                //按钮的点击事件，跳过引导页
                SPUManager.putBoolean("guid_first", true);
                if (StringUtils.isEmpty(ParaManager.getTokenid())) {

                    startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));

                } else {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                }
                finish();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they no longer update btGuide or navigate after the activity is
        // destroyed.
        countDownTimer.cancel();
    }

    // 适配器实现
    class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mGuideIcons.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching and then added by hand, since the returned page must
            // already be inside the container.
            View view = LayoutInflater.from(WelcomeActivity.this).inflate(R.layout.item_layout_guide, container, false);
            ImageView imageView = view.findViewById(R.id.iv_guide);
            imageView.setImageResource(mGuideIcons[position]);

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // The object returned by instantiateItem is the page view itself, so it can be removed
            // directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // 用来判断是否是由对象生成的界面
            return view == object;
        }
    }
}
