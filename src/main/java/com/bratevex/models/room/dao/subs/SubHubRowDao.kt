/*
 * Room data-access interface for SubHubRow records. deleteAndInsert replaces the table's contents
 * through the generated delete and REPLACE insert, and allByGroupId exposes one group's rows as
 * LiveData, sorted by sortOrder and refreshed by Room when the table changes.
 */
package com.bratevex.models.room.dao.subs

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratevex.models.room.model.subs.SubHubRow

@Dao
interface SubHubRowDao {
    /**
     * Deletes every row in the table, not only one group's rows, before inserting the given rows.
     */
    suspend fun deleteAndInsert(categories: List<SubHubRow>){
        deleteAllAsync()
        insertAsync(categories)
    }

    suspend fun deleteAndInsert(category: SubHubRow){
        deleteAllAsync()
        insertAsync(category)
    }

    @Query("DELETE FROM SubHubRow")
    fun deleteAll()

    @Query("DELETE FROM SubHubRow")
    suspend fun deleteAllAsync()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(category: List<SubHubRow>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(category: SubHubRow): Long

    @Query("SELECT * FROM SubHubRow WHERE groupId = :groupId ORDER BY sortOrder asc")
    fun allByGroupId(groupId: Long): LiveData<List<SubHubRow>>

    data class SubHubRowId(val id: Int)
}
