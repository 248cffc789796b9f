/*
 * Feeds a list of CoverColorSequenceCategory items into rows: onCreateViewHolder builds each row
 * through SubCoverCategoryViewHolder.create, and onBindViewHolder hands the item at a position,
 * plus the one shared onClick callback, to the holder's bind.
 */
package com.bratevex.subs.covers

import android.view.ViewGroup
import com.bratevex.models.room.model.subs.CoverColorSequenceCategory
import com.bratevex.utility.SimpleDiff
import com.bratevex.widget.ListAdapterWithCallback

class SubCoverCategoryAdapter(
    private val onClick: (category: CoverColorSequenceCategory) -> Unit,
) : ListAdapterWithCallback<CoverColorSequenceCategory, SubCoverCategoryViewHolder>(
    SimpleDiff<CoverColorSequenceCategory>()
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubCoverCategoryViewHolder {
        return SubCoverCategoryViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: SubCoverCategoryViewHolder, position: Int) {
        holder.bind(getItem(position), onClick)
    }

}
