/*
 * Writes and clears rows of the basetile table, in blocking and suspending forms of each call but
 * with no reads. Every insert uses REPLACE, so a new row whose key clashes with a stored one
 * overwrites it.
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
import com.bratevex.models.room.model.duplo.BaseTile

@Dao
interface BaseTileDao {
    @Query("DELETE FROM `basetile`")
    fun deleteAll()

    @Query("DELETE FROM `basetile`")
    suspend fun deleteAllAsync()

    /**
     * Returns the row id. An id of 0 is bound as NULL, so the database picks a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: BaseTile): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<BaseTile>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: BaseTile): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<BaseTile>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<BaseTile>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: BaseTile) {
        // The delete must run first, or the new row would be wiped along with the rest.
        deleteAllAsync()
        insertAsync(item)
    }
}
