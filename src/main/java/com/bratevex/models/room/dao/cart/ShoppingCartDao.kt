/*
 * Room DAO for the shoppingcart table, which it treats as holding one current cart. Every read
 * takes only the first row, and replacement clears the table before inserting. Each write comes in
 * a blocking and a suspend form with the same SQL.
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
import com.bratevex.models.room.model.cart.ShoppingCart

@Dao
interface ShoppingCartDao {
    @Query("DELETE FROM `shoppingcart`")
    fun deleteAll()

    @Query("DELETE FROM `shoppingcart`")
    suspend fun deleteAllAsync()

    /**
     * REPLACE means a cart whose id is already stored overwrites that row instead of failing; the
     * returned value is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ShoppingCart): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<ShoppingCart>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: ShoppingCart): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<ShoppingCart>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<ShoppingCart>) {
        // Delete must run before insert, or the new cart would be wiped with the old one.
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: ShoppingCart) {
        // Both steps commit together, so the table holds either the old cart or the new one.
        deleteAllAsync()
        insertAsync(item)
    }

    /**
     * The blocking form of deleteAndInsert, for a background thread.
     */
    @Transaction
    fun deleteAndInsertBackground(list: List<ShoppingCart>) {
        deleteAll()
        insert(list)
    }

    @Transaction
    fun deleteAndInsertBackground(item: ShoppingCart) {
        deleteAll()
        insert(item)
    }

    // CartRepository reads the stored cart directly; ShoppingCartResource observes it.
    @Query("SELECT * FROM `shoppingcart` LIMIT 1")
    suspend fun current(): ShoppingCart?

    @Query("SELECT * FROM `shoppingcart` LIMIT 1")
    fun currentLive(): LiveData<ShoppingCart>

    /**
     * Blocking read that returns null when the table is empty; it must not be called inside a
     * suspending transaction.
     */
    @Query("SELECT * FROM `shoppingcart` LIMIT 1")
    fun getCurrentSync(): ShoppingCart?

    @Update
    fun update(cart: ShoppingCart): Int

    /**
     * Matches the row by id and returns how many rows changed, 0 when no stored cart has that id.
     */
    @Update
    suspend fun updateAsync(cart: ShoppingCart): Int
}
