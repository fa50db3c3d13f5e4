/*
 * Feeds a ViewPager2 from a list of Fragment instances: getItemCount follows the list's size, and
 * createFragment returns the list entry at a position, except that a repeated entry yields a new
 * empty Fragment at every later position.
 */
package com.galtemex.renji.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * 首页底部Tab对应的页面
 */
public class FragmentAdapter extends FragmentStateAdapter {
    /**
     * Holds the caller's list itself rather than a copy, so changes made to it later show up in
     * getItemCount.
     */
    private List<? extends Fragment> mList;

    public FragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<? extends Fragment> mList) {
        super(fragmentActivity);
        this.mList = mList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Fragment's equals compares identity, so indexOf finds the first slot holding this same
        // instance; for [A, B, A], position 2 finds A at 0 and gets a blank Fragment.
        Fragment fragment = mList.get(position);
        // 同一个Fragment在列表中出现两次（发布Tab占位），占位页给一个空Fragment
        if (mList.indexOf(fragment) != position) {
            return new Fragment();
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
