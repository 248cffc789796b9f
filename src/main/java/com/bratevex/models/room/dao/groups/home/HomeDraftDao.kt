/*
 * Room access to the home_draft table: one-shot or Flow reads, clearing, and REPLACE inserts that
 * overwrite rows with a matching key. deleteAndInsert replaces the whole table contents in a
 * single transaction.
 */
package com.bratevex.models.room.dao.groups.home

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.groups.home.HomeDraft
import kotlinx.coroutines.flow.Flow

@Dao
interface HomeDraftDao {

    // Read Functions
    @Query("SELECT * FROM home_draft")
    suspend fun allAsync(): List<HomeDraft>
    // Flow
    @Query("SELECT * FROM home_draft LIMIT :limit")
    fun allFlowLimit(limit: Int): Flow<List<HomeDraft>>

    // Delete
    @Query("DELETE FROM home_draft")
    fun deleteAll()
    @Query("DELETE FROM home_draft")
    suspend fun deleteAllAsync()

    // Insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(draft: HomeDraft) : Long
    // Insert List
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<HomeDraft>) : List<Long>

    @Transaction
    suspend fun deleteAndInsert(draft: HomeDraft) {
        // Clearing first inside the transaction means readers never see the table half-replaced,
        // and a failed insert rolls the delete back too.
        deleteAllAsync()
        insertAsync(draft)
    }
    @Transaction
    suspend fun deleteAndInsert(list: List<HomeDraft>) {
        deleteAllAsync()
        insertAsync(list)
    }
}
