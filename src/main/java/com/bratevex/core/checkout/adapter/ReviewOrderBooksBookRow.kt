/*
 * Holds one book shown in the review-order strip, with its group, timeline book, size and cover
 * choice. Its equality compares these values, not the instance.
 */
package com.bratevex.core.checkout.adapter

import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimelineBook

class ReviewOrderBooksBookRow(
    val group: Group,
    val book: SeriesTimelineBook,
    val bookSize: BookSize,
    val hardcover: Boolean
): ReviewOrderBooksRow(ReviewOrderBooksRowType.BOOK){

    /**
     * rowType is not compared because every instance of this class carries BOOK. Two rows are
     * equal when all four fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewOrderBooksBookRow) return false

        if (group != other.group) return false
        if (book != other.book) return false
        if (bookSize != other.bookSize) return false
        if (hardcover != other.hardcover) return false

        return true
    }

    /**
     * Mixes the same four fields that equals compares, so equal rows always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = group.hashCode()
        result = 31 * result + book.hashCode()
        result = 31 * result + bookSize.hashCode()
        result = 31 * result + hardcover.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReviewOrderBooksBookRow(group=$group, book=$book, bookSize=$bookSize, hardcover=$hardcover)"
    }
}
