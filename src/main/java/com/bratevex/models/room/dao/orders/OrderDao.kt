/*
 * Gives Room access to the ORDERS table: lookups by group or by id, inserts, updates and a
 * full-table replace. Most blocking methods have a suspend twin, and the blocking ones run on the
 * calling thread.
 */
package com.bratevex.models.room.dao.orders

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.bratevex.models.room.model.orders.Order

@Dao
interface OrderDao {

    @Query("SELECT * FROM ORDERS WHERE GROUP_ID = :groupId")
    fun getOrdersByGroupId(groupId: Long): LiveData<List<Order>>

    @Query("SELECT * FROM ORDERS WHERE ID = :orderId LIMIT 1")
    fun getOrderByIdSync(orderId: Long): Order

    @Query("SELECT * FROM ORDERS WHERE GROUP_ID = :groupId")
    suspend fun getOrdersByGroupIdAsync(groupId: Long): List<Order>

    @Query("SELECT * FROM ORDERS WHERE ID = :orderId LIMIT 1")
    suspend fun getOrderByIdAsync(orderId: Long): Order

    /**
     * Rows whose key already exists are skipped and get -1 in the returned id list, instead of
     * failing the batch as the plain insertAsync overloads do.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(models: List<Order>): List<Long>

    @Insert
    fun insert(model: Order): Long

    @Insert
    suspend fun insertAsync(model: Order): Long

    @Insert
    suspend fun insertAsync(models: List<Order>): List<Long>

    /**
     * Matches the row by primary key and returns how many rows changed, 0 when no row has that
     * key.
     */
    @Update
    fun update(model: Order):Int

    @Update
    suspend fun updateAsync(model: Order):Int

    @Query("DELETE FROM ORDERS")
    fun deleteAll()

    @Query("DELETE FROM ORDERS")
    suspend fun deleteAllAsync()

    @Transaction
    suspend fun deleteAndInsert(models: List<Order>) {
        deleteAllAsync()
        insertAsync(models)
    }


    @Transaction
    suspend fun deleteAndInsert(model: Order) {
        deleteAllAsync()
        insertAsync(model)
    }
}
