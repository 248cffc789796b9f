/*
 * Draws a divider drawable along the bottom edge of each visible child in vertical lists, or along
 * the right edge in horizontal ones. It reserves matching space through getItemOffsets. The
 * divider comes from the theme's listDivider attribute at construction and can be replaced with
 * setDrawable. The optional start and end drawables are only measured, to size the offsets of the
 * first and last items, and are never drawn. onDraw paints every divider inside each child's
 * decorated bounds, which include the offsets getItemOffsets reserved.
 */
package com.bratevex.core.view.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State

class DividerItemDecoration(
    context: Context,
    orientation: Int
) : ItemDecoration() {
    /**
     * While this is null, onDraw draws nothing and every item after the first gets an empty
     * offset.
     */
    private var mDivider: Drawable? = null
    private var mStartItem: Drawable? = null
    private var mEndItem: Drawable? = null
    private var mOrientation = 0
    /**
     * This one Rect is reused for each child on every draw pass, so each child overwrites the
     * previous child's bounds.
     */
    private val mBounds = Rect()

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    init {
        // ATTRS holds one attribute, so index 0 is the theme's listDivider drawable.
        val typedArray = context.obtainStyledAttributes(ATTRS)
        mDivider = typedArray.getDrawable(0)
        if (mDivider == null) {
            Log.w(
                "DividerItem",
                "@android:attr/listDivider was not set in the theme used for this "
                        + "DividerItemDecoration. Please set that attribute all call setDrawable()"
            )
        }
        typedArray.recycle()
        setOrientation(orientation)
    }

    fun setOrientation(orientation: Int) {
        // Only HORIZONTAL or VERTICAL is accepted; any other value throws
        // IllegalArgumentException.
        require(!(orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL)) { "Invalid orientation. It should be either HORIZONTAL or VERTICAL" }
        mOrientation = orientation
    }

    fun setDrawable(drawable: Drawable) {
        mDivider = drawable
    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: State) {
        // Without a layout manager or a divider, nothing is drawn.
        if (parent.layoutManager == null || mDivider == null) {
            return
        }
        if (mOrientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    fun setStartItem(item: Drawable?) {
        mStartItem = item
    }

    fun setEndItem(item: Drawable?) {
        mEndItem = item
    }

    private fun drawVertical(canvas: Canvas, view: RecyclerView) {
        canvas.save()
        val start: Int
        val end: Int
        // With clipToPadding, the divider spans the space between the left and right padding, and
        // the canvas is clipped so nothing is painted into the padding; otherwise it spans the
        // full width.
        if (view.clipToPadding) {
            start = view.paddingLeft
            end = view.width - view.paddingRight
            canvas.clipRect(
                start, view.paddingTop, end,
                view.height - view.paddingBottom
            )
        } else {
            start = 0
            end = view.width
        }
        val childCount = view.childCount
        for (i in 0 until childCount) {
            val child = view.getChildAt(i)
            view.getDecoratedBoundsWithMargins(child, mBounds)
            // translationY is added so the divider moves with animated children. For example, a
            // bottom of 300 with a translation of 10.4 gives 310, and a divider 2 px high then
            // spans 308 to 310.
            val bottom = mBounds.bottom + Math.round(child.translationY)
            val top = bottom - (mDivider?.intrinsicHeight ?: 0)
            mDivider?.setBounds(start, top, end, bottom)
            mDivider?.draw(canvas)
        }
        // Undoes the clip set above.
        canvas.restore()


    }

    private fun drawHorizontal(canvas: Canvas, view: RecyclerView) {
        canvas.save()
        val start: Int
        val end: Int
        if (view.clipToPadding) {
            start = view.paddingTop
            end = view.height - view.paddingBottom
            canvas.clipRect(
                view.paddingLeft, start,
                view.width - view.paddingRight, end
            )
        } else {
            start = 0
            end = view.height
        }
        val childCount = view.childCount
        for (i in 0 until childCount) {
            val child = view.getChildAt(i)
            // onDraw has already returned when the layout manager is null, so this call always
            // fills mBounds.
            view.layoutManager?.getDecoratedBoundsWithMargins(child, mBounds)
            val right = mBounds.right + Math.round(child.translationX)
            val left = right - (mDivider?.intrinsicWidth ?: 0)
            mDivider?.setBounds(left, start, right, end)
            mDivider?.draw(canvas)
        }
        canvas.restore()
    }

    /**
     * The first item gets only start-item space, or none at all. Other items get the divider's
     * size on the bottom or right. The last item can take the end item's size instead.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
        // This is the last adapter index; 5 items give 4, and an empty list gives -1.
        val totalLength = state.itemCount - 1

        if (mStartItem == null && parent.getChildAdapterPosition(view) == 0) return

        if (parent.getChildAdapterPosition(view) == 0) {
            if (mOrientation == RecyclerView.VERTICAL) {
                // The Kotlin indexed set calls Rect.set(left, top, right, bottom), so this sets
                // only the bottom; for example, a start item 24 px high gives (0, 0, 0, 24).
                outRect[0, 0, 0] = mStartItem?.getIntrinsicHeight() ?: 0
            } else {
                // For horizontal lists, only the right offset is set, to the start item's width.
                outRect[0, 0, mStartItem?.getIntrinsicWidth() ?: 0] = 0
            }
            return
        }

        if (mDivider == null) {
            outRect[0, 0, 0] = 0
            return
        }
        if (mOrientation == RecyclerView.VERTICAL) {
            outRect[0, 0, 0] = mDivider?.intrinsicHeight ?: 0
        } else {
            outRect[0, 0, mDivider?.intrinsicWidth ?: 0] = 0
        }

        // Position 0 has already returned above, so this branch only runs for a last item that is
        // not also the first.
        if (parent.getChildAdapterPosition(view) == totalLength) {
            if (mEndItem == null)
                // Without an end drawable, the last item keeps the plain divider offset.
                return

            if (mOrientation == RecyclerView.VERTICAL) {
                // The vertical bottom offset becomes the end item's height, replacing the divider
                // height.
                outRect[0, 0, 0] = mEndItem?.intrinsicHeight ?: 0
            } else {
                // For horizontal lists, the left offset becomes the end item's width and the right
                // offset keeps the divider width.
                outRect[mEndItem?.intrinsicWidth ?: 0, 0, mDivider?.intrinsicWidth ?: 0] = 0
            }

        }
    }
}
