/*
 * Replaces the book_cover_urls table in Room: deleteAndInsert clears every row and inserts the
 * given ones inside one transaction, so a failing insert also undoes the delete.
 */
package com.bratevex.models.room.dao.books

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.books.CoverUrls

@Dao
interface CoverUrlsDao {

    @Insert
    suspend fun insertAsync(urls: CoverUrls): Long

    @Insert
    suspend fun insertAsync(urls: List<CoverUrls>): List<Long>

    @Query("DELETE FROM book_cover_urls")
    fun deleteAll()

    @Query("DELETE FROM book_cover_urls")
    suspend fun deleteAllAsync()

    @Transaction
    suspend fun deleteAndInsert(list: List<CoverUrls>) {
        // The delete runs first, so afterwards the table holds only the passed rows; the insert
        // ids are dropped.
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(urls: CoverUrls) {
        deleteAllAsync()
        insertAsync(urls)
    }

}
