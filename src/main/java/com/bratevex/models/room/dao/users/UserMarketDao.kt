/*
 * Room DAO for UserMarket rows: a LiveData stream of all rows, lookups by id or by the isCurrent
 * flag, replacing inserts and updates, and delete-then-insert helpers in suspend and blocking
 * forms.
 */
package com.bratevex.models.room.dao.users

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.bratevex.models.room.model.users.UserMarket

@Dao
interface UserMarketDao {

    @Query("SELECT * FROM UserMarket WHERE 1=1")
    fun getAll(): LiveData<List<UserMarket>>

    /**
     * Returns null when no row has isCurrent set; with several such rows, no ORDER BY fixes which
     * one comes back.
     */
    @Query("SELECT * FROM UserMarket WHERE isCurrent = 1 LIMIT 1")
    suspend fun selectedUserMarket() : UserMarket?

    @Query("SELECT * FROM UserMarket WHERE id = :id LIMIT 1")
    suspend fun getUserMarketByIdAsync(id: Int): UserMarket?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(market: UserMarket): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(markets: List<UserMarket>): List<Long>

    /**
     * Returns the count of rows matched by primary key; rows not already stored are skipped, not
     * inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAsync(markets: List<UserMarket>): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(markets: List<UserMarket>): List<Long>

    @Query("DELETE FROM UserMarket WHERE 1=1")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM UserMarket WHERE 1=1")
    fun deleteAll()

    @Transaction
    suspend fun deleteAndInsert(list: List<UserMarket>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(userMarket: UserMarket) {
        deleteAllAsync()
        insertAsync(userMarket)
    }

    /**
     * Blocking variant for callers outside coroutines; a null list just leaves the table empty
     * after the transaction.
     */
    @Transaction
    fun deleteAndInsert(list: List<UserMarket>?) {
        deleteAll()
        list?.let { insert(it) }
    }
}
