/*
 * Room DAO for RemoteAlbumRemoteKey rows; it can insert rows, read one back through latestAsync,
 * wipe the table, or replace everything at once through deleteAndInsert.
 */
package com.bratevex.models.room.dao.photos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.photos.RemoteAlbumRemoteKey

@Dao
interface RemoteAlbumRemoteKeyDao {

    @Insert
    suspend fun insertAsync(photoList: List<RemoteAlbumRemoteKey>): List<Long>

    @Insert
    suspend fun insertAsync(photoRemoteKey: RemoteAlbumRemoteKey): Long

    /**
     * The query has no ORDER BY, so this returns whichever row SQLite yields first, or null when
     * the table is empty; after the single-key deleteAndInsert, that row is the only one.
     */
    @Query("select * from RemoteAlbumRemoteKeys")
    suspend fun latestAsync(): RemoteAlbumRemoteKey?

    @Query("delete from RemoteAlbumRemoteKeys")
    fun deleteAll()

    @Query("delete from RemoteAlbumRemoteKeys")
    suspend fun deleteAllAsync()

    @Transaction
    suspend fun deleteAndInsert(photoList: List<RemoteAlbumRemoteKey>) {
        deleteAllAsync()
        insertAsync(photoList)
    }

    @Transaction
    suspend fun deleteAndInsert(photoRemoteKey: RemoteAlbumRemoteKey) {
        deleteAllAsync()
        insertAsync(photoRemoteKey)
    }
}
