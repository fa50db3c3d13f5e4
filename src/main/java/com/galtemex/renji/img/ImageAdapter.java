/*
 * Supplies a ViewPager2 with one page per path in the given list, choosing an image page or a
 * video page for each path through FileUtils.isImage. The list is kept by reference, so it must
 * not change size without the pager being told.
 */
package com.galtemex.renji.img;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.common.basis.utils.FileUtils;

import java.util.List;

public class ImageAdapter extends FragmentStateAdapter {
    private List<String> mList;

    public ImageAdapter(@NonNull FragmentActivity fragmentActivity, List<String> mList) {
        super(fragmentActivity);
        this.mList = mList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position runs from 0 to getItemCount() - 1, so it indexes the list directly.
        String filePath = mList.get(position);
        if (FileUtils.isImage(filePath)) {
            return ImageFragment.newInstance(filePath);
        } else {
            return VideoFragment.newInstance(filePath);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
