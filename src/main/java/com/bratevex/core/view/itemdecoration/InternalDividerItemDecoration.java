/*
 * Reserves a gap below each row except the last and paints the divider into it. getItemOffsets
 * sizes the gap to the divider's intrinsic height. onDraw then paints into that same gap for each
 * attached child. The two must agree on which rows get a divider.
 */
package com.bratevex.core.view.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws mDivider between neighbouring rows of a vertical list (not above the first nor below the
 * last row), inset by mInsetPx on the left.
 */
public class InternalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int mInsetPx;

    public InternalDividerItemDecoration(Drawable divider, int insetPx) {
        mDivider = divider;
        mInsetPx = insetPx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers a view with no adapter position, such as one being removed. With 5
        // items, rows 0 to 3 get the gap and row 4 gets none.
        if (mDivider == null || position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1)
            return;

        outRect.bottom = mDivider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (mDivider == null)
            return;

        // For example, paddingLeft 16 and inset 56 start the divider at x 72, and it runs to the
        // right padding edge.
        final int left = parent.getPaddingLeft() + mInsetPx;
        final int right = parent.getWidth() - parent.getPaddingRight();
        int last = state.getItemCount() - 1;

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == last)
                continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the bottom margin, matching where getItemOffsets added the gap.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
