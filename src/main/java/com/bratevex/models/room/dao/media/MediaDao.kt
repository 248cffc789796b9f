/*
 * Room access to the Media table: inserts replace any row with the same key, deletes clear the
 * whole table, and the deleteAndInsert pair wipes and refills it as one unit.
 */
package com.bratevex.models.room.dao.media

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.media.Media

@Dao
interface MediaDao {
    /**
     * REPLACE removes a conflicting row before inserting, and the Long returned is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(media: Media): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(media: Media): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(media: List<Media>): List<Long>

    @Query("Delete from Media")
    fun deleteAll()

    @Query("Delete from Media")
    suspend fun deleteAllAsync()

    /**
     * The delete and the insert share one transaction, so if the insert throws, the deleted rows
     * are restored.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<Media>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(media: Media) {
        deleteAllAsync()
        insertAsync(media)
    }
}
