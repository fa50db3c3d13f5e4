/*
 * Full-screen pager over image and video paths passed in the launching intent. initView inflates
 * the layout, wires the close button to back navigation and keeps a page counter updated on each
 * selection. initData builds the ImageAdapter from the "data" extra and opens at the "pos" extra.
 */
package com.galtemex.renji.img;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.common.basis.base.BaseActivity;
import com.galtemex.renji.databinding.ActivityImageVideoPlayBinding;

import java.util.ArrayList;

public class ImageVideoPlayActivity extends BaseActivity {
    private ActivityImageVideoPlayBinding playBinding;
    private ImageAdapter imageAdapter;

    @Override
    public void initView() {
        super.initView();
        playBinding = ActivityImageVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(playBinding.getRoot());
        playBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        playBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The counter is 1-based: position 2 in a 5-item list reads 3/5.
                playBinding.tvPage.setText((position + 1) + "/" + imageAdapter.getItemCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        ArrayList<String> pathList = getIntent().getStringArrayListExtra("data");
        int pos = getIntent().getIntExtra("pos", 0);
        // A missing or empty list leaves the pager without an adapter, so no pages appear and the
        // counter is never set.
        if (pathList != null && !pathList.isEmpty()) {
            imageAdapter = new ImageAdapter(this, pathList);
            playBinding.viewpager.setAdapter(imageAdapter);
            // This runs after setAdapter so that the requested index exists. pos defaults to 0
            // when the extra is absent.
            playBinding.viewpager.setCurrentItem(pos);
            // Keeps every page alive off screen, so swiping back does not recreate the image or
            // video fragments.
            playBinding.viewpager.setOffscreenPageLimit(pathList.size());
        }
    }

}
