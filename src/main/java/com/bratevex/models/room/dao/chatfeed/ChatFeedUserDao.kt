/*
 * Gives Room access to ChatFeedUser rows, mainly replacing the entire table with a new user or
 * list in one transaction through deleteAndInsert.
 */
package com.bratevex.models.room.dao.chatfeed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.chatfeed.ChatFeedUser

@Dao
interface ChatFeedUserDao {

    @Transaction
    suspend fun deleteAndInsert(user: List<ChatFeedUser>) {
        deleteAllAsync()
        insertAsync(user)
    }

    @Transaction
    suspend fun deleteAndInsert(user: ChatFeedUser) {
        deleteAllAsync()
        insertAsync(user)
    }

    @Insert
    suspend fun insertAsync(user: ChatFeedUser): Long


    /**
     * Returns the rowids in list order, and under the default abort strategy a single duplicate
     * key fails the whole insert.
     */
    @Insert
    suspend fun insertAsync(user: List<ChatFeedUser>): List<Long>

    @Query("DELETE FROM ChatFeedUser")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM ChatFeedUser")
    fun deleteAll()
}
