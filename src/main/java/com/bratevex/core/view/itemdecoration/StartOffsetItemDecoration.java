/*
 * Puts mOffsetPx before adapter position 0 only. Every other item, and a view with no adapter
 * position, gets no offset.
 */
package com.bratevex.core.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds extra space before the first adapter item, along the scroll axis of a LinearLayoutManager
 * (the counterpart of EndOffsetItemDecoration).
 */
public class StartOffsetItemDecoration extends RecyclerView.ItemDecoration {

    private int mOffsetPx;

    public StartOffsetItemDecoration(int offsetPx) {
        mOffsetPx = offsetPx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getChildAdapterPosition(view) != 0)
            return;

        // Throws ClassCastException unless the layout manager is a LinearLayoutManager or a
        // subclass such as GridLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
            // Uses left rather than start, so a right-to-left horizontal list still gets the
            // offset on the left.
            outRect.left = mOffsetPx;
        } else {
            outRect.top = mOffsetPx;
        }
    }
}
