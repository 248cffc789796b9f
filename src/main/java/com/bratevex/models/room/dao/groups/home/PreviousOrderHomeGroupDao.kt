/*
 * Room data access for the previousOrderHomeGroup table: callers swap its whole contents with
 * deleteAndInsert and watch rows through allFlowLimit, whose Flow emits again after writes to the
 * table.
 */
package com.bratevex.models.room.dao.groups.home

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.groups.home.PreviousOrderHomeGroup
import kotlinx.coroutines.flow.Flow

@Dao
interface PreviousOrderHomeGroupDao {

    /**
     * REPLACE removes any row clashing on a key before inserting, and the returned Long is the new
     * rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(value: PreviousOrderHomeGroup): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(values: List<PreviousOrderHomeGroup>): List<Long>

    @Query("DELETE FROM previousOrderHomeGroup")
    fun deleteAll()

    @Query("DELETE FROM previousOrderHomeGroup")
    suspend fun deleteAllAsync()

    /**
     * Delete and insert commit together, so if the insert throws, the delete is rolled back too.
     */
    @Transaction
    suspend fun deleteAndInsert(values: List<PreviousOrderHomeGroup>) {
        deleteAllAsync()
        insertAsync(values)
    }

    suspend fun deleteAndInsert(value: PreviousOrderHomeGroup) {
        deleteAllAsync()
        insertAsync(value)
    }

    /**
     * A limit of 0 yields an empty list, while in SQLite a negative limit returns every row.
     */
    @Query("SELECT * FROM previousOrderHomeGroup LIMIT :limit")
    fun allFlowLimit(limit: Int): Flow<List<PreviousOrderHomeGroup>>
}
