/*
 * Declares Room access to the `downloads` table: clearing it, inserting rows, and swapping its
 * whole contents. Each operation has a blocking and a suspend form, and the `deleteAndInsert` pair
 * chains the suspend delete and insert inside one transaction.
 */
package com.bratevex.models.room.dao.groups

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
import com.bratevex.models.room.model.groups.Downloads

@Dao
interface DownloadsDao {
    /**
     * Blocking form; the generated body asserts it is not called inside a suspending transaction.
     */
    @Query("DELETE FROM `downloads`")
    fun deleteAll()

    @Query("DELETE FROM `downloads`")
    suspend fun deleteAllAsync()

    /**
     * REPLACE drops any row with a conflicting key before inserting; the result is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Downloads): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<Downloads>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: Downloads): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<Downloads>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<Downloads>) {
        deleteAllAsync()
        // On an empty list, the table simply ends up empty.
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: Downloads) {
        deleteAllAsync()
        // Afterwards this single row is the table's only content.
        insertAsync(item)
    }

    /**
     * Behaves exactly like `insertAsync(item)`.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun awaitInsert(item: Downloads): Long
}
