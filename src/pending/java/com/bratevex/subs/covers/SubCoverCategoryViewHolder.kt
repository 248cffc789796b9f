/*
 * Shows one category as a RadioImageButton row. create inflates the row layout against the parent
 * without attaching it, and bind styles the row by the selection flag, fills in its label, image
 * and color swatches, and routes taps to the callback.
 */
package com.bratevex.subs.covers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.R
import com.bratevex.extension.app
import com.bratevex.models.room.model.subs.CoverColorSequenceCategory
import com.bratevex.view.RadioImageButton

class SubCoverCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.context.app()
    }

    fun bind(
        category: CoverColorSequenceCategory,
        onClick: (category: CoverColorSequenceCategory) -> Unit
    ) {
        val viewObj = itemView.findViewById<RadioImageButton>(R.id.item)
        if (category.isSelected) {
            viewObj.styleSelected()
        } else {
            viewObj.styleDeselected()
        }

        // The label falls back from displayName to name, then to an empty string when both are
        // null.
        viewObj.setLabel(category.displayName ?: category.name ?: "")
        category.previewImageUrl.let {
            viewObj.setImageUrl(it ?: "")
        }

        viewObj.setColorSwatches(category.coverPreviewValues)

        // The listener is replaced on every bind, so a recycled row reports the category it now
        // shows.
        itemView.setOnClickListener {
            onClick(category)
        }
    }

    companion object {
        fun create(parent: ViewGroup): SubCoverCategoryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.list_item_sub_cover_category, parent, false)
            return SubCoverCategoryViewHolder(view)
        }
    }
}
