/*
 * Room DAO for the duplocategory table, offering blocking and suspend forms of clearing and
 * inserting, plus Flows of all or active rows. Inserts use REPLACE, so a row whose key already
 * exists is overwritten. deleteAndInsert chains deleteAllAsync and insertAsync so the table is
 * swapped for a new set.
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
import com.bratevex.models.room.model.duplo.DuploCategory

@Dao
interface DuploCategoryDao {
    @Query("DELETE FROM `duplocategory`")
    fun deleteAll()

    @Query("DELETE FROM `duplocategory`")
    suspend fun deleteAllAsync()

    /**
     * Returns the new row id; the list form returns one id per item, in order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: DuploCategory): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<DuploCategory>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: DuploCategory): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<DuploCategory>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<DuploCategory>) {
        // Delete must run first; reversing the order would wipe the rows just inserted.
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: DuploCategory) {
        deleteAllAsync()
        insertAsync(item)
    }

    @Query("SELECT * FROM `duplocategory`")
    fun getAllFlow(): Flow<List<DuploCategory>>

    /**
     * Booleans are stored as 1 or 0, so only rows saved with isActive true match.
     */
    @Query("SELECT * FROM `duplocategory` WHERE `isActive` = 1")
    fun getAllActiveFlow(): Flow<List<DuploCategory>>
}
