/*
 * Adapter for a list of cover color sequence categories: each row is created by
 * SubCoverCategoryViewHolder.create and bound to the item at its position together with the click
 * callback given in the constructor.
 */
package com.bratevex.core.subs.covers

import android.view.ViewGroup
import com.bratevex.models.room.model.subs.CoverColorSequenceCategory
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff

class SubCoverCategoryAdapter(private val onClick: (CoverColorSequenceCategory) -> Unit) :
    ListAdapterWithCallback<CoverColorSequenceCategory, SubCoverCategoryViewHolder>(SimpleDiff()) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCoverCategoryViewHolder {
        return SubCoverCategoryViewHolder.create(parent)
    }
    
    override fun onBindViewHolder(holder: SubCoverCategoryViewHolder, position: Int) {
        holder.bind(getItem(position), onClick)
    }

}
