/*
 * Reads, inserts and deletes ChatFeed rows through Room, and deleteAndInsert replaces the table's
 * whole contents in one transaction.
 */
package com.bratevex.models.room.dao.chatfeed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.chatfeed.ChatFeed

@Dao
interface ChatFeedDao {

    /**
     * The delete and the insert share one transaction, so readers never see the table empty
     * between them, and a failing insert rolls the delete back.
     */
    @Transaction
    suspend fun deleteAndInsert(feed: List<ChatFeed>) {
        deleteAllAsync()
        insertAsync(feed)
    }

    @Transaction
    suspend fun deleteAndInsert(feed: ChatFeed) {
        deleteAllAsync()
        insertAsync(feed)
    }

    @Query("SELECT * FROM ChatFeed")
    suspend fun allAsync(): List<ChatFeed>

    @Insert
    suspend fun insertAsync(feed: ChatFeed): Long

    @Insert
    suspend fun insertAsync(feed: List<ChatFeed>): List<Long>

    /**
     * This is the blocking variant, so Room rejects calls on the main thread unless the database
     * allows main-thread queries.
     */
    @Query("DELETE FROM ChatFeed")
    fun deleteAll()

    @Query("SELECT * FROM ChatFeed WHERE ID = :id")
    suspend fun getChatFeedByIdAsync(id: Int): ChatFeed?

    @Query("DELETE FROM ChatFeed")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM ChatFeed WHERE ID = :id")
    suspend fun deleteByIdAsync(id: Int): Int


}
