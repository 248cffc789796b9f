package com.bratevex.core.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds spacePx between neighbouring items only (nothing before the first or after the last),
 * along the scroll axis of a LinearLayoutManager (GridLayoutManager included).
 */
public class InternalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpacePx;

    public InternalSpacingItemDecoration(int spacePx) {
        mSpacePx = spacePx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1)
            return;

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.right = mSpacePx;
        } else {
            outRect.bottom = mSpacePx;
        }
    }
}
