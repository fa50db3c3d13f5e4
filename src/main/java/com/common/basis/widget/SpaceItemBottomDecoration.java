/*
 * Adds a fixed bottom gap below every RecyclerView item, including the last one.
 */
package com.common.basis.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 每项底部留 space
 */
public class SpaceItemBottomDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemBottomDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // space is in pixels, because offsets are applied exactly as given.
        outRect.bottom = space;
    }
}
