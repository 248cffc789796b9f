/*
 * Room access to the shopping cart table. Observed reads come back as LiveData that updates on
 * every table change, one-shot reads are either blocking (Sync) or suspend (Async), and writes use
 * REPLACE. The cart can be replaced wholesale by the deleteAndInsert helpers.
 */
package com.bratevex.models.room.dao.cart

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.bratevex.models.room.model.cart.ShoppingCartItem

@Dao
interface ShoppingCartItemDao {
    @get:Query("SELECT * FROM ShoppingCartItem")
    val all: LiveData<List<ShoppingCartItem>>

    /**
     * Room re-counts the rows on every change to the table, which lets a badge follow the cart
     * size.
     */
    @Query("SELECT COUNT(*) from ShoppingCartItem")
    abstract fun allCount(): LiveData<Int>

    /**
     * The result is the first item in the group, or null when the group has no items.
     */
    @Query("SELECT * FROM ShoppingCartItem WHERE groupId = :id LIMIT 1")
    abstract fun getShoppingCartItemWithGroup(id: Long): LiveData<ShoppingCartItem?>

    /**
     * This blocks the calling thread, so it must not run on the main thread;
     * getShoppingCartItemByIdAsync is the suspending form.
     */
    @Query("SELECT * FROM ShoppingCartItem WHERE id = :id LIMIT 1")
    fun getShoppingCartItemByIdSync(id: Long): ShoppingCartItem?

    @Query("SELECT * FROM ShoppingCartItem WHERE groupId = :id AND bookId = :bookId LIMIT 1")
    abstract fun getShoppingCartItemWithGroupAndBook(
        id: Long,
        bookId: String?
    ): LiveData<ShoppingCartItem?>

    @Query("SELECT * FROM ShoppingCartItem WHERE id = :id LIMIT 1")
    suspend fun getShoppingCartItemByIdAsync(id: Long): ShoppingCartItem?

    @Query("DELETE FROM ShoppingCartItem")
    fun deleteAll()

    @Query("DELETE FROM ShoppingCartItem")
    abstract suspend fun deleteAllAsync()

    /**
     * If an item with the same primary key exists it is replaced, and the row id of the written
     * row comes back.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(shoppingCartItem: ShoppingCartItem?): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(shoppingCartItemList: List<ShoppingCartItem?>?): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(shoppingCartItem: ShoppingCartItem?): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(shoppingCartItemList: List<ShoppingCartItem?>?): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(shoppingCartItem: ShoppingCartItem?): Int

    /**
     * This is a one-time snapshot; unlike all, it does not follow later changes.
     */
    @Query("SELECT * FROM ShoppingCartItem")
    abstract suspend fun allAsync(): List<ShoppingCartItem>

    /**
     * When the list is null the cart is only emptied. The delete and the insert are not in one
     * transaction, and both calls block.
     */
    fun deleteAndInsertBackground(list: List<ShoppingCartItem?>?) {
        deleteAll()
        if (list != null) {
            insert(list)
        }
    }

    @Transaction
    suspend fun deleteAndInsert(shoppingCartItemList: List<ShoppingCartItem?>?) {
        deleteAllAsync()
        insertAsync(shoppingCartItemList)
    }

    suspend fun deleteAndInsert(shoppingCartItem: ShoppingCartItem?) {
        deleteAllAsync()
        insertAsync(shoppingCartItem)
    }
}
