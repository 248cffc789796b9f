/*
 * Room DAO for the outstanding shipping summary table, with blocking and suspend variants of
 * clearing and inserting, a transactional replace of the table contents, a flow of undismissed
 * rows, and a lookup by shipment. Inserts use REPLACE, so an incoming row that conflicts with a
 * stored one overwrites it.
 */
package com.bratevex.models.room.dao.orders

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
import kotlinx.coroutines.flow.map
import com.bratevex.models.room.model.orders.OutstandingShippingSummary

@Dao
interface OutstandingShippingSummaryDao {
    @Query("DELETE FROM `outstandingshippingsummary`")
    fun deleteAll()

    @Query("DELETE FROM `outstandingshippingsummary`")
    suspend fun deleteAllAsync()

    /**
     * Returns the SQLite rowid of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: OutstandingShippingSummary): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<OutstandingShippingSummary>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: OutstandingShippingSummary): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<OutstandingShippingSummary>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<OutstandingShippingSummary>) {
        // Order matters: inserting first would let the delete wipe the new rows.
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: OutstandingShippingSummary) {
        // Afterwards the table holds only this item.
        deleteAllAsync()
        insertAsync(item)
    }

    /**
     * Dismissed flags are stored as 1, so only rows with false pass; the flow re-emits whenever
     * this table changes.
     */
    @Query("SELECT * FROM `outstandingshippingsummary` WHERE `userDismissed` = 0")
    fun allActive(): Flow<List<OutstandingShippingSummary>>

    /** The active summaries, newest shipment (highest id) first. */
    fun allFlowDesc(): Flow<List<OutstandingShippingSummary>> =
        allActive().map { list -> list.sortedByDescending { it.shipmentId } }

    /**
     * Yields null when no row matches; without ORDER BY, which of several matches comes back is
     * unspecified.
     */
    @Query("SELECT * FROM `outstandingshippingsummary` WHERE `shipmentId` = :shipmentId LIMIT 1")
    suspend fun getOutstandingShippingSummaryByShipmentIdAsync(shipmentId: Long): OutstandingShippingSummary?
}
