/*
 * Renders an accessory's colors as tappable AccessoryColorView swatches chained horizontally in a
 * ConstraintLayout. create inflates the row and sets its label text once per holder. bind can run
 * again on a recycled holder, so each time it clears the old swatches, adds one per color and
 * rebuilds all the constraints. A tap passes the accessory and that color's productId to the
 * handler.
 */
package com.bratevex.core.accessories.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.accessories.view.AccessoryColorView
import com.bratevex.models.room.model.products.Accessory
import com.bratevex.utils.strings.AppStringer
import kotlinx.android.synthetic.main.list_item_accessory_colors.view.*

class AccessoryColorsRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
{

    companion object {

        fun create(parent: ViewGroup, app: AppStringer): AccessoryColorsRowViewHolder
        {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_accessory_colors, parent, false)
            view.label.text = app.str(R.string.accessory_colors_label)
            return AccessoryColorsRowViewHolder(view)
        }

    }

    fun bind(accessory: Accessory, selectedProductId: Long, productSelectedHandler: (Accessory, Long) -> Unit)
    {

        // Dynamically build a list of all the colors in a chain style.

        itemView.colors.removeAllViews()

        val views: ArrayList<View> = arrayListOf()
        for(color in accessory.colors)
        {
            // Drawn as selected when its productId equals selectedProductId; if none match, no
            // swatch is selected.
            val view = AccessoryColorView(itemView.context, color, (color.productId == selectedProductId))
            // Each swatch gets a fresh id, because ConstraintSet refers to views only by id.
            view.id = View.generateViewId()
            // Zero width lets the constraints size the swatch; its height is fixed to the
            // selected-border diameter.
            view.layoutParams = ViewGroup.LayoutParams(0, itemView.context.resources.getDimensionPixelSize(R.dimen.accessory_color_selected_border_diameter))
            view.setOnClickListener { productSelectedHandler(accessory, color.productId) }

            views.add(view)
            itemView.colors.addView(view)
        }

        val constraintSet = ConstraintSet()
        constraintSet.clone(itemView.colors)

        var previousView: View? = null
        for(view in views)
        {
            val isLast = (views.last() == view)

            // For swatches A, B, C: A's left goes to the parent, B's left to A's right, C's left
            // to B's right, and C's right to the parent.
            previousView?.let {
                constraintSet.connect(view.id, ConstraintSet.LEFT, it.id, ConstraintSet.RIGHT)
                if(isLast)
                {
                    constraintSet.connect(view.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                }
            }

            if(previousView == null)
            {
                constraintSet.connect(view.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            }

            previousView = view

        }

        val viewIds: IntArray = views.map { it.id }.toIntArray()
        if(viewIds.size > 1)
        {
            constraintSet.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, viewIds, null, ConstraintSet.CHAIN_SPREAD)
        }
        else if(viewIds.size == 1)
        {
            // A lone swatch is pinned to both parent edges so its zero width spans the row; with
            // no colors, neither branch runs.
            constraintSet.connect(viewIds[0], ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        }
        constraintSet.applyTo(itemView.colors)


    }

}
