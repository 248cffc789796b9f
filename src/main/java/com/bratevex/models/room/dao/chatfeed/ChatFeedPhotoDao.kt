/*
 * Manages ChatFeedPhoto rows through Room, mainly by wiping the table and inserting a fresh set in
 * one transaction through deleteAndInsert.
 */
package com.bratevex.models.room.dao.chatfeed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto

@Dao
interface ChatFeedPhotoDao {

    @Transaction
    suspend fun deleteAndInsert(photo: List<ChatFeedPhoto>) {
        deleteAllAsync()
        insertAsync(photo)
    }

    @Transaction
    suspend fun deleteAndInsert(photo: ChatFeedPhoto) {
        deleteAllAsync()
        insertAsync(photo)
    }

    /**
     * Room's default abort conflict strategy applies here, so a duplicate primary key throws
     * instead of replacing the row; the call returns the new rowid.
     */
    @Insert
    suspend fun insertAsync(photo: ChatFeedPhoto): Long

    @Insert
    suspend fun insertAsync(photo: List<ChatFeedPhoto>): List<Long>

    @Query("DELETE FROM ChatFeedPhoto")
    fun deleteAll()

    @Query("DELETE FROM ChatFeedPhoto")
    suspend fun deleteAllAsync()

}
