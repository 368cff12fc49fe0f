/*
 * Shows an editable list of the device user's profile fields and lets each row be changed through
 * an input dialog, a sex chooser or a three-level region picker. initView fills the list from
 * bindItems and starts loadData on a single background pool thread. loadData builds the province,
 * city and district lists that showPickerView hands to the picker, and the mHasLoaded flag gates
 * the picker until they are ready. Every edit writes back into a row through mCommonItemAdapter by
 * its fixed position, so those positions must match the order in bindItems.
 */
package com.garderio.jianhebao.ui.stick;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.base.rv.BaseItemAdapter;
import com.blankj.base.rv.RecycleViewDivider;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.ui.items.UserInfoItem;
import com.garderio.jianhebao.ui.stick.healthy.ProvinceInfo;
import com.garderio.jianhebao.utils.KUtil;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.iv_right_head)
    ImageView mIvRightHead;
    @BindView(R.id.rv_users_info)
    RecyclerView mRvUsersInfo;
    /**
     * Created in setCommonItems and read by every edit callback to reach a row by position, so
     * initView must run setCommonItems before any row can be clicked.
     */
    private BaseItemAdapter<UserInfoItem> mCommonItemAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left_head})
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_users_info;
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binds the views before they are used below: the title text, the hidden right icon and
        // the list.
        ButterKnife.bind(this);
        mIvRightHead.setVisibility(View.INVISIBLE);
        mTvTitleHead.setText("设备使用者信息");
        // Builds the rows and the adapter before the region data starts loading, so the rows show
        // their preset contents at once.
        setCommonItems(mRvUsersInfo, bindItems());

        // Province/city/district data is parsed off the main thread
        ThreadUtils.getSinglePool().execute(() -> loadData(KUtil.getProvinceInfos()));
    }

    /**
     * Gives the list its adapter, a vertical layout and a divider, and keeps the adapter in
     * mCommonItemAdapter for later updates by position.
     */
    public void setCommonItems(RecyclerView rvCommon, List<UserInfoItem> items) {
        mCommonItemAdapter = new BaseItemAdapter<>();
        mCommonItemAdapter.setItems(items);
        rvCommon.setAdapter(mCommonItemAdapter);
        rvCommon.setLayoutManager(new LinearLayoutManager(this));
        rvCommon.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, R.drawable.common_item_divider));
    }

    /**
     * Row positions are fixed by this order (0 avatar, 1 name, 2 sex, 3 phone, 4 age, 5 height, 6
     * weight, 7 city), and the indices passed to setInfo, getItem(2) and getItem(7) depend on it,
     * so reordering rows means updating those numbers too.
     */
    private List<UserInfoItem> bindItems() {
        return CollectionUtils.newArrayList(
                new UserInfoItem("头像", "", true, () -> {
                }),
                new UserInfoItem("姓名", "姓某某", () -> setInfo(1, "姓名")),
                new UserInfoItem("性别", "男", () -> DialogHelper.sexOptDialog(content -> {
                    // The chosen sex replaces the content of row 2.
                    mCommonItemAdapter.getItem(2).upContent(content);
                })),
                new UserInfoItem("电话", "12122212121", () -> setInfo(3, "电话")),
                new UserInfoItem("年龄", "38", () -> setInfo(4, "年龄")),
                new UserInfoItem("身高", "165cm", () -> setInfo(5, "身高/cm")),
                new UserInfoItem("体重", "65kg", () -> setInfo(6, "体重/kg")),
                new UserInfoItem("所在城市", "河北 秦皇岛 海港区", () -> showPickerView(false))
        );
    }

    /**
     * index is the row position that the typed text replaces, and title is shown as the dialog
     * heading.
     */
    private void setInfo(int index, String title) {
        DialogHelper.commonInputDialog(title, "请输入您的信息", (dialog, content) ->
                mCommonItemAdapter.getItem(index).upContent(content));
    }

    /**
     * These three lists run in parallel: options2Items.get(p) holds the city names of province p,
     * and options3Items.get(p).get(c) holds the districts of city c in province p, which is the
     * nesting the three-level picker reads.
     */
    private List<ProvinceInfo> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    private void loadData(List<ProvinceInfo> provinces) {
        // The province list is used as it is for the first picker level, while the city and
        // district levels are rebuilt from it below.
        options1Items = provinces;

        for (ProvinceInfo provinceInfo : provinces) {
            List<String> cityList = new ArrayList<>();
            List<List<String>> district = new ArrayList<>();

            for (ProvinceInfo.City city : provinceInfo.getCityList()) {
                cityList.add(city.getName());

                List<String> districtList = new ArrayList<>();
                // A city with a null or empty area list still gets one entry, an empty string, so
                // the third level always has a column for it. For example, a province whose two
                // cities have areas [a, b] and none gives [[a, b], [""]].
                if (city.getArea() != null && city.getArea().size() != 0) {
                    districtList.addAll(city.getArea());
                } else {
                    districtList.add("");
                }
                district.add(districtList);
            }
            options2Items.add(cityList);
            options3Items.add(district);
        }
        // Set only after all three lists are complete, so showPickerView never sees half-built
        // lists.
        mHasLoaded = true;
    }

    private volatile boolean mHasLoaded;

    private void showPickerView(boolean isDialog) {
        // Until loadData has finished, the picker is not built; a toast tells the user the data is
        // still loading.
        if (!mHasLoaded) {
            ToastUtils.showLong("数据加载中...");
            return;
        }
        int[] defaultCity = getDefaultCity();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (v, options1, options2, options3) -> {
            //返回的分别是三个级别的选中位置
            String tx = options1Items.get(options1).getPickerViewText()
                    + " " + options2Items.get(options1).get(options2)
                    + " " + options3Items.get(options1).get(options2).get(options3);
            // The three selected positions index the same parallel lists, and the joined "province
            // city district" text, separated by spaces, replaces row 7.
            mCommonItemAdapter.getItem(7).upContent(tx);
            return false;
        }).setTitleText("城市选择").setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(ColorUtils.getColor(R.color.app_blue)) //设置选中项文字颜色
                .setContentTextSize(20)
                .isDialog(isDialog)
                .setSelectOptions(defaultCity[0], defaultCity[1], defaultCity[2])
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Returns the province, city and district positions of one fixed default region, found by
     * name. Any level whose name is not found stays at 0, and so do the levels below it, because
     * the inner loops only run after a match.
     */
    private int[] getDefaultCity() {
        int[] defaultIndexs = new int[3];
        for (int i = 0; i < options1Items.size(); ++i) {
            ProvinceInfo provinceInfo = options1Items.get(i);
            if ("江苏省".equals(provinceInfo.getName())) {
                defaultIndexs[0] = i;

                List<ProvinceInfo.City> cities = provinceInfo.getCityList();
                for (int j = 0; j < cities.size(); ++j) {
                    ProvinceInfo.City city = cities.get(j);
                    if ("南京市".equals(city.getName())) {
                        defaultIndexs[1] = j;

                        List<String> districts = city.getArea();
                        for (int k = 0; k < districts.size(); ++k) {
                            if ("雨花台区".equals(districts.get(k))) {
                                defaultIndexs[2] = k;
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        return defaultIndexs;
    }

}
