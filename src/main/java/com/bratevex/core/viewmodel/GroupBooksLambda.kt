package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.books.Book

/**
 * Forwards the loaded group books to the completion.
 */
class GroupBooksLambda(private val completion:(List<Book>) -> Unit) : (List<Book>) -> Unit {
    /**
     * The list is forwarded unchanged, and an empty list is passed on as is.
     */
    override fun invoke(books: List<Book>) {
        completion(books)
    }
}
