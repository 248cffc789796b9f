/*
 * Builds the size row: create inflates it and sets the size label from AppStringer, and bind fills
 * the sizes container with one tappable AccessoryColorView per entry in accessory.colors. Each
 * bind starts from an empty container and a fresh ConstraintSet, so a recycled holder never keeps
 * swatches from an earlier accessory. Tapping a swatch passes the accessory and that entry's
 * productId to the handler.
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
import kotlinx.android.synthetic.main.list_item_accessory_size.view.*

class AccessorySizeRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
{

    companion object {

        fun create(parent: ViewGroup, app: AppStringer): AccessorySizeRowViewHolder
        {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_accessory_size, parent, false)
            view.label.text = app.str(R.string.accessory_size_label)
            return AccessorySizeRowViewHolder(view)
        }

    }

    fun bind(accessory: Accessory, selectedProductId: Long, productSelectedHandler: (Accessory, Long) -> Unit)
    {

        // Dynamically build a list of all the colors in a chain style.

        itemView.sizes.removeAllViews()

        val views: ArrayList<View> = arrayListOf()
        for(color in accessory.colors)
        {
            val view = AccessoryColorView(itemView.context, color, (color.productId == selectedProductId))
            // generateViewId gives an id that won't clash with layout ids, which connect and
            // createHorizontalChain need.
            view.id = View.generateViewId()
            view.layoutParams = ViewGroup.LayoutParams(0, itemView.context.resources.getDimensionPixelSize(R.dimen.accessory_color_selected_border_diameter))
            view.setOnClickListener { productSelectedHandler(accessory, color.productId) }

            views.add(view)
            itemView.sizes.addView(view)
        }

        val constraintSet = ConstraintSet()
        // Cloned after the swatches are added, so the set starts from their current layout params.
        constraintSet.clone(itemView.sizes)

        var previousView: View? = null
        for(view in views)
        {
            // True for the final swatch; its right-edge link is added only when it has a
            // predecessor, and the single-swatch case is handled after the loop.
            val isLast = (views.last() == view)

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
            // Two or more swatches become a spread chain between the parent edges, which spaces
            // them evenly and links both sides of each adjacent pair.
            constraintSet.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, viewIds, null, ConstraintSet.CHAIN_SPREAD)
        }
        else if(viewIds.size == 1)
        {
            constraintSet.connect(viewIds[0], ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        }
        constraintSet.applyTo(itemView.sizes)


    }

}
