/*
 * Row for one cover category. It inflates the category list item layout. Each bind styles the row
 * as selected or not, fills in the label, preview image and color swatches, and sends taps to the
 * given callback.
 */
package com.bratevex.core.subs.covers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemSubCoverCategoryBinding
import com.bratevex.core.extension.app
import com.bratevex.models.room.model.subs.CoverColorSequenceCategory

class SubCoverCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    
    private val app = itemView.context.app()
    
    fun bind(category: CoverColorSequenceCategory, onClick: (CoverColorSequenceCategory) -> Unit) {
        val binding = ListItemSubCoverCategoryBinding.bind(itemView)
        with(binding.item) {
            if (category.isSelected) {
                styleSelected()
            } else {
                styleDeselected()
            }
            // The label falls back from displayName to name, then to an empty string, so a
            // category with neither shows a blank label.
            setLabel(category.displayName ?: category.name ?: "")
            setImageUrl(category.previewImageUrl ?: "")
            setColorSwatches(category.coverPreviewValues)
        }

        with(itemView) {
            // The listener is set again on every bind and replaces the previous one, so a recycled
            // row reports the category it now shows.
            setOnClickListener {
                onClick.invoke(category)
            }
        }
    }
    
    companion object {
        fun create(parent: ViewGroup): SubCoverCategoryViewHolder {
            val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.list_item_sub_cover_category, parent, false)
            return SubCoverCategoryViewHolder(view)
        }
    }
    
}
