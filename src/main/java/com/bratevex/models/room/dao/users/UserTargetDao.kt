/*
 * Room DAO treating UserTarget as one current record: it reads the first row, inserts one or many,
 * and swaps contents by a transactional delete-then-insert.
 */
package com.bratevex.models.room.dao.users

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.users.UserTarget

@Dao
interface UserTargetDao {

    /**
     * Null on an empty table; with several rows, no ORDER BY fixes which one is returned.
     */
    @Query("SELECT * FROM UserTarget WHERE 1=1 LIMIT 1")
    suspend fun firstOrNullAsync(): UserTarget?

    @Insert
    suspend fun insertAsync(userTarget: UserTarget) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(userTargets: List<UserTarget>) : List<Long>

    @Query("DELETE FROM UserTarget WHERE 1=1")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM UserTarget WHERE 1=1")
    fun deleteAll()

    @Transaction
    suspend fun deleteAndInsert(list: List<UserTarget>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(userTarget: UserTarget) {
        deleteAllAsync()
        insertAsync(userTarget)
    }

}
