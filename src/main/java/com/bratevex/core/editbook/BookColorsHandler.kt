/*
 * Stores the received book colours on the fragment as a new ArrayList built from the list.
 */
package com.bratevex.core.editbook

import com.bratevex.models.room.model.books.BookColor
import java.util.ArrayList

internal class BookColorsHandler(private val fragment: CustomBookFragment) : (List<BookColor>) -> Unit {
    override fun invoke(it: List<BookColor>) {
        fragment.bookColors = ArrayList(it)
    }
}
