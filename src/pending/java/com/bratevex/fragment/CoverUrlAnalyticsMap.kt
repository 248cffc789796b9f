/*
 * Analytics payload for the CoverURL event: the fragment's group id, then the attributes custom,
 * initial and the book's cover, in that order.
 */
package com.bratevex.fragment

import com.bratevex.models.room.model.books.Book
import com.bratevex.utility.Analytics

internal class CoverUrlAnalyticsMap(private val fragment: CustomBookFragment, book: Book) : Analytics.Map() {
    init {
        addGroupId(fragment.groupId)
        addAttribute("custom")
        addAttribute("initial")
        addAttribute(book.cover)
    }
}
