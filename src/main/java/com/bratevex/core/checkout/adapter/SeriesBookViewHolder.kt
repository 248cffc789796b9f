/*
 * Shows one series book cover whose look depends on its SeriesBookState and reports taps by volume
 * number. create inflates the layout and makes the selection frame square at the given width; bind
 * then fills and styles it each time the holder is reused.
 */
package com.bratevex.core.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemSeriesSelectableBookBinding
import com.bratevex.core.series.viewholder.SeriesTimelineRowViewHolder
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.utils.Px

class SeriesBookViewHolder(private val binding: ListItemSeriesSelectableBookBinding) : SeriesTimelineRowViewHolder(binding.root) {

    fun bind(book: SeriesTimelineBook, bookSize: BookSize, hardcover: Boolean, state: SeriesBookState, bookTapHandler: (volumeNumber: Int) -> Unit) {
        binding.bookCover.setUrl(book.coverUrl, bookSize, hardcover)
        // Every state branch sets alpha, padding, background and text color, so a recycled holder
        // never keeps a previous book's styling.
        binding.root.alpha = if (state == SeriesBookState.NOT_INCLUDED) 0.5F else 1F

        // A selected book is inset 3dp inside the frame that carries the blue border; other states
        // get zero padding.
        val padding = if (state == SeriesBookState.SELECTED) Px.fromDP(3F) else 0
        binding.selectedView.setPadding(padding, padding, padding, padding)
        binding.selectedView.background = if (state == SeriesBookState.SELECTED) binding.root.context.resources.getDrawable(R.drawable.blue_border) else null

        binding.bookLabel.text = book.bookLabel
        binding.bookLabel.setTextColor(binding.root.context.resources.getColor(if (state == SeriesBookState.SELECTED)
            R.color.blue_primary else
            R.color.gray_700))

        // Setting a listener replaces the earlier one, so a tap always reports the volume of the
        // book bound last.
        binding.root.setOnClickListener {
            bookTapHandler(book.volumeNumber)
        }
    }

    companion object {
        fun create(parent: ViewGroup, width: Int) : SeriesBookViewHolder {
            val binding = ListItemSeriesSelectableBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val params = binding.selectedView.layoutParams
            // Height is set equal to width so the frame is square; a width of 120 px gives a 120
            // by 120 frame.
            params.width = width
            params.height = width
            binding.selectedView.layoutParams = params
            return SeriesBookViewHolder(binding)
        }
    }

}
