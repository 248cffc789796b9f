/*
 * Declares Room access to the block table with the same replace-on-conflict inserts and
 * transactional clear-and-refill pairs as the banner DAO, plus a page-name lookup whose LiveData
 * BlockDao_Impl re-queries whenever the block table changes.
 */
package com.bratevex.models.room.dao.blocks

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
import com.bratevex.models.room.model.blocks.Block

@Dao
interface BlockDao {
    @Query("DELETE FROM `block`")
    fun deleteAll()

    @Query("DELETE FROM `block`")
    suspend fun deleteAllAsync()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Block): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<Block>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: Block): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<Block>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<Block>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: Block) {
        deleteAllAsync()
        // Leaves the table holding only this one block.
        insertAsync(item)
    }

    /**
     * The blocking form of deleteAndInsert, for a background thread.
     */
    @Transaction
    fun deleteAndInsertBackground(list: List<Block>) {
        deleteAll()
        // Blocking calls only: the Impl's deleteAll and insert throw if run inside a suspending
        // transaction.
        insert(list)
    }

    @Transaction
    fun deleteAndInsertBackground(item: Block) {
        deleteAll()
        insert(item)
    }

    /**
     * pageName is bound as an argument; the LiveData holds null when no row matches, and with
     * several matches only the first row SQLite returns is used.
     */
    @Query("SELECT * FROM `block` WHERE `pageName` = :pageName LIMIT 1")
    fun getBlockByPageName(pageName: String): LiveData<Block?>
}
