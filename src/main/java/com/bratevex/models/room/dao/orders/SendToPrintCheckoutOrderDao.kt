/*
 * Stores SEND_TO_PRINT_CHECKOUT_ORDER rows with Room; callers can only add rows, clear the table
 * or swap its whole contents.
 */
package com.bratevex.models.room.dao.orders

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.orders.SendToPrintCheckoutOrder

@Dao
interface SendToPrintCheckoutOrderDao {

    @Insert
    suspend fun insertAsync(order: SendToPrintCheckoutOrder):Long

    @Insert
    suspend fun insertAsync(models: List<SendToPrintCheckoutOrder>):List<Long>


    @Query("DELETE FROM SEND_TO_PRINT_CHECKOUT_ORDER")
    suspend fun deleteAllAsync()


    /**
     * Runs the clear and the insert in one transaction: if the insert aborts on a key conflict,
     * the delete is rolled back too and the old rows stay.
     */
    @Transaction
    suspend fun deleteAndInsert(models: List<SendToPrintCheckoutOrder>) {
        deleteAllAsync()
        insertAsync(models)
    }


    @Transaction
    suspend fun deleteAndInsert(model: SendToPrintCheckoutOrder) {
        deleteAllAsync()
        insertAsync(model)
    }
}
