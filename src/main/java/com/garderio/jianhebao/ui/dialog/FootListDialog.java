/*
 * Bottom sheet that lists strings as fixed-height rows above a cancel view, sized to fit those
 * rows. init locates the top activity itself and registers a layout callback. setWindowStyle pins
 * the window to the bottom at full app width, with a height computed from the item count. initView
 * fills a RecyclerView with TitleItems built by bindItems, each carrying callPos.
 */
package com.garderio.jianhebao.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.base.dialog.BaseDialogFragment;
import com.blankj.base.dialog.DialogLayoutCallback;
import com.blankj.base.rv.BaseItemAdapter;
import com.blankj.base.rv.RecycleViewDivider;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.ui.items.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class FootListDialog extends BaseDialogFragment {
    /**
     * Created in initView, so it stays null until the view is inflated.
     */
    private BaseItemAdapter<TitleItem> mCommonItemAdapter;

    public FootListDialog init(ArrayList<String> listItem, Utils.Consumer<Integer> callPos) {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        // With no top activity, the base init is skipped and this same, unconfigured instance is
        // returned.
        if (ObjectUtils.isEmpty(activity)) return this;
        super.init(activity, new DialogLayoutCallback() {
            @Override
            public int bindLayout() {
                return R.layout.dialog_foot_list;
            }

            @Override
            public int bindTheme() {
                return -1;
            }

            @Override
            public void setWindowStyle(Window window) {
                window.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.rectangular_white_10));
                // 设置居中或居底等位置
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = ScreenUtils.getAppScreenWidth();
                // Height is one 55dp row per item, plus one more row, plus 17dp. For example, 3
                // items at a density of 2 give 110*4 + 34 = 474px. The 55dp here must stay in step
                // with the row height in bindItems, or the window will not match the rows.
                lp.height = SizeUtils.dp2px(55) * (listItem.size() + 1) + SizeUtils.dp2px(17);
                // 设置显示动画
                lp.windowAnimations = R.style.BottomDialogAnimation;
                window.setAttributes(lp);
            }

            @Override
            public void initView(BaseDialogFragment dialog, View root) {
                dialog.getDialog().setCanceledOnTouchOutside(true);
                RecyclerView recyclerView = root.findViewById(R.id.rv_foot_list);
                View tvCancel = root.findViewById(R.id.tv_cancel_item);
                mCommonItemAdapter = new BaseItemAdapter<>();
                mCommonItemAdapter.setItems(bindItems(listItem, callPos));
                recyclerView.setAdapter(mCommonItemAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.addItemDecoration(new RecycleViewDivider(FootListDialog.this.getContext(), LinearLayoutManager.VERTICAL, R.drawable.common_item_divider));
                // Cancel only dismisses; callPos is not called.
                tvCancel.setOnClickListener(v -> dismiss());
            }

            @Override
            public void onDismiss(BaseDialogFragment dialog) {

            }

            @Override
            public void onCancel(BaseDialogFragment dialog) {

            }
        });
        return this;
    }

    /**
     * Builds one TitleItem per string in list order, each 55dp high on a transparent background
     * and sharing the callPos callback. An empty list yields no items.
     */
    private List<TitleItem> bindItems(ArrayList<String> listItem, Utils.Consumer<Integer> callPos) {
        int height = SizeUtils.dp2px(55);
        List<TitleItem> list = new ArrayList<>();
        for (String name : listItem) {
            list.add(new TitleItem(R.layout.view_foot_list_item, height, name, callPos).setBackgroundColor(R.color.transparent));
        }
        return list;
    }
}
