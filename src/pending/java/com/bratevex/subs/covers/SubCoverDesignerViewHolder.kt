package com.bratevex.subs.covers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.R
import com.bratevex.extension.app
import com.bratevex.extension.gone
import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.view.RadioImageButton

class SubCoverDesignerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val app = itemView.context.app()

    fun bind(
        coverColor: BookCoverColorSequence,
        onClick: (bookCoverColor: BookCoverColorSequence) -> Unit,
        onViewCoversClick: (bookCoverColor: BookCoverColorSequence) -> Unit
    ) {
        // This holder inflates the same layout as the category list, so it finds the same
        // R.id.item.
        val viewObj = itemView.findViewById<RadioImageButton>(R.id.item)
        if (coverColor.isSelected) {
            viewObj.styleSelected()
        } else {
            viewObj.styleDeselected()
        }

        // A null name shows as an empty label.
        viewObj.setLabel(coverColor.name ?: "")
        coverColor.previewImageUrl.let {
            viewObj.setImageUrl(it ?: "")
        }

        // The "see all covers" button is set up only when there is at least one individual preview
        // image, and hidden otherwise, as a recycled row may still show it. Tapping it calls
        // onViewCoversClick, not the row's onClick.
        if (!coverColor.individualPreviewImages.isNullOrEmpty()) {
            viewObj.setupButton(
                app.str(R.string.see_all_covers),
                {
                    onViewCoversClick(coverColor)
                })
        } else {
            viewObj.binding.button.gone()
        }

        // The listener is set on each bind, so a recycled row reports the color it currently
        // shows.
        itemView.setOnClickListener {
            onClick(coverColor)
        }
    }

    companion object {
        fun create(parent: ViewGroup): SubCoverDesignerViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.list_item_sub_cover_category, parent, false)
            return SubCoverDesignerViewHolder(view)
        }
    }
}
