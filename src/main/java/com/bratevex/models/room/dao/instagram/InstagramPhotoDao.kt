/*
 * Room data access for the instagramPhoto table, where inserts overwrite rows with clashing keys
 * and deleteAndInsert replaces the whole contents with the given photos.
 */
package com.bratevex.models.room.dao.instagram

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.instagram.InstagramPhoto

@Dao
interface InstagramPhotoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(value: InstagramPhoto): Long

    /**
     * One rowid is returned for each input element, and a key clash inside the list leaves the
     * later element stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(values: List<InstagramPhoto>): List<Long>

    @Query("DELETE FROM instagramPhoto")
    fun deleteAll()

    @Query("DELETE FROM instagramPhoto")
    suspend fun deleteAllAsync()

    @Transaction
    suspend fun deleteAndInsert(values: List<InstagramPhoto>) {
        deleteAllAsync()
        insertAsync(values)
    }

    suspend fun deleteAndInsert(value: InstagramPhoto) {
        deleteAllAsync()
        insertAsync(value)
    }
}
