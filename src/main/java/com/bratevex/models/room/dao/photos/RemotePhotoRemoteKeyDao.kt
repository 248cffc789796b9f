/*
 * Keeps remote paging keys for photos in a Room table, with inserts that replace rows on conflict.
 * latestAsync reads one key whose id is positive. The deleteAndInsert transactions clear the whole
 * table before writing, so afterwards it holds only the keys just passed in.
 */
package com.bratevex.models.room.dao.photos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.photos.RemotePhotoRemoteKey

@Dao
interface RemotePhotoRemoteKeyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(key: RemotePhotoRemoteKey): Long


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(key: List<RemotePhotoRemoteKey>): List<Long>

    /**
     * Despite the name, LIMIT 1 without ORDER BY does not pick the newest row; only rows with a
     * positive id qualify.
     */
    @Query("SELECT * FROM bratevex_remote_photos_remote_keys WHERE id > 0 LIMIT 1 ")
    suspend fun latestAsync(): RemotePhotoRemoteKey?

    @Query("DELETE FROM bratevex_remote_photos_remote_keys WHERE id > 0")
    fun delete(): Int

    @Query("DELETE FROM bratevex_remote_photos_remote_keys")
    fun deleteAll()

    @Query("DELETE FROM bratevex_remote_photos_remote_keys")
    suspend fun deleteAllAsync()

    /**
     * The table is cleared first, so old keys never stay beside the new ones.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<RemotePhotoRemoteKey>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(key: RemotePhotoRemoteKey) {
        deleteAllAsync()
        insertAsync(key)
    }
}
