/*
 * Holds a blank gap of a given width between review-order books, equal to any other spacer of the
 * same width.
 */
package com.bratevex.core.checkout.adapter

class ReviewOrderBooksSpacerRow(
    val width: Int
): ReviewOrderBooksRow(ReviewOrderBooksRowType.SPACER){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewOrderBooksSpacerRow) return false

        if (width != other.width) return false

        return true
    }

    /**
     * Returning width directly keeps the hash equal for spacers that equals treats as equal.
     */
    override fun hashCode(): Int {
        return width
    }

    override fun toString(): String {
        return "ReviewOrderBooksSpacerRow(width=$width)"
    }
}
