/*
 * Displays a mixed list of accessory rows in a RecyclerView, with one holder class per row kind.
 * Each row's AccessoryRowType ordinal serves as the view type, so onCreateViewHolder builds the
 * matching holder and onBindViewHolder casts both the holder and the row back to their concrete
 * classes before binding. The two handlers are passed to holders at bind time: entry and
 * view-details rows report an accessory, and color and size rows report an accessory plus a
 * product id.
 */
package com.bratevex.core.accessories.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.accessories.viewholder.AccessoryColorsRowViewHolder
import com.bratevex.core.accessories.viewholder.AccessoryDetailRowViewHolder
import com.bratevex.core.accessories.viewholder.AccessoryHeaderRowViewHolder
import com.bratevex.core.accessories.viewholder.AccessoryImagesRowViewHolder
import com.bratevex.core.accessories.viewholder.AccessoryLoadingRowViewHolder
import com.bratevex.core.accessories.viewholder.AccessoryRowViewHolder
import com.bratevex.core.accessories.viewholder.AccessorySizeRowViewHolder
import com.bratevex.core.accessories.viewholder.AccessorySpacerRowViewHolder
import com.bratevex.core.accessories.viewholder.AccessoryViewDetailsRowViewHolder
import com.bratevex.models.room.model.products.Accessory
import com.bratevex.utils.strings.AppStringer

import java.util.ArrayList

/**
 * rows is read on every count, type and bind call, so each row's concrete class must match its
 * rowType or the casts in onBindViewHolder throw.
 */
class AccessoryRowAdapter(
    var rows: ArrayList<AccessoryRow>,
    private val app: AppStringer,
    private val accessorySelectedHandler: (Accessory) -> Unit,
    private val productSelectedHandler: (Accessory, Long) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemViewType(position: Int): Int {
        // Example: an AccessorySpacerRow gives SPACER, ordinal 6, which onCreateViewHolder maps
        // back through values()[6] to build a spacer holder.
        return rows[position].rowType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when is exhaustive over the enum, so a new row type fails to compile until it gets a
        // holder here.
        return when(AccessoryRowType.values()[viewType]) {
            AccessoryRowType.IMAGES -> AccessoryImagesRowViewHolder.create(parent)
            AccessoryRowType.HEADER -> AccessoryHeaderRowViewHolder.create(parent)
            // Only the colors, view-details and size holders receive the AppStringer.
            AccessoryRowType.COLORS -> AccessoryColorsRowViewHolder.create(parent, app)
            AccessoryRowType.DETAIL -> AccessoryDetailRowViewHolder.create(parent)
            AccessoryRowType.ACCESSORY -> AccessoryRowViewHolder.create(parent)
            AccessoryRowType.VIEW_DETAILS -> AccessoryViewDetailsRowViewHolder.create(parent, app)
            AccessoryRowType.SPACER -> AccessorySpacerRowViewHolder.create(parent)
            AccessoryRowType.LOADING -> AccessoryLoadingRowViewHolder.create(parent)
            AccessoryRowType.SIZE -> AccessorySizeRowViewHolder.create(parent, app)
        }
    }

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        // Unlike creation, binding has an else branch, so a type added without a case here is
        // created but never bound.
        when(row.rowType) {
            AccessoryRowType.IMAGES -> (holder as AccessoryImagesRowViewHolder).bind((row as AccessoryImagesRow).imageUrls, row.compact)
            AccessoryRowType.HEADER -> (holder as AccessoryHeaderRowViewHolder).bind((row as AccessoryHeaderRow).primary, row.secondary)
            AccessoryRowType.COLORS -> (holder as AccessoryColorsRowViewHolder).bind(
                (row as AccessoryColorsRow).accessory,
                row.selectedProductId,
                productSelectedHandler
            )
            AccessoryRowType.DETAIL -> (holder as AccessoryDetailRowViewHolder).bind((row as AccessoryDetailRow).detailView)
            AccessoryRowType.ACCESSORY -> (holder as AccessoryRowViewHolder).bind((row as AccessoryEntryRow).accessory, accessorySelectedHandler)
            AccessoryRowType.VIEW_DETAILS -> (holder as AccessoryViewDetailsRowViewHolder).bind((row as AccessoryViewDetailsRow).accessory, accessorySelectedHandler)
            AccessoryRowType.SPACER -> (holder as AccessorySpacerRowViewHolder).bind((row as AccessorySpacerRow).dp)
            AccessoryRowType.SIZE -> (holder as AccessorySizeRowViewHolder).bind(
                (row as AccessorySizeRow).accessory,
                row.selectedProductId,
                productSelectedHandler
            )
            // Loading rows have nothing to bind
            else -> {}
        }
    }

}
