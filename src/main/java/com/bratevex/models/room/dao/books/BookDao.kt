/*
 * Room DAO for Book rows, with lookups by id, mediaId, group, status and volume, several returning
 * LiveData that Room refreshes when the table changes, plus blocking and suspend inserts, updates
 * and deletes. The three id lookups share the same SQL and differ only in how they return:
 * LiveData, blocking or suspend.
 */
package com.bratevex.models.room.dao.books

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bratevex.models.enums.BookStatus
import com.bratevex.models.room.model.books.Book

@Dao
interface BookDao {

    /**
     * The LiveData emits null while no Book has this id.
     */
    @Query("SELECT * FROM Book WHERE id = :id")
    fun getBookByNullable(id: String): LiveData<Book?>

    @Query("SELECT * FROM Book WHERE id = :id")
    fun getBookByIdSync(id: String): Book


    @Query("SELECT * FROM Book WHERE id = :id")
    suspend fun getBookByIdSuspend(id: String): Book

    /**
     * Blocking lookup that returns null when no Book has this mediaId.
     */
    @Query("SELECT * FROM Book WHERE mediaId = :mediaId")
    fun bookByMediaId(mediaId: Long): Book?

    // Get By Full Conditions

    @Query("SELECT * FROM Book WHERE groupId=:groupId AND status = :status")
    fun getBooksForGroupAndStatus(groupId: Long, status: BookStatus): LiveData<List<Book>>

    /**
     * Rows are sorted by ancestor from highest to lowest.
     */
    @Query("SELECT * FROM Book WHERE groupId LIKE :groupId AND status = :status ORDER BY ancestor DESC")
    fun getBooksForGroupAndStatusDesc(groupId: Long, status: BookStatus): LiveData<List<Book>>


    // Get

    @Query("SELECT * FROM Book WHERE groupId = :groupId AND volume = :volume AND groupIds NOT LIKE '[%-%]'")
    fun getBookByVolume(groupId: Long, volume: Int): LiveData<Book>

    /**
     * Sorted by ancestor ascending, then by volume among books with the same ancestor.
     */
    @Query("SELECT * FROM Book WHERE groupId = :groupId ORDER BY ancestor, volume")
    fun getBooksForGroup(groupId: Long): LiveData<List<Book>>

    // Insert

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(posts: List<Book>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(books: List<Book>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(book: Book): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(book: Book): Long

    @Update
    fun update(book: Book): Int

    @Delete
    fun delete(book: Book): Int

    @Query("DELETE FROM Book")
    fun deleteAll()

    @Query("DELETE FROM Book")
    suspend fun deleteAllAsync()

    /**
     * Empties the Book table before inserting, so only the given book remains.
     */
    suspend fun deleteAndInsert(book: Book) {
        deleteAllAsync()
        insertAsync(book)
    }

    suspend fun deleteAndInsert(list: List<Book>) {
        deleteAllAsync()
        insertAsync(list)
    }

    /**
     * Same REPLACE insert as insertAsync, and it returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun awaitInsert(book: Book): Long

    @Query("SELECT * FROM Book WHERE id = :id")
    suspend fun awaitGetBook(id: String): Book

    @Update
    suspend fun awaitUpdate(book: Book): Int
}
