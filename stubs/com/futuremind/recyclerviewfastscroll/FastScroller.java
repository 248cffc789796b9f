// Stand-in for RecyclerView FastScroll (com.futuremind.recyclerfastscroll:fastscroll, not served by Maven Central):
// a strip beside a RecyclerView; touching or dragging it at a height scrolls the list to the same fraction.
// The stand-in draws no handle or bubble.
package com.futuremind.recyclerviewfastscroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class FastScroller extends LinearLayout {
    private RecyclerView recyclerView;
    private int bubbleTextAppearance;

    public FastScroller(Context context) {
        super(context);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setBubbleTextAppearance(int textAppearanceResourceId) {
        bubbleTextAppearance = textAppearanceResourceId;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int count = recyclerView.getAdapter().getItemCount();
            float fraction = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
            if (count > 0) {
                recyclerView.scrollToPosition(Math.min(count - 1, (int) (fraction * count)));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
