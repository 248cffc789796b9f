/*
 * Holds one book for a BOOK row, with its cover size, hardcover flag and optional date.
 */
package com.bratevex.core.series.bruce.adapter

import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.books.Book
import java.util.Date

data class SeriesCatchUpBookRow(val book: Book, val bookSize: BookSize, val hardcover: Boolean, val date: Date?) : SeriesCatchUpRow(SeriesCatchUpRowType.BOOK)
