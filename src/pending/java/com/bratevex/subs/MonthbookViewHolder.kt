/*
 * Binds monthly-book entries in a list, reusing the mini book item layout and its base holder.
 * Binding first fixes the cover's aspect ratio and then leaves the rest to the base class. The
 * cover shows the preview image when the book has a preview URL, and otherwise a background built
 * from the SubBook.
 */
package com.bratevex.subs

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratevex.R
import com.bratevex.extension.bratevex.createMonthbookBackground
import com.bratevex.extension.inflate
import com.bratevex.extension.loadUrl
import com.bratevex.extension.setDimensionRatioForId
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.strings.AppStringer

class MonthbookViewHolder(itemView: View) : MiniBookViewHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup): MonthbookViewHolder {
            return MonthbookViewHolder(parent.inflate(R.layout.list_item_mini))
        }
    }

    override fun bind(item: SubBook, selectable: Boolean, app: AppStringer, onClick: (SubBook) -> Unit, onSendToPrint: (SubBook) -> Unit, onAddPhotos: (SubBook) -> Unit, onPlayVideo: (SubBook) -> Unit) {
        // The cover's ratio is set to 5.2:7 on each bind, before the base bind runs, so the cover
        // has its monthbook shape when the item's content is set.
        itemView.findViewById<ConstraintLayout>(R.id.container).setDimensionRatioForId(itemView.findViewById<ImageView>(R.id.cover).id, "5.2:7")
        super.bind(item, selectable, app, onClick, onSendToPrint, onAddPhotos, onPlayVideo)
    }

    override fun loadImage(subBook: SubBook) {
        subBook.previewUrl?.let { url ->
            itemView.findViewById<ImageView>(R.id.cover).loadUrl(url, false)
        } ?: run {
            // Reached only when previewUrl is null; the cover then shows a background generated
            // from the book instead of a loaded image.
            itemView.findViewById<ImageView>(R.id.cover).background = subBook.createMonthbookBackground(itemView.context)
        }
    }
}
