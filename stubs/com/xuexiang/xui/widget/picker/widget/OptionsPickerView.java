// Stand-in for com.xuexiang.xui (XUI, not served): a dialog with three linked option lists that reports the chosen indexes, only the members the app calls.
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder mBuilder;
    private final int[] mSel = new int[3];
    private final BaseAdapter[] mColumns = new BaseAdapter[3];
    private final ListView[] mViews = new ListView[3];
    private List<T> mList1;
    private List<List<T>> mList2;
    private List<List<List<T>>> mList3;
    private Dialog mDialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
        mSel[0] = builder.option1;
        mSel[1] = builder.option2;
        mSel[2] = builder.option3;
    }

    public void setPicker(List<T> list1, List<List<T>> list2, List<List<List<T>>> list3) {
        mList1 = list1;
        mList2 = list2;
        mList3 = list3;
    }

    public void show() {
        if (mDialog == null) mDialog = createDialog();
        refresh(-1);
        mDialog.show();
    }

    private Dialog createDialog() {
        Context c = mBuilder.context;
        float dp = c.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(c);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(c, "取消", Color.parseColor("#299EE3"), 16);
        TextView title = text(c, mBuilder.title, Color.BLACK, 18);
        title.setGravity(Gravity.CENTER);
        TextView ok = text(c, "确定", Color.parseColor("#299EE3"), 16);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(ok);
        root.addView(bar, new LinearLayout.LayoutParams(-1, (int) (48 * dp)));
        LinearLayout lists = new LinearLayout(c);
        for (int i = 0; i < 3; i++) {
            ListView lv = new ListView(c);
            lv.setDivider(new ColorDrawable(mBuilder.dividerColor));
            lv.setDividerHeight(1);
            mColumns[i] = new Column(i);
            lv.setAdapter(mColumns[i]);
            mViews[i] = lv;
            final int level = i;
            // The library picks from scrolling wheels and takes the centred row; this stub takes
            // the tapped row of a plain list.
            lv.setOnItemClickListener((p, v, pos, id) -> choose(level, pos));
            lists.addView(lv, new LinearLayout.LayoutParams(0, -1, 1));
        }
        root.addView(lists, new LinearLayout.LayoutParams(-1, (int) (220 * dp)));
        Dialog dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setLayout(mBuilder.dialog ? (int) (320 * dp) : ViewGroup.LayoutParams.MATCH_PARENT, -2);
            w.setGravity(mBuilder.dialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            if (!mBuilder.listener.onOptionsSelect(v, mSel[0], mSel[1], mSel[2])) dialog.dismiss();
        });
        return dialog;
    }

    private static TextView text(Context c, String s, int color, int sp) {
        TextView tv = new TextView(c);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int pad = (int) (12 * c.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        return tv;
    }

    private void choose(int level, int pos) {
        mSel[level] = pos;
        for (int i = level + 1; i < 3; i++) {
            if (mBuilder.restoreItem) mSel[i] = 0;
        }
        refresh(level);
    }

    /** Clamps the indexes to the lists of the chosen parents, redraws the columns, scrolls those below changed. */
    private void refresh(int changed) {
        for (int i = 0; i < 3; i++) {
            int n = items(i).size();
            mSel[i] = Math.max(0, Math.min(mSel[i], n - 1));
            if (mColumns[i] == null) continue;
            mColumns[i].notifyDataSetChanged();
            if (i > changed) mViews[i].setSelection(mSel[i]);
        }
    }

    private List<?> items(int level) {
        List<?> list = level == 0 ? mList1 : level == 1 ? at(mList2, mSel[0]) : at(at(mList3, mSel[0]), mSel[1]);
        return list == null ? Collections.emptyList() : list;
    }

    private static <E> E at(List<E> list, int i) {
        return list == null || i < 0 || i >= list.size() ? null : list.get(i);
    }

    /** The item's getPickerViewText() when it has one, else its toString(). */
    private static String label(Object item) {
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }

    private class Column extends BaseAdapter {
        private final int mLevel;

        Column(int level) {
            mLevel = level;
        }

        @Override
        public int getCount() {
            return items(mLevel).size();
        }

        @Override
        public Object getItem(int position) {
            return items(mLevel).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = convertView instanceof TextView ? (TextView) convertView
                    : text(parent.getContext(), "", 0, mBuilder.textSizeSp);
            tv.setText(label(getItem(position)));
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine();
            int pad = (int) (8 * parent.getContext().getResources().getDisplayMetrics().density);
            tv.setPadding(0, pad, 0, pad);
            tv.setTextColor(position == mSel[mLevel] ? mBuilder.textColorCenter : Color.GRAY);
            return tv;
        }
    }
}
