/*
 * Holds an optional book and a highlight flag, defaulting to null and false.
 */
package com.bratevex.core.series.cameraroll.adapter

import com.bratevex.models.room.model.books.Book

data class FirstBook(
        val book: Book? = null,
        val highlighted: Boolean = false
)
