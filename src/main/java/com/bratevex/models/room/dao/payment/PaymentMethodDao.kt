/*
 * Stores payment methods in a Room table, with blocking and suspend versions of each write,
 * REPLACE inserts, reads as a one-shot list or LiveData, deletion by id, and a `selected` flag.
 * The flag is driven by two updates: deselectAll clears every row, then select marks one id.
 */
package com.bratevex.models.room.dao.payment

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
import com.bratevex.models.room.model.payment.PaymentMethod

@Dao
interface PaymentMethodDao {
    @Query("DELETE FROM `paymentmethod`")
    fun deleteAll()

    @Query("DELETE FROM `paymentmethod`")
    suspend fun deleteAllAsync()

    /**
     * On a key conflict the old row is replaced by this one rather than failing; the Long returned
     * is the row id written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: PaymentMethod): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<PaymentMethod>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: PaymentMethod): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<PaymentMethod>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<PaymentMethod>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: PaymentMethod) {
        // Same single transaction as the list form, leaving the table holding only this one item.
        deleteAllAsync()
        insertAsync(item)
    }

    @Query("SELECT * FROM `paymentmethod`")
    suspend fun allAsync(): List<PaymentMethod>

    @Query("SELECT * FROM `paymentmethod`")
    fun getAll(): LiveData<List<PaymentMethod>>

    /**
     * Returns the count of rows removed, 0 when no row has this id.
     */
    @Query("DELETE FROM `paymentmethod` WHERE `id` = :id")
    suspend fun deleteByIdAsync(id: Long): Int

    @Query("DELETE FROM `paymentmethod` WHERE `id` = :id")
    fun deleteById(id: Long): Int

    /** Removes the stored row with this method's id. */
    fun delete(item: PaymentMethod): Int = item.id?.let { deleteById(it) } ?: 0

    @Query("UPDATE `paymentmethod` SET `selected` = 0")
    fun deselectAll(): Int

    @Query("UPDATE `paymentmethod` SET `selected` = 0")
    suspend fun deselectAllAsync(): Int

    /**
     * This marks one row without clearing the others, so keeping at most one selected takes
     * deselectAll first; with several marked, the LIMIT 1 reads below return only one of them.
     */
    @Query("UPDATE `paymentmethod` SET `selected` = 1 WHERE `id` = :id")
    fun select(id: Long): Int

    @Query("UPDATE `paymentmethod` SET `selected` = 1 WHERE `id` = :id")
    suspend fun selectAsync(id: Long): Int

    /**
     * Observable form of the selected-row read, backed by the same LIMIT 1 query as the blocking
     * property.
     */
    @Query("SELECT * FROM `paymentmethod` WHERE `selected` = 1 LIMIT 1")
    fun selectedPaymentMethod(): LiveData<PaymentMethod>

    /** Blocking reads of the selected and the default method (null when none is marked). */
    @get:Query("SELECT * FROM `paymentmethod` WHERE `selected` = 1 LIMIT 1")
    val selectedPaymentMethod: PaymentMethod?

    @get:Query("SELECT * FROM `paymentmethod` WHERE `is_default` = 1 LIMIT 1")
    val defaultPaymentMethod: PaymentMethod?

    @Query("UPDATE `paymentmethod` SET `products` = :products WHERE `id` = :paymentMethodId")
    suspend fun setProductsStringAsync(paymentMethodId: Long, products: String?): Int
}
