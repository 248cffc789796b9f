/*
 * Stores the received book colors on the fragment, copied into a new ArrayList so the fragment
 * does not hold the caller's list.
 */
package com.bratevex.fragment

import com.bratevex.models.room.model.books.BookColor

internal class BookColorsHandler(private val fragment: CustomBookFragment) : (List<BookColor>) -> Unit {

    override fun invoke(bookColors: List<BookColor>) {
        fragment.bookColors = ArrayList(bookColors)
    }
}
