/*
 * Binds one cover-color option into a list row. bind styles the row as selected or deselected,
 * fills in its label and preview image, and wires two callbacks: one for tapping the whole row and
 * one for the "see all covers" button. An adapter calls create to inflate a row, then calls bind
 * for each position; bind re-applies everything, so a recycled row shows only the latest color.
 */
package com.bratevex.core.subs.covers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemSubCoverCategoryBinding
import com.bratevex.core.extension.app
import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.utils.extension.gone

class SubCoverDesignerViewHolder(private val binding: ListItemSubCoverCategoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved once from the root view's context when the holder is built, then reused for string
     * lookups on every bind.
     */
    private val app = binding.root.context.app()

    fun bind(
        coverColor: BookCoverColorSequence,
        onClick: (coverColor: BookCoverColorSequence) -> Unit,
        onViewCoversClick: (coverColor: BookCoverColorSequence) -> Unit
    ) {
        binding.item.apply {
            // Both branches are needed because a recycled row keeps whatever style the previous
            // bind left on it.
            if (coverColor.isSelected) {
                styleSelected()
            } else {
                styleDeselected()
            }

            setLabel(coverColor.name ?: "")
            setImageUrl(coverColor.previewImageUrl ?: "")

            // Only colors with individual preview images get the "see all covers" button wired to
            // onViewCoversClick; for others it is hidden, as a recycled row may still show it.
            if (!coverColor.individualPreviewImages.isNullOrEmpty()) {
                val buttonText = app.str(R.string.see_all_covers)
                setupButton(buttonText) {
                    onViewCoversClick(coverColor)
                }
            } else {
                this.binding.button.gone()
            }
        }

        // The listener is replaced on each bind, so a tap reports the color from the most recent
        // bind.
        binding.root.setOnClickListener {
            onClick(coverColor)
        }
    }

    companion object {
        fun create(parent: ViewGroup): SubCoverDesignerViewHolder {
            val itemBinding =
                ListItemSubCoverCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SubCoverDesignerViewHolder(itemBinding)
        }
    }
}
