/*
 * Room access for SHIPPING_OPTIONS_DETAILS, offering inserts, clearing and an atomic replace of
 * the table's contents.
 */
package com.bratevex.models.room.dao.orders

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.orders.ShippingOptionDetails

@Dao
interface ShippingOptionDetailsDao {

    @Insert
    suspend fun insertAsync(model: ShippingOptionDetails):Long

    @Insert
    suspend fun insertAsync(models: List<ShippingOptionDetails>):List<Long>

    /**
     * Blocking twin of deleteAllAsync that runs on the caller's thread; Room rejects that on the
     * main thread unless main-thread queries are allowed.
     */
    @Query("DELETE FROM SHIPPING_OPTIONS_DETAILS")
    fun deleteAll()

    @Query("DELETE FROM SHIPPING_OPTIONS_DETAILS")
    suspend fun deleteAllAsync()


    @Transaction
    suspend fun deleteAndInsert(models: List<ShippingOptionDetails>) {
        deleteAllAsync()
        insertAsync(models)
    }


    @Transaction
    suspend fun deleteAndInsert(model: ShippingOptionDetails) {
        deleteAllAsync()
        insertAsync(model)
    }
}
