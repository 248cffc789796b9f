/*
 * Room data access for the hashtag table, letting callers upsert rows by key or wipe the table and
 * refill it with a new set.
 */
package com.bratevex.models.room.dao.instagram

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.instagram.Hashtag

@Dao
interface HashtagDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(value: Hashtag): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(values: List<Hashtag>): List<Long>

    @Query("DELETE FROM hashtag")
    fun deleteAll()

    @Query("DELETE FROM hashtag")
    suspend fun deleteAllAsync()

    /**
     * Both steps share one transaction, so observers never see the table empty between the delete
     * and the insert.
     */
    @Transaction
    suspend fun deleteAndInsert(values: List<Hashtag>) {
        deleteAllAsync()
        insertAsync(values)
    }

    suspend fun deleteAndInsert(value: Hashtag) {
        deleteAllAsync()
        insertAsync(value)
    }
}
