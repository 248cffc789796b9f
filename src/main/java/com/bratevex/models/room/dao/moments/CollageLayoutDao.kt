/*
 * Keeps collage layout rows, each holding a layout model, a preview URL and a list of moment ids.
 * Whole-table replacement comes in suspending forms and in one blocking form, and each form runs
 * its delete and insert in one transaction. A live query streams the full table.
 */
package com.bratevex.models.room.dao.moments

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
import com.bratevex.models.room.model.moments.CollageLayout

@Dao
interface CollageLayoutDao {
    @Query("DELETE FROM `collagelayout`")
    fun deleteAll()

    @Query("DELETE FROM `collagelayout`")
    suspend fun deleteAllAsync()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: CollageLayout): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<CollageLayout>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: CollageLayout): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<CollageLayout>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<CollageLayout>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: CollageLayout) {
        deleteAllAsync()
        insertAsync(item)
    }

    /**
     * The LiveData reruns this query whenever the collagelayout table changes.
     */
    @Query("SELECT * FROM `collagelayout`")
    fun getAll(): LiveData<List<CollageLayout>>

    /**
     * Blocking twin of deleteAndInsert. It must run off the main thread, and it also commits only
     * if both steps succeed.
     */
    @Transaction
    fun deleteAndInsertSync(list: List<CollageLayout>) {
        deleteAll()
        insert(list)
    }
}
