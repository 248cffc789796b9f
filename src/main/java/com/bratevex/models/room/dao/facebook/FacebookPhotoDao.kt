/*
 * Room access to FacebookPhoto rows: single or batch inserts replace rows whose keys conflict, and
 * the whole table can be cleared from a coroutine or by a blocking call.
 */
package com.bratevex.models.room.dao.facebook

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratevex.models.room.model.facebook.FacebookPhoto

@Dao
interface FacebookPhotoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(photo: FacebookPhoto): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<FacebookPhoto>): List<Long>

    @Query("DELETE FROM FacebookPhoto")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM FacebookPhoto")
    fun deleteAll()

    /**
     * The table is cleared first, so afterwards it holds only the given rows.
     */
    private suspend fun deleteAndInsert(list: List<FacebookPhoto>) {
        deleteAllAsync()
        insertAsync(list)
    }

    private suspend fun deleteAndInsert(photo: FacebookPhoto) {
        deleteAllAsync()
        insertAsync(photo)
    }
}
