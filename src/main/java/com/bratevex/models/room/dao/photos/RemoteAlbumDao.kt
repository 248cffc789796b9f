/*
 * Room data access for the remotealbum table: wiping all rows, inserting one or many albums with
 * blocking or suspend calls, and reading every row as a paging source. deleteAndInsert runs its
 * delete and insert in one transaction, so prefer it over calling deleteAllAsync and insertAsync
 * separately.
 */
package com.bratevex.models.room.dao.photos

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
import com.bratevex.models.room.model.photos.RemoteAlbum

@Dao
interface RemoteAlbumDao {
    @Query("DELETE FROM `remotealbum`")
    fun deleteAll()

    @Query("DELETE FROM `remotealbum`")
    suspend fun deleteAllAsync()

    /**
     * REPLACE deletes any existing row with a conflicting key before writing, so duplicates
     * overwrite rather than fail; the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: RemoteAlbum): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<RemoteAlbum>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: RemoteAlbum): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<RemoteAlbum>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<RemoteAlbum>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: RemoteAlbum) {
        // After this runs, the table holds exactly this one album.
        deleteAllAsync()
        insertAsync(item)
    }

    @Query("SELECT * FROM `remotealbum`")
    fun allAsPagingSource(): PagingSource<Int, RemoteAlbum>
}
