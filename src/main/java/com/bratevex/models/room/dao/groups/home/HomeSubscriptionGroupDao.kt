/*
 * Room access to home_subscription_group with the same shape as the other home group DAOs: reads,
 * Flow observation, clearing, and REPLACE inserts, with deleteAndInsert swapping the table
 * contents atomically.
 */
package com.bratevex.models.room.dao.groups.home

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import kotlinx.coroutines.flow.Flow

@Dao
interface HomeSubscriptionGroupDao {

    // Read Functions
    @Query("SELECT * FROM home_subscription_group")
    suspend fun allAsync(): List<HomeSubscriptionGroup>
    // Flow
    @Query("SELECT * FROM home_subscription_group LIMIT :limit")
    fun allFlowLimit(limit: Int): Flow<List<HomeSubscriptionGroup>>

    // Delete
    @Query("DELETE FROM home_subscription_group")
    fun deleteAll()
    @Query("DELETE FROM home_subscription_group")
    suspend fun deleteAllAsync()

    // Insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(group: HomeSubscriptionGroup) : Long
    // Insert List
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<HomeSubscriptionGroup>) : List<Long>

    @Transaction
    suspend fun deleteAndInsert(group: HomeSubscriptionGroup) {
        deleteAllAsync()
        insertAsync(group)
    }
    @Transaction
    suspend fun deleteAndInsert(list: List<HomeSubscriptionGroup>) {
        deleteAllAsync()
        insertAsync(list)
    }
}
