/*
 * Takes a loaded book: hides the progress bar, stores the book, applies its locked state and, only
 * when built for a new book, logs a CoverURL analytics event.
 */
package com.bratevex.fragment

import com.bratevex.extension.gone
import com.bratevex.models.room.model.books.Book
import com.bratevex.utility.Analytics

internal class BookLoadedHandler(private val fragment: CustomBookFragment, private val isNewBook: Boolean) : (Book) -> Unit {

    override fun invoke(book: Book) {
        fragment.binding?.progressBar?.gone()
        fragment.book = book
        fragment.configureLockedState(book.isLocked)
        if (isNewBook) {
            Analytics.logEvent(fragment.requireContext(), "CoverURL", CoverUrlAnalyticsMap(fragment, book))
        }
    }
}
