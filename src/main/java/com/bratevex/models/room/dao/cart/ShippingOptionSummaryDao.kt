/*
 * Room access to the shipping option summary, read back as one row and replaced as a whole through
 * delete-then-insert helpers.
 */
package com.bratevex.models.room.dao.cart

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.cart.ShippingOptionSummary

@Dao
interface ShippingOptionSummaryDao {
    /**
     * LIMIT 1 has no ORDER BY, so it relies on the replace helpers keeping the table down to the
     * rows they insert.
     */
    @get:Query("SELECT * FROM ShippingOptionSummary LIMIT 1")
    val selectedShippingOptionSummary: LiveData<ShippingOptionSummary>

    @Query("DELETE FROM ShippingOptionSummary")
    fun deleteAll()

    @Query("DELETE FROM ShippingOptionSummary")
    suspend fun deleteAllAsync()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(shippingOptionSummary: ShippingOptionSummary?): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(shippingOptionList: List<ShippingOptionSummary?>?): List<Long>

    @Transaction
    suspend fun deleteAndInsert(shippingOptionList: List<ShippingOptionSummary?>?) {
        deleteAllAsync()
        insertAsync(shippingOptionList)
    }

    suspend fun deleteAndInsert(shippingOptionSummary: ShippingOptionSummary?) {
        deleteAllAsync()
        insertAsync(shippingOptionSummary)
    }
}
