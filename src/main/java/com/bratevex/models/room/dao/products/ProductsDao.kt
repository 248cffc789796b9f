/*
 * Writes Products rows with replace-on-conflict inserts, clears the products table, and looks up
 * one row by aggregateId. All calls except deleteAll are suspend calls.
 */
package com.bratevex.models.room.dao.products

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
import com.bratevex.models.room.model.products.Products

@Dao
interface ProductsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(products: Products): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(productsList: List<Products>): List<Long>

    @Query("DELETE FROM `products`")
    fun deleteAll()

    @Query("DELETE FROM `products`")
    suspend fun deleteAllAsync()

    /**
     * Resolves to null when no row matches; if several rows share the aggregateId, only the first
     * one SQLite returns is used.
     */
    @Query("SELECT * FROM `products` WHERE `aggregateId` = :aggregateId")
    suspend fun getProductsByAggregateIdAsync(aggregateId: Int): Products?
}
