/*
 * Pages a fixed list of Fragments in a ViewPager, returning the supplied instances by position.
 * Before position 0 is instantiated, it looks up the fragment that FragmentPagerAdapter attached
 * earlier under that slot's tag and removes it at once. getItemPosition reports POSITION_NONE for
 * every object, so notifyDataSetChanged makes the pager drop its pages and create them again.
 */
package com.garderio.jianhebao.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Method;
import java.util.List;

public class ViewPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> mListData;

    private Context mContext;
    /**
     * Same manager that is passed to super; used here to find and remove tagged fragments
     * directly.
     */
    private FragmentManager mFm;


     /**
     * 适配器
     * @param fm          FragmentManager
     * @param listFragmen 需要滑动的Fragment
     */
    public ViewPageAdapter(FragmentManager fm, Context context, List<Fragment> listFragmen) {
        super(fm);
        mFm = fm;
        mContext = context;
        this.mListData = listFragmen;
    }


    @Override
    public Fragment getItem(int position) {
        return mListData.get(position);
    }


    @Override
    public int getCount() {
        return mListData.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //position 为 0 时先移除已有的 fragment
        if (position == 0) {
            // super.instantiateItem reattaches any fragment already found under the slot's tag.
            // Removing it first makes super call getItem(0) and add the list's fragment instead.
            // Only slot 0 gets this treatment.
            removeFragment(container, position);
        }
        return super.instantiateItem(container, position);
    }


    /**
     * 移除fragment
     * @param container 容器
     * @param position  位置
     */
    private void removeFragment(ViewGroup container, int position) {
        Fragment fragment = mFm.findFragmentByTag(getFragmentTag(container.getId(), position));
        if (fragment == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = mFm.beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commitAllowingStateLoss();
        // Runs the removal now instead of later, so the lookup inside super.instantiateItem no
        // longer finds the old fragment.
        mFm.executePendingTransactions();
    }


    /**
     * 获取反射获取Tag值
     * @param viewId     容器id
     * @param index      Position
     * @return Tag值
     */
    private String getFragmentTag(int viewId, int index) {
        try {
            // makeFragmentName is a private static method of FragmentPagerAdapter that builds the
            // tag for each attached fragment. The position is passed as the item id, matching the
            // default getItemId.
            Method method = FragmentPagerAdapter.class.getDeclaredMethod("makeFragmentName", int.class, long.class);
            method.setAccessible(true);
            return (String) method.invoke(this, viewId, (long) index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after reflection fails; the stack trace is printed and a fallback string is
        // returned instead of throwing.
        return "";

    }


    /**
     * getItemPosition 重写 返回POSITION_NONE
     * @param object
     * @return
     */
    @Override
    public int getItemPosition(Object object) {

        // POSITION_NONE for every object makes the pager treat each page as removed on
        // notifyDataSetChanged and instantiate it again.
        return POSITION_NONE;
    }
}
