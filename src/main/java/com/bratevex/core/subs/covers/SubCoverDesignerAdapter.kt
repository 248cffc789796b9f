/*
 * Adapter for the cover color sequences of one category. Each row is built by
 * SubCoverDesignerViewHolder and gets two callbacks: one to choose the sequence and one to view
 * its covers.
 */
package com.bratevex.core.subs.covers

import android.view.ViewGroup
import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff

class SubCoverDesignerAdapter(private val onClick: (BookCoverColorSequence) -> Unit, private val onViewCoversClick: (BookCoverColorSequence) -> Unit) :
    ListAdapterWithCallback<BookCoverColorSequence, SubCoverDesignerViewHolder>(SimpleDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCoverDesignerViewHolder {
        return SubCoverDesignerViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: SubCoverDesignerViewHolder, position: Int) {
        holder.bind(getItem(position), onClick, onViewCoversClick)
    }



}
