/*
 * Declares the Room queries for the featuretile table: blocking and suspending clears and inserts,
 * plus Flow reads. Inserts use REPLACE, so a tile whose primary key already exists overwrites the
 * old row. Each deleteAndInsert runs deleteAllAsync then insertAsync, swapping the table's
 * contents wholesale. Both Flows re-query whenever featuretile changes.
 */
package com.bratevex.models.room.dao.duplo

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
import com.bratevex.models.room.model.duplo.FeatureTile

@Dao
interface FeatureTileDao {
    @Query("DELETE FROM `featuretile`")
    fun deleteAll()

    @Query("DELETE FROM `featuretile`")
    suspend fun deleteAllAsync()

    /**
     * An id of 0 is bound through nullif, so SQLite assigns a fresh row id; the returned Long is
     * that id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: FeatureTile): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<FeatureTile>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: FeatureTile): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<FeatureTile>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<FeatureTile>) {
        // Must come before the insert, or the new rows would be wiped too.
        deleteAllAsync()
        insertAsync(list)
    }

    /**
     * Same swap for one tile; on success the table holds exactly that row.
     */
    @Transaction
    suspend fun deleteAndInsert(item: FeatureTile) {
        deleteAllAsync()
        insertAsync(item)
    }

    @Query("SELECT * FROM `featuretile`")
    fun getAllFlow(): Flow<List<FeatureTile>>

    /**
     * isActive is stored as 1 or 0, so this keeps only active tiles.
     */
    @Query("SELECT * FROM `featuretile` WHERE `isActive` = 1")
    fun getAllActiveFlow(): Flow<List<FeatureTile>>
}
