/*
 * Stores A/B test values in a Room table and reads them back, either as LiveData filtered by
 * namespace or as a single row by name. Writes either upsert rows with REPLACE or, through
 * deleteAndInsert, swap the whole table inside one transaction.
 */
package com.bratevex.models.room.dao.settings

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.settings.AbTestValue

@Dao
interface AbTestValueDao{

    /**
     * Room re-runs this query and emits a new list while observed, whenever the table changes; an
     * unknown namespace gives an empty list.
     */
    @Query("SELECT * FROM ${AbTestValueEntityRoom.TABLE_NAME} WHERE ${AbTestValueEntityRoom.COLUMN_NAMESPACE}=:namespace")
    fun abTestsForNamespace(namespace: String):LiveData<List<AbTestValue>>

    @Query("SELECT * FROM ${AbTestValueEntityRoom.TABLE_NAME} WHERE ${AbTestValueEntityRoom.COLUMN_NAME}=:name LIMIT 1")
    suspend fun getAbTestValueByNameAsync(name:String) : AbTestValue?

    @Query("DELETE FROM ${AbTestValueEntityRoom.TABLE_NAME}")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM ${AbTestValueEntityRoom.TABLE_NAME}")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(values : List<AbTestValue>):List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(value : AbTestValue):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(value : AbTestValue):Long

    /**
     * Clears every row, not just one namespace, before inserting; an empty list leaves the table
     * empty.
     */
    @Transaction
    suspend fun deleteAndInsert(values : List<AbTestValue>)
    {
        deleteAllAsync()
        insertAsync(values)
    }

    @Transaction
    suspend fun deleteAndInsert(value : AbTestValue)
    {
        deleteAllAsync()
        insertAsync(value)
    }
}
