/*
 * Room data access for the datasource table. Every insert replaces a conflicting row, and
 * deleteAndInsert clears the table and refills it inside one transaction. Single-row reads
 * suspend, while list reads return LiveData that re-queries whenever the table changes. The
 * non-suspending variants must not be called from inside a suspending transaction.
 */
package com.bratevex.models.room.dao.sources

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
import com.bratevex.models.room.model.sources.DataSource

@Dao
interface DataSourceDao {
    @Query("DELETE FROM `datasource`")
    fun deleteAll()

    @Query("DELETE FROM `datasource`")
    suspend fun deleteAllAsync()

    /**
     * A row that conflicts is replaced rather than rejected; the returned value is the inserted
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: DataSource): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<DataSource>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: DataSource): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<DataSource>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<DataSource>) {
        // Clearing must come first, or the freshly inserted rows would be deleted too.
        deleteAllAsync()
        insertAsync(list)
    }

    /**
     * Afterwards the table holds only this one source.
     */
    @Transaction
    suspend fun deleteAndInsert(item: DataSource) {
        deleteAllAsync()
        insertAsync(item)
    }

    /**
     * Yields null when no row has this id.
     */
    @Query("SELECT * FROM `datasource` WHERE `id` = :id")
    suspend fun getDataSourceByIdAsync(id: Long): DataSource?

    @Query("SELECT * FROM `datasource` WHERE `groupId` = :groupId")
    fun getDataSources(groupId: Long?): LiveData<List<DataSource>>

    /** Every cached source: what GET /datasources without a group answers (all of the person's sources). */
    @Query("SELECT * FROM `datasource`")
    fun getAll(): LiveData<List<DataSource>>

    /**
     * Matches by id alone and returns how many rows were removed, 0 if none.
     */
    @Delete
    fun delete(dataSource: DataSource): Int
}
