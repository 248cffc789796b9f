/*
 * Loads a book cover color sequence using the given category id and passes it straight to the
 * callback.
 */
package com.bratevex.core.subs

import com.bratevex.models.room.model.subs.BookCoverColorSequence

suspend fun SubsViewModel.getBookCoverSequence(categoryId: Long, onComplete: (BookCoverColorSequence) -> Unit) {
    val bookCoverColorSequence = bookCoverColorSequenceDao.getBookCoverColorSequenceByIdAsync(categoryId)
    onComplete(bookCoverColorSequence)
}
