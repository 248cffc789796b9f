/*
 * Room access to the AUTO_PRINT_OPT_IN table. It offers plain inserts, whole-table deletes in
 * blocking and suspend forms, and transactional combos that empty the table before inserting.
 * Inserts use Room's default ABORT strategy, so a duplicate key makes the call throw. The orderId
 * query is not numbered here, and it returns a Flow.
 */
package com.bratevex.models.room.dao.minis

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.minis.AutoPrintOptIn
import kotlinx.coroutines.flow.Flow

@Dao
interface AutoPrintOptInDao {

    //Insert

    @Insert
    suspend fun insertAsync(printOptIn: AutoPrintOptIn): Long

    /**
     * All rows go in one transaction, so if one duplicate key aborts the insert, none of the list
     * is kept.
     */
    @Transaction
    @Insert
    suspend fun insertAsync(printOptIns: List<AutoPrintOptIn>): List<Long>


    //Delete All

    @Query("Delete from AUTO_PRINT_OPT_IN")
    fun deleteAll()

    /**
     * This is the suspend form of the line above, and the combos call it.
     */
    @Query("Delete from AUTO_PRINT_OPT_IN")
    suspend fun deleteAllAsync()


    //Combos

    @Transaction
    suspend fun deleteAndInsert(printOptIns: List<AutoPrintOptIn>) {
        deleteAllAsync()
        insertAsync(printOptIns)
    }

    /**
     * If the insert throws, the earlier delete is rolled back and the old rows stay.
     */
    @Transaction
    suspend fun deleteAndInsert(printOptIn: AutoPrintOptIn) {
        deleteAllAsync()
        insertAsync(printOptIn)
    }


    //Queries

    @Query("Select * from AUTO_PRINT_OPT_IN where orderId = :orderId")
    fun getAutoPrintOptInByOrderIdFlow(orderId: Long): Flow<AutoPrintOptIn?>

}
