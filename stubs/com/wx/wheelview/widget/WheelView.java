// Stand-in for com.wx.wheelview (not served): a list of three rows whose middle row is the selected item, snapping on scroll and reporting the selection; only the members the app calls.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

public class WheelView<T> extends ListView {
    /**
     * The library can change this row count through setWheelSize; in this stub it stays at three.
     */
    private static final int WHEEL_SIZE = 3;
    private final int mItemHeight;
    private BaseWheelAdapter<T> mWheelAdapter;
    private List<T> mData;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private OnWheelItemSelectedListener<T> mListener;
    private int mSelection;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library takes the row height from its first laid-out child; this stub fixes it at
        // 40dp.
        mItemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                if (state == SCROLL_STATE_IDLE && getChildCount() > 0) {
                    View top = getChildAt(0);
                    int first = getFirstVisiblePosition() + (-top.getTop() > mItemHeight / 2 ? 1 : 0);
                    select(first);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
        setOnItemClickListener((parent, view, position, id) -> select(position - WHEEL_SIZE / 2));
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    public static class WheelViewStyle {
        public int backgroundColor = Color.TRANSPARENT;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        /** in sp */
        public float textSize = 16;
        public float selectedTextSize = 16;
    }

    public void setWheelData(List<T> data) {
        mData = data;
        if (mWheelAdapter != null) mWheelAdapter.setData(data);
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        if (mData != null) adapter.setData(mData);
        setAdapter(new Padded());
        select(mSelection);
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        setBackgroundColor(style.backgroundColor);
        invalidateViews();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
    }

    private void select(int index) {
        int count = mWheelAdapter == null ? 0 : mWheelAdapter.getCount();
        if (count == 0) return;
        index = Math.max(0, Math.min(count - 1, index));
        mSelection = index;
        setSelectionFromTop(index, 0);
        invalidateViews();
        if (mListener != null) mListener.onItemSelected(index, mWheelAdapter.getItem(index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * WHEEL_SIZE, MeasureSpec.EXACTLY));
    }

    /** The adapter's rows with WHEEL_SIZE / 2 blank rows before and after, so the ends can reach the middle. */
    private class Padded extends BaseAdapter {
        @Override
        public int getCount() {
            return mWheelAdapter.getCount() + WHEEL_SIZE / 2 * 2;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            int i = position - WHEEL_SIZE / 2;
            return i < 0 || i >= mWheelAdapter.getCount() ? 1 : 0;
        }

        @Override
        public boolean isEnabled(int position) {
            return getItemViewType(position) == 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int i = position - WHEEL_SIZE / 2;
            View v = getItemViewType(position) == 1
                    ? (convertView != null ? convertView : new View(parent.getContext()))
                    : mWheelAdapter.getView(i, convertView, parent);
            v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
            TextView tv = findText(v);
            if (tv != null) {
                boolean sel = i == mSelection;
                tv.setTextColor(sel ? mStyle.selectedTextColor : mStyle.textColor);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sel ? mStyle.selectedTextSize : mStyle.textSize);
            }
            return v;
        }

        private TextView findText(View v) {
            if (v instanceof TextView) return (TextView) v;
            for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
                TextView tv = findText(((ViewGroup) v).getChildAt(k));
                if (tv != null) return tv;
            }
            return null;
        }
    }
}
