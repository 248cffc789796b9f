/*
 * Room data-access interface for the simplefeaturetile table. Inserts overwrite rows that clash on
 * a key, deletes come in blocking and suspend forms, and one LiveData query watches the newest
 * active tile.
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
import com.bratevex.models.room.model.duplo.SimpleFeatureTile

@Dao
interface SimpleFeatureTileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(simpleFeatureTile: SimpleFeatureTile): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(simpleFeatureTile: List<SimpleFeatureTile>): List<Long>

    @Update
    suspend fun updateAsync(simpleFeatureTile: List<SimpleFeatureTile>): Int

    /**
     * Room runs both steps in one transaction, so observers never see the table empty, and a
     * failed insert rolls back the delete.
     */
    @Transaction
    suspend fun deleteAndInsert(tiles: List<SimpleFeatureTile>) {
        deleteAllAsync()
        insertAsync(tiles)
    }

    /**
     * Blocking variant: it runs on the calling thread, so keep it off the main thread.
     */
    @Query("DELETE FROM `simplefeaturetile`")
    fun deleteAll()

    @Query("DELETE FROM `simplefeaturetile`")
    suspend fun deleteAllAsync()

    @Query("SELECT * FROM `simplefeaturetile`")
    suspend fun allAsync(): List<SimpleFeatureTile>

    /**
     * Emits the active row with the highest id, or null when none is active. It re-emits whenever
     * the table changes.
     */
    @Query("SELECT * FROM `simplefeaturetile` WHERE `isActive` = 1 ORDER BY `id` DESC LIMIT 1")
    fun getSimpleFeatureTileFirstActive(): LiveData<SimpleFeatureTile?>
}
