/*
 * Callback that stores the received book colors on the fragment as a new ArrayList copy of the
 * list.
 */
package com.bratevex.core.series.fragment

import com.bratevex.models.room.model.books.BookColor

class BookColorsCallback(private val fragment: SeriesFragment) : (List<BookColor>) -> Unit {
    override fun invoke(it: List<BookColor>) {
        fragment.bookColors = ArrayList(it)
    }
}
