/*
 * Stores and reads rows of the devaccount table, with REPLACE inserts, a clear-and-refill helper
 * and three ways to read every row. The environment enum is stored as its constant name. Reading a
 * name that matches no constant throws IllegalArgumentException.
 */
package com.bratevex.models.room.dao.duplo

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
import com.bratevex.models.room.model.duplo.DevAccount

@Dao
interface DevAccountDao {
    @Query("DELETE FROM `devaccount`")
    fun deleteAll()

    /**
     * Emits the full list again each time the devaccount table changes.
     */
    @Query("SELECT * FROM `devaccount`")
    fun getAllFlow(): Flow<List<DevAccount>>

    @Query("DELETE FROM `devaccount`")
    suspend fun deleteAllAsync()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: DevAccount): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<DevAccount>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: DevAccount): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<DevAccount>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<DevAccount>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: DevAccount) {
        // If the insert throws, the transaction rolls back the delete too, so the old rows stay.
        deleteAllAsync()
        insertAsync(item)
    }

    /**
     * Same query as getAllFlow, delivered as LiveData that re-runs it when devaccount changes.
     */
    @Query("SELECT * FROM `devaccount`")
    fun getAll(): LiveData<List<DevAccount>>

    /**
     * Reads once and returns, with no later updates.
     */
    @Query("SELECT * FROM `devaccount`")
    suspend fun allAsync(): List<DevAccount>
}
