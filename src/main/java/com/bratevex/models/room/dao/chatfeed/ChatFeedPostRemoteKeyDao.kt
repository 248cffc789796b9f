/*
 * Keeps the ChatFeedPostRemoteKey table, whose contents are replaced wholesale with
 * deleteAndInsert and read back with latestAsync.
 */
package com.bratevex.models.room.dao.chatfeed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.chatfeed.ChatFeedPostRemoteKey

@Dao
interface ChatFeedPostRemoteKeyDao {

    @Transaction
    suspend fun deleteAndInsert(key: List<ChatFeedPostRemoteKey>) {
        deleteAllAsync()
        insertAsync(key)
    }

    /**
     * The single-key replace leaves exactly one row, which latestAsync then returns, and both
     * steps commit or roll back together.
     */
    @Transaction
    suspend fun deleteAndInsert(key: ChatFeedPostRemoteKey) {
        deleteAllAsync()
        insertAsync(key)
    }

    @Insert
    suspend fun insertAsync(key: ChatFeedPostRemoteKey): Long

    @Insert
    suspend fun insertAsync(key: List<ChatFeedPostRemoteKey>): List<Long>

    @Query("DELETE FROM ChatFeedPostRemoteKey")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM ChatFeedPostRemoteKey")
    fun deleteAll()

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM ChatFeedPostRemoteKey LIMIT 1")
    suspend fun latestAsync(): ChatFeedPostRemoteKey?

}
