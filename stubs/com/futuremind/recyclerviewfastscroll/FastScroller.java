// Stand-in for RecyclerView FastScroll (com.futuremind.recyclerfastscroll:fastscroll, not served by Maven Central):
// a strip beside a RecyclerView; touching or dragging it at a height scrolls the list to the same fraction.
// The stand-in draws no bubble; its handle (a plain bar, the strip's width) follows the list and the finger.
package com.futuremind.recyclerviewfastscroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class FastScroller extends LinearLayout {
    private RecyclerView recyclerView;
    private int bubbleTextAppearance;
    private final View handle = new View(getContext());

    public FastScroller(Context context) {
        super(context);
        addHandle();
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        addHandle();
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addHandle();
    }

    private void addHandle() {
        float dp = getResources().getDisplayMetrics().density;
        handle.setBackgroundColor(0xFF757575);
        addView(handle, new LayoutParams((int) (24 * dp), (int) (48 * dp)));
    }

    private void moveHandle(float fraction) {
        handle.setTranslationY(fraction * (getHeight() - handle.getHeight()));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                int range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent();
                moveHandle(range > 0 ? list.computeVerticalScrollOffset() / (float) range : 0f);
            }
        });
    }

    /**
     * The id is only stored and never applied, since this stub has no bubble, unlike the library,
     * which uses it to style the bubble's section-title text.
     */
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
            moveHandle(fraction);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
