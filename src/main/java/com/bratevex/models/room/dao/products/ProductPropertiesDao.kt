/*
 * Stores ProductProperties rows in the productproperties table through blocking and suspend
 * delete-all and insert calls, whole-table replacement built from them, and an observable lookup
 * by id. Inserts overwrite a row that conflicts on a key and return SQLite row ids.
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
import com.bratevex.models.room.model.products.ProductProperties

@Dao
interface ProductPropertiesDao {
    @Query("DELETE FROM `productproperties`")
    fun deleteAll()

    @Query("DELETE FROM `productproperties`")
    suspend fun deleteAllAsync()

    /**
     * Each insert runs in its own transaction; the list form returns one row id per element, in
     * list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ProductProperties): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<ProductProperties>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: ProductProperties): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<ProductProperties>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<ProductProperties>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: ProductProperties) {
        deleteAllAsync()
        insertAsync(item)
    }

    /**
     * The LiveData re-runs the query whenever the productproperties table changes, and it emits
     * null when no row has this id.
     */
    @Query("SELECT * FROM `productproperties` WHERE `id` = :productId")
    fun getProductPropertiesById(productId: Long): LiveData<ProductProperties?>
}
