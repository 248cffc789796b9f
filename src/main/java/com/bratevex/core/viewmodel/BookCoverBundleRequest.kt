/*
 * Turns a Book into an asynchronous request for the current cover bundle of a fixed group, and
 * reports the result through completion.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.SeriesTimelineBook

class BookCoverBundleRequest(
    private val viewModel: CheckoutViewModel,
    private val groupId: Long,
    private val completion: (SeriesTimelineBook, CoverBundleInfo?) -> Unit
) : (Book) -> Unit {
    override fun invoke(book: Book) {
        // Each invoke enqueues a new request; groupId is fixed at construction and only the book
        // changes per call.
        viewModel.groupsClient.getCurrentCoverBundle(groupId).enqueue(
            CoverBundleCallback(completion, book)
        )
    }
}
