/*
 * Declares Room access to the coverpreviewurl table: suspending and blocking deletes,
 * replace-on-conflict inserts, transactional swaps of the whole table content in both styles, and
 * a LiveData of all rows that refreshes whenever the table changes.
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
import com.bratevex.models.room.model.groups.CoverPreviewUrl

@Dao
interface CoverPreviewUrlDao {
    @Query("DELETE FROM `coverpreviewurl`")
    fun deleteAll()

    @Query("DELETE FROM `coverpreviewurl`")
    suspend fun deleteAllAsync()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: CoverPreviewUrl): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<CoverPreviewUrl>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: CoverPreviewUrl): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<CoverPreviewUrl>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<CoverPreviewUrl>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: CoverPreviewUrl) {
        deleteAllAsync()
        insertAsync(item)
    }

    /**
     * The blocking form of deleteAndInsert, for a background thread.
     */
    @Transaction
    fun deleteAndInsertBackground(list: List<CoverPreviewUrl>?) {
        // Runs inside the transaction opened by the generated override, so the emptying and
        // refilling commit together or not at all.
        deleteAll()
        // A null list leaves the table empty instead of failing.
        list?.let { insert(it) }
    }

    @Transaction
    fun deleteAndInsertBackground(item: CoverPreviewUrl) {
        // deleteAll and insert each begin their own transaction, which nests inside the outer one
        // begun by the generated override.
        deleteAll()
        insert(item)
    }

    @Query("SELECT * FROM `coverpreviewurl`")
    fun getAll(): LiveData<List<CoverPreviewUrl>>
}
