/*
 * Holds populated category rows in Room, exposes the whole table as LiveData that re-emits when
 * the table changes, and replaces its contents through deleteAndInsert.
 */
package com.bratevex.models.room.dao.duplo

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.bratevex.models.room.model.duplo.DuploPopulatedCategory

@Dao
interface DuploPopulatedCategoryDao {
    @get:Query("SELECT * FROM DuploPopulatedCategory")
    val all: LiveData<List<DuploPopulatedCategory>>

    @Insert
    suspend fun insertAsync(category: DuploPopulatedCategory) : Long

    /**
     * A duplicate key throws under Room's default abort strategy.
     */
    @Insert
    suspend fun insertAsync(list: List<DuploPopulatedCategory>) : List<Long>

    @Query("DELETE FROM DuploPopulatedCategory")
    suspend fun deleteAllAsync()

    /**
     * Unlike deleteAllAsync this is not suspending, so it blocks the thread that calls it.
     */
    @Query("DELETE from DuploPopulatedCategory")
    fun deleteAll()

    suspend fun deleteAndInsert(list: List<DuploPopulatedCategory>) {
        deleteAllAsync()
        insertAsync(list)
    }

    suspend fun deleteAndInsert(category: DuploPopulatedCategory) {
        deleteAllAsync()
        insertAsync(category)
    }
}
