/*
 * Stores a loaded book on the edit fragment, then passes the adapter its cover, spine and back
 * cover URLs (null covers become empty strings), its page count and a page limit of 30 that
 * applies only to subscription books, followed by its locked state.
 */
package com.bratevex.core.editbook

import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.books.Book

internal class BookLoadHandler(private val fragment: EditCustomBookFragment) : (Book) -> Unit {
    override fun invoke(book: Book) {
        fragment.book = book
        val maxPages = book.let { theBook ->
            if (theBook.type == BookCreationModelType.SUBSCRIPTION_BOOK) {
                30
            } else null
        }
        fragment.adapter.setCoverUrls(book.cover ?: "", book.spineUrl(), book.backCover ?: "", book.pageCount, maxPages)
        fragment.adapter.configureLockedState(book.isLocked)
    }
}
