/*
 * Room access to the `product` table, in blocking and suspend forms, for clearing it, inserting
 * with replace-on-conflict, replacing its whole content and looking up one row. The replace
 * methods wrap the suspend delete and insert in one transaction, while the lookups return null
 * when no row matches.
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
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.products.Product

@Dao
interface ProductDao {
    @Query("DELETE FROM `product`")
    fun deleteAll()

    @Query("DELETE FROM `product`")
    suspend fun deleteAllAsync()

    /**
     * REPLACE overwrites any row whose key conflicts and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Product): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<Product>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: Product): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<Product>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<Product>) {
        // Deleting first keeps the rows just inserted from being wiped.
        deleteAllAsync()
        insertAsync(list)
    }

    /**
     * Leaves the table holding this single product only.
     */
    @Transaction
    suspend fun deleteAndInsert(item: Product) {
        deleteAllAsync()
        insertAsync(item)
    }

    /**
     * LIMIT 1 yields the first match, or null when none.
     */
    @Query("SELECT * FROM `product` WHERE `sku` = :sku LIMIT 1")
    suspend fun getProductBySkuAsync(sku: String): Product?

    @Query("SELECT * FROM `product` WHERE `type` = :type AND `locale` = :locale LIMIT 1")
    suspend fun getProductByTypeAndLocaleAsync(type: BookCreationModelType, locale: String): Product?
}
