package com.bratevex.core.utility

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R

/**
 * Swipe a row to the left to delete it (the cart's item rows). [itemAt] gives the item a row shows;
 * rows without one (headers, banners, totals) don't swipe. A finished swipe hands the item to
 * [onDelete].
 */
class SwipeToDeleteCallback<T>(
    context: Context,
    private val itemAt: (RecyclerView.ViewHolder) -> T?,
    private val onDelete: (T) -> Unit,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val icon = ContextCompat.getDrawable(context, R.drawable.ic_mtrl_delete)
    private val background = ColorDrawable(Color.RED)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean = false

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (itemAt(viewHolder) == null) 0 else super.getSwipeDirs(recyclerView, viewHolder)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        itemAt(viewHolder)?.let(onDelete)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        val itemView = viewHolder.itemView
        if (dX < 0) {
            // The uncovered strip at the right turns red with the delete icon centred in it.
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            background.draw(c)
            icon?.let {
                val margin = (itemView.height - it.intrinsicHeight) / 2
                val top = itemView.top + margin
                it.setBounds(itemView.right - margin - it.intrinsicWidth, top, itemView.right - margin, top + it.intrinsicHeight)
                it.draw(c)
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
