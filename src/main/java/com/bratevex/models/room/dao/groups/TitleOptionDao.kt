/*
 * Room data access for the titleoption table: whole-table deletes, inserts that replace rows on
 * conflict, and an observable list of all rows. Blocking and suspend forms come in pairs, and the
 * deleteAndInsert methods run a delete and an insert in one transaction so the table's contents
 * swap as a unit.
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
import com.bratevex.models.room.model.groups.TitleOption

@Dao
interface TitleOptionDao {
    @Query("DELETE FROM `titleoption`")
    fun deleteAll()

    /**
     * Room re-runs this query whenever the titleoption table changes, so observers get fresh rows.
     */
    @get:Query("SELECT * FROM `titleoption`")
    val all: LiveData<List<TitleOption>>

    @Query("DELETE FROM `titleoption`")
    suspend fun deleteAllAsync()

    /**
     * REPLACE overwrites any row with the same key; the returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: TitleOption): Long

    /**
     * The returned ids follow the order of the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<TitleOption>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: TitleOption): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<TitleOption>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<TitleOption>) {
        deleteAllAsync()
        insertAsync(list)
    }

    /**
     * Leaves the table holding exactly this one row.
     */
    @Transaction
    suspend fun deleteAndInsert(item: TitleOption) {
        deleteAllAsync()
        insertAsync(item)
    }

    /**
     * The blocking form of deleteAndInsert, for a background thread.
     */
    @Transaction
    fun deleteAndInsertBackground(list: List<TitleOption>) {
        deleteAll()
        insert(list)
    }

    @Transaction
    fun deleteAndInsertBackground(item: TitleOption) {
        deleteAll()
        insert(item)
    }
}
