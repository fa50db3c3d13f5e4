/*
 * Spaces RecyclerView items vertically and, in grids, splits the column gaps so every column gets
 * the same width.
 */
package com.common.basis.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表间距：每项底部留 space；网格时列与列之间也留 space
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) manager).getSpanCount();
            int position = parent.getChildAdapterPosition(view);
            // Items that are being removed report no position and get only the bottom gap.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // 列间距平均分到两侧，使每列宽度相同
            int column = position % spanCount;
            // For spanCount 3 and space 30, the columns get left/right offsets of 0/20, 10/10 and
            // 20/0. Each column loses 20, and each gap between neighbouring columns is 30. The
            // column is computed as if every item spans one cell.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
        }
    }
}
