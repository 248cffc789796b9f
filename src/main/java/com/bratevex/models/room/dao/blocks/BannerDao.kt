/*
 * Declares Room access to the banner table: blocking and suspending clears and inserts, where a
 * row with a clashing key is replaced, plus clear-and-refill pairs. BannerDao_Impl runs each
 * @Transaction default method inside one database transaction, using withTransaction for the
 * suspending ones.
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
import com.bratevex.models.room.model.blocks.Banner

@Dao
interface BannerDao {
    @Query("DELETE FROM `banner`")
    fun deleteAll()

    @Query("DELETE FROM `banner`")
    suspend fun deleteAllAsync()

    /**
     * Returns the new row's rowid; with REPLACE a clashing row is deleted first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Banner): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<Banner>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: Banner): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<Banner>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<Banner>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: Banner) {
        deleteAllAsync()
        insertAsync(item)
    }

    /**
     * The blocking form of deleteAndInsert, for a background thread.
     */
    @Transaction
    fun deleteAndInsertBackground(list: List<Banner>) {
        // Uses the blocking calls, which throw if reached from inside a suspending transaction.
        deleteAll()
        insert(list)
    }

    @Transaction
    fun deleteAndInsertBackground(item: Banner) {
        deleteAll()
        insert(item)
    }
}
