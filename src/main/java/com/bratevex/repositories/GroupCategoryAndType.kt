/*
 * Holds the non-null group categories passed at construction, plus an optional list of book
 * creation types set later through putTypes.
 */
package com.bratevex.repositories

import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.GroupCategory

class GroupCategoryAndType(
        vararg category: GroupCategory?
) {
    /**
     * Stays null until putTypes is called.
     */
    var types: List<BookCreationModelType>? = null
        private set

    /**
     * Null arguments are dropped, so (null, A) yields [A].
     */
    val categories: List<GroupCategory> = category.filterNotNull().toList()

    fun putTypes(vararg _types: BookCreationModelType) {
        this.types = _types.asList()
    }
}
