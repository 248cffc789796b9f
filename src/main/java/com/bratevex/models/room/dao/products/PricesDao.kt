/*
 * Reads and writes the `prices` table through Room, offering blocking, suspend and LiveData forms
 * of its calls. Inserts overwrite any row with the same id, and each deleteAndInsert clears the
 * table and reinserts within one Room transaction.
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
import com.bratevex.models.room.model.products.Prices

@Dao
interface PricesDao {
    @Query("DELETE FROM `prices`")
    fun deleteAll()

    @Query("DELETE FROM `prices`")
    suspend fun deleteAllAsync()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Prices): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<Prices>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: Prices): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<Prices>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<Prices>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: Prices) {
        // Clears the whole table even here, so this item ends up as the only row.
        deleteAllAsync()
        insertAsync(item)
    }

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM `prices` WHERE `id` = :id")
    suspend fun getPricesByIdAsync(id: Long): Prices?

    @Query("SELECT * FROM `prices` WHERE `id` = :id")
    fun getPricesById(id: Long): LiveData<Prices>

    @Query("SELECT * FROM `prices` WHERE `id` = :id")
    fun getPricesByIdSync(id: Long): Prices?

    @Update
    fun update(prices: Prices): Int
}
