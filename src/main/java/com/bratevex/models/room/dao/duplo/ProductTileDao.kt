/*
 * Room data access for the producttile table: REPLACE inserts, full or per-parentKey deletes, Flow
 * reads filtered by parentKey and optionally isActive, and an update by id. The deleteAndInsert
 * variants run a delete and an insert inside one transaction. Room generates the implementation,
 * which converts the lists, width and properties columns through ModelTypeAdapters.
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
import com.bratevex.models.room.model.duplo.ProductTile

@Dao
interface ProductTileDao {
    @Query("DELETE FROM `producttile`")
    fun deleteAll()

    @Query("DELETE FROM `producttile`")
    suspend fun deleteAllAsync()

    /**
     * A row with an existing id is replaced. The implementation sends an id of 0 as null, so
     * SQLite assigns a new id, which is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ProductTile): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<ProductTile>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: ProductTile): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<ProductTile>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<ProductTile>) {
        deleteAllAsync()
        insertAsync(list)
    }

    /**
     * Leaves the table holding only this one tile.
     */
    @Transaction
    suspend fun deleteAndInsert(item: ProductTile) {
        deleteAllAsync()
        insertAsync(item)
    }

    @Query("SELECT * FROM `producttile` WHERE `parentKey` = :key AND `isActive` = 1")
    fun allActiveByKeyFlow(key: String): Flow<List<ProductTile>>

    @Query("SELECT * FROM `producttile` WHERE `parentKey` = :key")
    fun allFlow(key: String): Flow<List<ProductTile>>

    /**
     * Runs the same query as allActiveByKeyFlow. Both Flows emit again whenever the producttile
     * table changes.
     */
    @Query("SELECT * FROM `producttile` WHERE `parentKey` = :key AND `isActive` = 1")
    fun allActiveFlow(key: String): Flow<List<ProductTile>>

    @Query("SELECT * FROM `producttile`")
    suspend fun allAsync(): List<ProductTile>

    @Query("DELETE FROM `producttile` WHERE `parentKey` = :key")
    suspend fun deleteByKeyAsync(key: String)

    /**
     * Replaces the tiles of one page key; the other pages keep theirs.
     */
    @Transaction
    suspend fun deleteAndInsert(key: String, list: List<ProductTile>) {
        deleteByKeyAsync(key)
        insertAsync(list)
    }

    /**
     * Matches rows by id and returns the count changed. A tile whose id is not stored changes
     * nothing and adds 0.
     */
    @Update
    suspend fun updateAsync(list: List<ProductTile>): Int
}
