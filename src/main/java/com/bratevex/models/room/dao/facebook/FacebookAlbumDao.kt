/*
 * Room access to FacebookAlbum rows: single or batch inserts replace rows whose keys conflict, and
 * the whole table can be cleared from a coroutine or by a blocking call.
 */
package com.bratevex.models.room.dao.facebook

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratevex.models.room.model.facebook.FacebookAlbum

@Dao
interface FacebookAlbumDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(album: FacebookAlbum): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<FacebookAlbum>): List<Long>

    @Query("DELETE FROM FacebookAlbum")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM FacebookAlbum")
    fun deleteAll()

    /**
     * The table is cleared first, so afterwards it holds only the given rows.
     */
    private suspend fun deleteAndInsert(list: List<FacebookAlbum>) {
        deleteAllAsync()
        insertAsync(list)
    }

    private suspend fun deleteAndInsert(album: FacebookAlbum) {
        deleteAllAsync()
        insertAsync(album)
    }
}
