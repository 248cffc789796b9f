/*
 * Room access to home_series_group: one-shot and Flow reads, clearing, and REPLACE inserts, plus
 * deleteAndInsert overloads that swap the whole table inside one transaction.
 */
package com.bratevex.models.room.dao.groups.home

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.groups.home.HomeSeriesGroup
import kotlinx.coroutines.flow.Flow

@Dao
interface HomeSeriesGroupDao {

    // Read Functions
    @Query("SELECT * FROM home_series_group")
    suspend fun allAsync(): List<HomeSeriesGroup>
    // Flow
    @Query("SELECT * FROM home_series_group LIMIT :limit")
    fun allFlowLimit(limit: Int): Flow<List<HomeSeriesGroup>>

    // Delete
    @Query("DELETE FROM home_series_group")
    fun deleteAll()
    @Query("DELETE FROM home_series_group")
    suspend fun deleteAllAsync()

    // Insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(group: HomeSeriesGroup) : Long
    // Insert List
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<HomeSeriesGroup>) : List<Long>

    @Transaction
    suspend fun deleteAndInsert(group: HomeSeriesGroup) {
        deleteAllAsync()
        insertAsync(group)
    }
    @Transaction
    suspend fun deleteAndInsert(list: List<HomeSeriesGroup>) {
        deleteAllAsync()
        insertAsync(list)
    }
}
