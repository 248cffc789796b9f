/*
 * Adds a change parameter to a book's image URLs and then saves the book through bookDao.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.books.Book
import com.bratevex.utils.ImageUtils

internal suspend fun VolumeViewModel.refreshBookCover(book: Book, includeBackAndSpine: Boolean)  {
    book.cover = ImageUtils.addChangeParameterToUrl(book.cover)
    // The back cover and spine are rewritten only when includeBackAndSpine is set; the front cover
    // is rewritten on every call.
    if (includeBackAndSpine) {
        book.backCover = ImageUtils.addChangeParameterToUrl(book.backCover)
        book.setSpineUrl(ImageUtils.addChangeParameterToUrl(
            book.spineUrl()))
    }
    bookDao.awaitUpdate(book)
}
