/*
 * Declares Room access to the calltoaction table: blocking and suspending deletes and inserts,
 * delete-then-insert pairs run as one transaction, and a LiveData read of a single row. Each pair
 * must delete before inserting so only the new rows remain, and getFirst observers re-query after
 * every such write.
 */
package com.bratevex.models.room.dao.common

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
import com.bratevex.models.room.model.common.CallToAction

@Dao
interface CallToActionDao {
    @Query("DELETE FROM `calltoaction`")
    fun deleteAll()

    @Query("DELETE FROM `calltoaction`")
    suspend fun deleteAllAsync()

    /**
     * REPLACE overwrites a row whose key clashes instead of aborting; the returned Long is the
     * inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: CallToAction): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<CallToAction>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: CallToAction): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<CallToAction>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<CallToAction>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: CallToAction) {
        deleteAllAsync()
        insertAsync(item)
    }

    /**
     * The blocking form of deleteAndInsert, for a background thread.
     */
    @Transaction
    fun deleteAndInsertBackground(list: List<CallToAction>) {
        deleteAll()
        insert(list)
    }

    @Transaction
    fun deleteAndInsertBackground(item: CallToAction) {
        deleteAll()
        insert(item)
    }

    /**
     * Emits null while the table is empty.
     */
    @Query("SELECT * FROM `calltoaction` LIMIT 1")
    fun getFirst(): LiveData<CallToAction?>
}
