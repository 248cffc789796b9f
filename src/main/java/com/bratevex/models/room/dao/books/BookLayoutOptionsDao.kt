/*
 * Room DAO for BookLayoutOptions, which are looked up by groupId and written with REPLACE inserts
 * or plain updates. The deleteAndInsert helpers clear every row before inserting, so the table
 * ends up holding only the given options.
 */
package com.bratevex.models.room.dao.books

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bratevex.models.room.model.books.BookLayoutOptions

@Dao
interface BookLayoutOptionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(options: BookLayoutOptions): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(options: BookLayoutOptions): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(options: List<BookLayoutOptions>): List<Long>

    /**
     * Matches by primary key and returns how many rows changed, 0 when none match.
     */
    @Update
    fun update(options: BookLayoutOptions): Int

    @Query("DELETE FROM BookLayoutOptions")
    fun deleteAll()

    @Query("DELETE FROM BookLayoutOptions")
    suspend fun deleteAllAsync()

    /**
     * LIMIT 1 with no ORDER BY, so if a group has several rows the query does not fix which one is
     * returned.
     */
    @Query("SELECT * FROM BookLayoutOptions WHERE groupId=:groupId LIMIT 1")
    fun getBookLayoutOptionsByGroupId(groupId: Long): LiveData<BookLayoutOptions>

    @Query("SELECT * FROM BookLayoutOptions WHERE groupId=:groupId LIMIT 1")
    fun getBookLayoutOptionsByGroupIdSync(groupId: Long): BookLayoutOptions

    suspend fun deleteAndInsert(options: BookLayoutOptions) {
        deleteAllAsync()
        insertAsync(options)
    }

    suspend fun deleteAndInsert(list: List<BookLayoutOptions>) {
        deleteAllAsync()
        insertAsync(list)
    }
}
