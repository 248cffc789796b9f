package com.bratevex.core.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the subscription hub grid: items that take one of mSpanCount columns get mSpacingPx
 * shared evenly between the columns and below each row; full-width rows (header, footer) get none.
 */
public class SubHubGridItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpanCount;
    private int mSpacingPx;

    public SubHubGridItemDecoration(int spanCount, int spacingPx) {
        mSpanCount = spanCount;
        mSpacingPx = spacingPx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanSize() >= mSpanCount)
            return;

        int column = params.getSpanIndex();
        outRect.left = column * mSpacingPx / mSpanCount;
        outRect.right = mSpacingPx - (column + 1) * mSpacingPx / mSpanCount;
        outRect.bottom = mSpacingPx;
    }
}
