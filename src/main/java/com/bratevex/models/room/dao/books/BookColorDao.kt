/*
 * Declares Room access to the bookcolor table: blocking and suspending deletes and REPLACE
 * inserts, clear-then-insert helpers built from them, and reads of every row as a suspend list,
 * LiveData or blocking list. Each Transaction helper deletes before it inserts, so the table ends
 * holding only the passed rows.
 */
package com.bratevex.models.room.dao.books

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import com.bratevex.models.room.model.books.BookColor

@Dao
interface BookColorDao {
    @Query("DELETE FROM `bookcolor`")
    fun deleteAll()

    @Query("DELETE FROM `bookcolor`")
    suspend fun deleteAllAsync()

    /**
     * REPLACE overwrites a row whose key already exists instead of failing; the Long is the row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: BookColor): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<BookColor>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: BookColor): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<BookColor>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<BookColor>) {
        deleteAllAsync()
        // Runs after the delete; swapping the order would wipe the rows just inserted.
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: BookColor) {
        deleteAllAsync()
        // Leaves the table holding exactly this one row.
        insertAsync(item)
    }

    /**
     * The blocking form of deleteAndInsert, for a background thread.
     */
    @Transaction
    fun deleteAndInsertBackground(list: List<BookColor>) {
        deleteAll()
        insert(list)
    }

    @Transaction
    fun deleteAndInsertBackground(item: BookColor) {
        deleteAll()
        insert(item)
    }

    @Query("SELECT * FROM `bookcolor`")
    suspend fun allAsync(): List<BookColor>

    /**
     * Room re-runs the query and emits a new list whenever the bookcolor table changes.
     */
    @get:Query("SELECT * FROM `bookcolor`")
    val all: LiveData<List<BookColor>>

    // Blocking read (BooksRepository reads it on a background thread).
    @get:Query("SELECT * FROM `bookcolor`")
    val allSync: List<BookColor>
}
