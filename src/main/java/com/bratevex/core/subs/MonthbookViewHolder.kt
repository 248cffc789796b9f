/*
 * Binds a month book list item by reusing the mini book holder. Before the base binding runs, it
 * sets the cover's aspect ratio. It also replaces how the cover image is loaded, with a fallback
 * when there is no preview url.
 */
package com.bratevex.core.subs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bratevex.core.databinding.ListItemMiniBinding
import com.bratevex.core.extension.bratevex.createMonthbookBackground
import com.bratevex.core.extension.setDimensionRatioForId
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.strings.AppStringer

class MonthbookViewHolder(private val binding: ListItemMiniBinding)
    : MiniBookViewHolder(binding) {

    companion object {
        fun create(parent: ViewGroup) = MonthbookViewHolder(
            ListItemMiniBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun bind(
        item: SubBook,
        selected: Boolean,
        app: AppStringer,
        onClick: (SubBook) -> Unit,
        onSendToPrint: (SubBook) -> Unit,
        onAddPhotos: (SubBook) -> Unit,
        onPlayVideo: (SubBook) -> Unit
    ) {
        // Fixes the cover's width-to-height ratio at 5.2 to 7 before the base bind runs.
        binding.container.setDimensionRatioForId(binding.cover.id, "5.2:7")

        super.bind(item, selected, app, onClick, onSendToPrint, onAddPhotos, onPlayVideo)
    }

    /**
     * When previewUrl is null, the cover instead gets a background that createMonthbookBackground
     * builds from the sub book and the root view's context.
     */
    override fun loadImage(subBook: SubBook) = subBook.previewUrl?.let { url ->
        binding.cover.loadUrl(url)
    } ?: run {
        binding.cover.background = subBook.createMonthbookBackground(binding.root.context)
    }
}
