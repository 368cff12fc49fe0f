/*
 * Static entry points that open the app's dialogs on whichever activity is currently on top. Most
 * methods fetch that activity through ActivityUtils and cast it to FragmentActivity. They return
 * silently when none is found, and otherwise chain init(...).show() on a fresh dialog.
 * showListDialog builds a one-off list dialog inline from BaseDialogFragment. showDialog and
 * dismiss manage a single shared loading dialog kept in the static progressDialog field.
 */
package com.garderio.jianhebao.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.base.dialog.BaseDialogFragment;
import com.blankj.base.dialog.DialogLayoutCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.garderio.jianhebao.R;

import java.util.ArrayList;
import java.util.List;

public class DialogHelper {
    /**
     * Holds the loading dialog most recently opened by showDialog, or null. Being static, it is
     * shared by every caller and activity.
     */
    static LoadingDialog progressDialog;

    /**
     * The cast requires the top activity to be a FragmentActivity. Passing isLimit true restricts
     * the field to digits and dots.
     */
    public static void commonInputDialog(String title, String hint, boolean isLimit, CommonInputDialog.IDialogCall call) {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        if (ObjectUtils.isEmpty(activity)) return;
        new CommonInputDialog().init(activity, title, hint, isLimit, call).show();
    }

    /**
     * Same as the four-argument form with isLimit false, so any key is accepted.
     */
    public static void commonInputDialog(String title, String hint, CommonInputDialog.IDialogCall call) {
        commonInputDialog(title, hint, false, call);
    }

    /**
     * No activity check is done here, because FootListDialog.init looks up the top activity itself
     * and skips its base init when none is found. The instance is returned so the caller can
     * dismiss it later.
     */
    public static FootListDialog footListDialog(ArrayList<String> listItem, Utils.Consumer<Integer> callPos) {
        FootListDialog footListDialog = new FootListDialog().init(listItem, callPos);
        footListDialog.show();
        return footListDialog;
    }

    public static void videoPlayDialog(String url) {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        if (ObjectUtils.isEmpty(activity)) return;
        new VideoPlayDialog().init(activity, url).show();
    }

    /**
     * The layout behind layoutId must contain the two input ids and the button id that
     * DataEntryDialog looks up.
     */
    public static void dataEntryDialog(int layoutId, DataEntryDialog.IDataEntryListener listener) {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        if (ObjectUtils.isEmpty(activity)) return;
        new DataEntryDialog().init(activity, layoutId, listener).show();
    }

    public static void shareDialog(String content, ShareDialog.ClickShareListener listener) {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        if (ObjectUtils.isEmpty(activity)) return;
        new ShareDialog().init(activity, content, listener).show();
    }

    public static void tipsDialog(String title, String content, int layoutId, Runnable runnable) {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        if (ObjectUtils.isEmpty(activity)) return;
        new TipsDialog().init(activity, title, content, layoutId, runnable).show();
    }

    public static void locationReportDialog(String time, Utils.Consumer<String> call) {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        if (ObjectUtils.isEmpty(activity)) return;
        new LocationReportDialog().init(activity, time, call).show();
    }

    private static boolean isBeActivity() {
        FragmentActivity topActivity = (FragmentActivity) ActivityUtils.getTopActivity();
        return !ObjectUtils.isEmpty(topActivity);
    }

    public static void unbindDeviceDialog(String title, Runnable runnable) {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        if (ObjectUtils.isEmpty(activity)) return;
        new UnbindDeviceDialog().init(activity, title, runnable).show();
    }

    public static void sexOptDialog(SexOptDialog.IDialogCall iDialogCall) {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        if (ObjectUtils.isEmpty(activity)) return;
        new SexOptDialog().init(activity, iDialogCall).show();
    }

    /**
     * Shows every string of list as a centred row. Tapping a row passes its index and string to
     * listCall and then closes the dialog.
     */
    public static void showListDialog(List<String> list, DialogListCall listCall) {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        if (ObjectUtils.isEmpty(activity)) return;
        new BaseDialogFragment().init(activity, new DialogLayoutCallback() {
            @Override
            public int bindLayout() {
                return R.layout.dialog_list;
            }

            @Override
            public int bindTheme() {
                return -1;
            }

            @Override
            public void initView(BaseDialogFragment dialog, View root) {
                ListView lv = root.findViewById(R.id.lv_list_dialog);
                lv.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return list.size();
                    }

                    @Override
                    public Object getItem(int position) {
                        // The click handler reads the string straight from list by position rather
                        // than through getItem.
                        return null;
                    }

                    @Override
                    public long getItemId(int position) {
                        return 0;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Each call builds a fresh TextView with 16sp dark grey text, centred,
                        // with 16dp padding above and below.
                        TextView tv = new TextView(dialog.getContext());
                        tv.setText(list.get(position));
                        tv.setTextColor(ColorUtils.getColor(R.color.ff333333));
                        tv.setTextSize(16);
                        tv.setPadding(0, SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16));
                        tv.setGravity(Gravity.CENTER);
                        return tv;
                    }
                });
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // For example, with list ["A","B","C"], tapping the second row calls
                        // onListCall(1, "B") and then dismisses.
                        listCall.onListCall(position, list.get(position));
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void setWindowStyle(Window window) {

            }

            @Override
            public void onDismiss(BaseDialogFragment dialog) {

            }

            @Override
            public void onCancel(BaseDialogFragment dialog) {

            }
        }).show();
    }

    /**
     * Replaces any loading dialog still showing with a new one that shows msg. A null or empty msg
     * does nothing and leaves the current one alone.
     */
    public static void showDialog(String msg) {
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        if (progressDialog != null && !progressDialog.isHidden()) {
            progressDialog.dismiss();
        }
        // Cleared before the activity lookup so that, when no activity is found, the field does
        // not keep pointing at the dialog just dismissed.
        progressDialog = null;
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        if (ObjectUtils.isEmpty(activity)) return;
        LoadingDialog loadingDialog = new LoadingDialog().init(activity, msg);
        // Stored before show(), so a dismiss() call made right after showDialog finds it.
        progressDialog = loadingDialog;
        loadingDialog.show();
    }

    /**
     * 注销dialog
     */
    public static void dismiss() {
        // Leaves progressDialog set, and the next showDialog replaces it. Does nothing if no
        // loading dialog was ever opened.
        if (progressDialog != null && !progressDialog.isHidden()) {
            progressDialog.dismiss();
        }
    }
}
