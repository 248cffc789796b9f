/*
 * Row kinds whose ordinals serve as RecyclerView view types, so reordering them changes those
 * numbers.
 */
package com.bratevex.core.checkout.adapter

enum class ReviewOrderBooksRowType {
    BOOK,
    SPACER
}
