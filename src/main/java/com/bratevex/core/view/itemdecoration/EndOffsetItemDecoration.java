/*
 * Adds extra space after the last item of a RecyclerView that uses a linear layout: to the right
 * in horizontal lists and below in vertical ones. getItemOffsets sizes the gap from a pixel value,
 * or from a drawable's intrinsic size when that value is not positive, and records the
 * orientation. onDraw then paints the drawable into the gap, so it relies on getItemOffsets having
 * run first.
 */
package com.bratevex.core.view.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EndOffsetItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Used only when mOffsetPx is not positive; its intrinsic size becomes the gap and onDraw
     * paints it there. While it is null, the gap has no fallback and nothing is drawn.
     */
    private Drawable mOffsetDrawable;
    /**
     * Gap in pixels; any value above zero takes precedence over the drawable.
     */
    private int mOffsetPx;
    /**
     * Set by getItemOffsets when it handles the last item, and read later by onDraw to pick a
     * drawing direction.
     */
    private int mOrientation;

    public EndOffsetItemDecoration(int offsetPx) {
        mOffsetPx = offsetPx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Counted from State, so the check follows adapter items rather than attached children.
        int itemCount = state.getItemCount();

        final int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Only the final adapter position gets an offset. With 5 items only position 4 does, and
        // every other item keeps the zero rect from super.
        if (childAdapterPosition != (itemCount - 1))
            return;

        // Requires a LinearLayoutManager or a subclass; any other layout manager throws
        // ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        mOrientation = layoutManager.getOrientation();

        if(mOrientation == RecyclerView.HORIZONTAL){
            // With an offset of 24 in a horizontal list, right becomes 24. With an offset of 0 it
            // falls back to the drawable width, or stays 0 if there is no drawable.
            if(mOffsetPx > 0){
                outRect.right = mOffsetPx;
            } else if (mOffsetDrawable != null) {
                outRect.right = mOffsetDrawable.getIntrinsicWidth();
            }
        } else if  (mOrientation == RecyclerView.VERTICAL) {
            if(mOffsetPx > 0){
                outRect.bottom = mOffsetPx;
            } else if (mOffsetDrawable != null) {
                outRect.bottom = mOffsetDrawable.getIntrinsicHeight();
            }
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // With no attached children there is no last view to anchor the drawable to.
        if (parent.getChildCount() == 0)
            return;

        if (mOffsetDrawable == null)
            return;

        if (mOrientation == RecyclerView.HORIZONTAL)
            drawOffsetHorizontal(c, parent);
        else if (mOrientation == RecyclerView.VERTICAL)
            drawOffsetVertical(c, parent);
    }

    private void drawOffsetHorizontal(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        // Anchors to the last attached child, placing the drawable just past its right margin and
        // spanning the padded height.
        View lastChild = parent.getChildAt(parent.getChildCount() - 1);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) lastChild.getLayoutParams();

            final int left = lastChild.getRight() + params.rightMargin;
            // A child whose right edge is at 300, with a margin of 8 and a 16 px wide drawable,
            // gives bounds from 308 to 324.
            final int right = left + mOffsetDrawable.getIntrinsicWidth();

            mOffsetDrawable.setBounds(left, top, right, bottom);
            mOffsetDrawable.draw(canvas);
    }

    private void drawOffsetVertical(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        View lastChild = parent.getChildAt(parent.getChildCount() - 1);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) lastChild.getLayoutParams();

        // Starts below the last child's bottom margin and extends by the drawable's intrinsic
        // height across the padded width.
        final int top = lastChild.getBottom() + params.bottomMargin;
        final int bottom = top + mOffsetDrawable.getIntrinsicHeight();

        mOffsetDrawable.setBounds(left, top, right, bottom);
        mOffsetDrawable.draw(canvas);
    }
}
