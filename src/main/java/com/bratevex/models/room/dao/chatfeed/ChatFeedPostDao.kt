/*
 * Stores ChatFeedPost rows and serves them to the UI: allPaged feeds a PagingSource for one
 * Page_id, getChatFeedPostById gives observable LiveData, and the suspend methods insert, update,
 * delete and look up single posts.
 */
package com.bratevex.models.room.dao.chatfeed

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bratevex.models.room.model.chatfeed.ChatFeedPost

@Dao
interface ChatFeedPostDao {

    @Insert
    suspend fun insertAsync(post: ChatFeedPost): Long

    @Insert
    suspend fun insertAsync(post: List<ChatFeedPost>): List<Long>

    /**
     * Matches the row by primary key and returns how many rows changed, which is 0 if none
     * matched.
     */
    @Update
    suspend fun updateAsync(post: ChatFeedPost): Int

    @Query("DELETE FROM ChatFeedPost")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM ChatFeedPost WHERE id = :id")
    suspend fun deleteByIdAsync(id: Int): Int

    @Query("DELETE FROM ChatFeedPost")
    fun deleteAll()

    @Query("SELECT * FROM ChatFeedPost WHERE id = :id")
    fun getChatFeedPostById(id: Int): LiveData<ChatFeedPost>

    @Query("SELECT * FROM ChatFeedPost WHERE id = :id")
    suspend fun getChatFeedPostByIdAsync(id: Int): ChatFeedPost?

    @Query("SELECT * FROM ChatFeedPost WHERE Page_id = :id")
    fun allPaged(id: Int): PagingSource<Int, ChatFeedPost>

    /**
     * Picks the highest id within the page, so ids 3, 7 and 5 give 7, and returns null when the
     * page has no posts.
     */
    @Query("SELECT * FROM ChatFeedPost WHERE Page_id = :id ORDER BY id DESC LIMIT 1")
    suspend fun mostRecent(id: Int): ChatFeedPost?

}
