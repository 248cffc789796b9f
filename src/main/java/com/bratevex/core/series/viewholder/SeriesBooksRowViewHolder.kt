/*
 * Binds a row that groups several books of a series under one title, showing their covers side by
 * side and a button labelled with a book count. bind anchors the timeline to the first cover,
 * hides all four cover slots, then reveals and loads one slot per book in list order.
 */
package com.bratevex.core.series.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemSeriesBooksBinding
import com.bratevex.core.series.adapter.TimelinePosition
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer

class SeriesBooksRowViewHolder(private val binding: ListItemSeriesBooksBinding) : SeriesTimelineRowViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): SeriesBooksRowViewHolder {
            val binding = ListItemSeriesBooksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SeriesBooksRowViewHolder(binding)
        }
    }

    fun bind(
        group: Group?,
        books: List<SeriesTimelineBook>,
        bookCount: Int,
        title: String,
        position: TimelinePosition,
        app: AppStringer
    ) {
        configureTimeline(position, binding.bookCover1, binding.root.resources.getDimensionPixelSize(R.dimen.series_books_view_holder_height))

        binding.title.text = title

        val covers = listOf(binding.bookCover1, binding.bookCover2, binding.bookCover3, binding.bookCover4)
        // Hiding every slot first keeps a recycled row from showing covers from a larger earlier
        // list.
        covers.forEach { cover -> cover.gone() }

        group?.bookSize?.let {
            for ((index, book) in books.withIndex()) {
                val cover = covers[index]
                cover.visible()
                covers[index].setUrl(book.coverUrl, it, group.isHardcover(binding.root.context))
            }
        }

        // The label comes from bookCount, not from the list, so it is chosen independently of how
        // many covers are shown.
        binding.booksButton.text = app.strPlural(
            R.string.series_books_button_singular,
            R.string.series_books_button_multiple,
            bookCount,
        )
    }
}
