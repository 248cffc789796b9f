/*
 * Feeds BookCoverColorSequence items into rows built by SubCoverDesignerViewHolder.create. Each
 * bind passes the item with two callbacks, one for tapping the row and one for its see-all-covers
 * button, so the hosting screen decides what both actions do.
 */
package com.bratevex.subs.covers

import android.view.ViewGroup
import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.utility.SimpleDiff
import com.bratevex.widget.ListAdapterWithCallback

class SubCoverDesignerAdapter(
    private val onClick: (bookCoverColor: BookCoverColorSequence) -> Unit,
    private val onViewCoversClick: (bookCoverColor: BookCoverColorSequence) -> Unit
) : ListAdapterWithCallback<BookCoverColorSequence, SubCoverDesignerViewHolder>(
    SimpleDiff<BookCoverColorSequence>()
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubCoverDesignerViewHolder {
        return SubCoverDesignerViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: SubCoverDesignerViewHolder, position: Int) {
        holder.bind(getItem(position), onClick, onViewCoversClick)
    }

}
