/*
 * When the book arrives, hides the progress bar, stores the book on the fragment, then applies the
 * book's locked state.
 */
package com.bratevex.core.editbook

import com.bratevex.models.room.model.books.Book
import com.bratevex.utils.extension.gone

internal class BookLoadedHandler(private val fragment: CustomBookFragment) : (Book) -> Unit {
    override fun invoke(it: Book) {
        fragment.binding?.progressBar?.gone()
        fragment.book = it
        fragment.configureLockedState(it.isLocked)
    }
}
