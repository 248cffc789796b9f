/*
 * Declares Room access to the contributoraction table: blocking and suspending deletes and
 * inserts, a transactional delete-then-insert that replaces the whole table, and a LiveData query
 * by group id. Inserts replace any row whose key collides rather than failing.
 */
package com.bratevex.models.room.dao.groups

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import com.bratevex.models.room.model.groups.ContributorAction

@Dao
interface ContributorActionDao {
    @Query("DELETE FROM `contributoraction`")
    fun deleteAll()

    @Query("DELETE FROM `contributoraction`")
    suspend fun deleteAllAsync()

    /**
     * Returns the new row id; a row with a clashing key is deleted and written again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ContributorAction): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<ContributorAction>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: ContributorAction): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<ContributorAction>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<ContributorAction>) {
        // Deleting first matters, because deleting after the insert would also wipe the new rows.
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: ContributorAction) {
        deleteAllAsync()
        insertAsync(item)
    }

    /**
     * The LiveData runs the query again whenever the contributoraction table is written.
     */
    @Query("SELECT * FROM `contributoraction` WHERE `groupId` = :groupId")
    fun getContributorActionByGroupId(groupId: Long): LiveData<List<ContributorAction>>
}
