/*
 * Callback that stores the received book layout options on the fragment, replacing any earlier
 * value.
 */
package com.bratevex.core.series.fragment

import com.bratevex.models.room.model.books.BookLayoutOptions

class BookLayoutOptionsCallback(private val fragment: SeriesFragment) : (BookLayoutOptions) -> Unit {
    override fun invoke(options: BookLayoutOptions) {
        fragment.bookLayoutOptions = options
    }
}
