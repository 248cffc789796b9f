/*
 * Room DAO that writes Transaction rows and clears the Transactions table; deleteAndInsert empties
 * the table and inserts the given rows inside one database transaction, so readers see either the
 * old contents or the new.
 */
package com.bratevex.models.room.dao.orders

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.bratevex.models.room.model.orders.Transaction

@Dao
interface TransactionDao {

    @Insert
    suspend fun insertAsync(transaction: Transaction): Long


    @Insert
    suspend fun insertAsync(orders: List<Transaction>): List<Long>

    @Query("delete from Transactions")
    fun deleteAll()

    @Query("delete from Transactions")
    suspend fun deleteAllAsync()

    /**
     * Fully qualified because the imported Transaction entity shadows the Room annotation's name.
     */
    @androidx.room.Transaction
    suspend fun deleteAndInsert(orders: List<Transaction>) {
        deleteAllAsync()
        insertAsync(orders)
    }

    @androidx.room.Transaction
    suspend fun deleteAndInsert(transaction: Transaction) {
        deleteAllAsync()
        insertAsync(transaction)
    }
}
