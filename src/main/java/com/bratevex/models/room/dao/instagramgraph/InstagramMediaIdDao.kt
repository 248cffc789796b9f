/*
 * Stores Instagram media id rows in the media_id table through Room. Rows can either be appended
 * or replace everything already in the table.
 */
package com.bratevex.models.room.dao.instagramgraph

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.instagramgraph.InstagramMediaId

@Dao
interface InstagramMediaIdDao {

    @Insert
    suspend fun insertAsync(list: List<InstagramMediaId>): List<Long>

    @Insert
    suspend fun insertAsync(list: InstagramMediaId): Long

    @Query("DELETE FROM media_id")
    fun deleteAll()

    @Query("DELETE FROM media_id")
    suspend fun deleteAllAsync()

    /**
     * Runs the delete and the insert in one transaction, so if the insert fails the delete is
     * rolled back and the old rows stay.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<InstagramMediaId>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(id: InstagramMediaId) {
        deleteAllAsync()
        insertAsync(id)
    }
}
