/*
 * Room DAO for the shippingmessage table, offering blocking and suspend versions of each clear and
 * insert. Every insert uses REPLACE, so a row with an existing key is overwritten instead of
 * failing. The deleteAndInsert helpers run the matching clear and insert pair inside one Room
 * transaction.
 */
package com.bratevex.models.room.dao.cart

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
import com.bratevex.models.room.model.cart.ShippingMessage

@Dao
interface ShippingMessageDao {
    @Query("DELETE FROM `shippingmessage`")
    fun deleteAll()

    @Query("DELETE FROM `shippingmessage`")
    suspend fun deleteAllAsync()

    /**
     * An id of 0 is bound through nullif, so SQLite assigns a fresh row id; the returned Long is
     * that row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ShippingMessage): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<ShippingMessage>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: ShippingMessage): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<ShippingMessage>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<ShippingMessage>) {
        // Clearing must come first, or the new rows would be deleted too.
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: ShippingMessage) {
        deleteAllAsync()
        insertAsync(item)
    }

    /**
     * The blocking form of deleteAndInsert, for a background thread.
     */
    @Transaction
    fun deleteAndInsertBackground(list: List<ShippingMessage>) {
        deleteAll()
        insert(list)
    }

    @Transaction
    fun deleteAndInsertBackground(item: ShippingMessage) {
        deleteAll()
        insert(item)
    }

    /**
     * Room re-runs this query whenever the table changes; without ORDER BY, row order is
     * unspecified.
     */
    @Query("SELECT * FROM `shippingmessage`")
    fun getAll(): LiveData<List<ShippingMessage>>
}
