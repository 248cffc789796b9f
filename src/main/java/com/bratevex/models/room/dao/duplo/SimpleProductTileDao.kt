/*
 * Room access to SimpleProductTile rows: inserts and updates overwrite rows whose keys conflict,
 * reads return every row or the active rows of one productDetailType, and deleteAndInsert replaces
 * the whole table or one type's rows in a single transaction.
 */
package com.bratevex.models.room.dao.duplo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.bratevex.models.room.model.duplo.SimpleProductTile

@Dao
interface SimpleProductTileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(tile: SimpleProductTile): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<SimpleProductTile>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAsync(list: List<SimpleProductTile>): Int

    @Query("SELECT * FROM SimpleProductTile")
    suspend fun allAsync(): List<SimpleProductTile>

    /**
     * Rows with another status are kept in storage but are left out of this result.
     */
    @Query("SELECT * FROM SimpleProductTile WHERE status = \'ACTIVE\' AND productDetailType = :key")
    suspend fun allActiveByKeyAsync(key: String): List<SimpleProductTile>

    @Query("DELETE FROM SimpleProductTile")
    fun deleteAll()

    @Query("DELETE FROM SimpleProductTile WHERE productDetailType = :key")
    suspend fun deleteByKeyAsync(key: String)

    @Query("DELETE FROM SimpleProductTile")
    suspend fun deleteAllAsync()

    /**
     * The delete and the insert commit together, so if the insert fails the cleared rows come
     * back.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<SimpleProductTile>) {
        deleteAllAsync()
        insertAsync(list)
    }

    /**
     * Only rows of this key are removed, but every row in list is inserted whatever its own
     * productDetailType.
     */
    @Transaction
    suspend fun deleteAndInsert(key: String, list: List<SimpleProductTile>) {
        deleteByKeyAsync(key)
        insertAsync(list)
    }

    private suspend fun deleteAndInsert(tile: SimpleProductTile) {
        deleteAllAsync()
        insertAsync(tile)
    }
}
