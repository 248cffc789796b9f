/*
 * Room DAO for the StringValue table, with suspend REPLACE inserts, a full-table delete in
 * blocking and suspend forms, and helpers that wipe the table and then insert.
 */
package com.bratevex.models.room.dao.app

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratevex.models.room.model.app.StringValue

@Dao
interface StringValueDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(value: StringValue): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(value: List<StringValue>): List<Long>

    @Query("DELETE FROM StringValue")
    fun deleteAll()

    @Query("DELETE FROM StringValue")
    suspend fun deleteAllAsync()

    /**
     * Clears the whole table first, so afterwards it holds only the given value.
     */
    suspend fun deleteAndInsert(value: StringValue) {
        deleteAllAsync()
        insertAsync(value)
    }

    suspend fun deleteAndInsert(list: List<StringValue>) {
        deleteAllAsync()
        insertAsync(list)
    }

}
