/*
 * Reads, inserts and clears rows of the CREDIT table through Room, which generates the
 * implementation. deleteAndInsert replaces the whole table in one transaction, so observers of
 * getCredits see either the old set or the new one.
 */
package com.bratevex.models.room.dao.orders

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.orders.Credit

@Dao
interface CreditDao {
    /**
     * Room re-emits this LiveData whenever the CREDIT table changes, including after
     * deleteAndInsert commits.
     */
    @Query("SELECT * FROM CREDIT")
    fun getCredits(): LiveData<List<Credit>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(models: List<Credit>): List<Long>

    @Insert
    suspend fun insertAsync(credit: Credit): Long

    @Insert
    suspend fun insertAsync(models: List<Credit>): List<Long>

    @Query("DELETE FROM CREDIT")
    fun deleteAll()

    @Query("DELETE FROM CREDIT")
    suspend fun deleteAllAsync()


    @Transaction
    suspend fun deleteAndInsert(models: List<Credit>) {
        deleteAllAsync()
        insertAsync(models)
    }


    @Transaction
    suspend fun deleteAndInsert(model: Credit) {
        deleteAllAsync()
        insertAsync(model)
    }
}
