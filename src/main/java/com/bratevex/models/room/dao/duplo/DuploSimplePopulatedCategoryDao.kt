/*
 * Holds simple populated category rows in Room, where callers observe all rows as LiveData and
 * replace the table with deleteAndInsert, which clears it before inserting.
 */
package com.bratevex.models.room.dao.duplo

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.bratevex.models.room.model.duplo.DuploSimplePopulatedCategory

@Dao
interface DuploSimplePopulatedCategoryDao {
    @get:Query("SELECT * FROM DuploSimplePopulatedCategory")
    val all: LiveData<List<DuploSimplePopulatedCategory>>

    @Insert
    suspend fun insertAsync(category: DuploSimplePopulatedCategory) : Long

    /**
     * Returns one row id per element, in list order, and an empty list inserts nothing and returns
     * an empty list.
     */
    @Insert
    suspend fun insertAsync(list: List<DuploSimplePopulatedCategory>) : List<Long>

    @Query("DELETE FROM DuploSimplePopulatedCategory")
    suspend fun deleteAllAsync()

    @Query("DELETE from DuploSimplePopulatedCategory")
    fun deleteAll()

    suspend fun deleteAndInsert(list: List<DuploSimplePopulatedCategory>) {
        deleteAllAsync()
        insertAsync(list)
    }

    /**
     * Afterwards the table holds only this one row.
     */
    suspend fun deleteAndInsert(category: DuploSimplePopulatedCategory) {
        deleteAllAsync()
        insertAsync(category)
    }
}
