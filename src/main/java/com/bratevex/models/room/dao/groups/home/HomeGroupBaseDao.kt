/*
 * Room access to home_group_base, limited to clearing and REPLACE inserts; the transactional
 * deleteAndInsert overloads make the given rows the entire table contents at once.
 */
package com.bratevex.models.room.dao.groups.home

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.groups.home.HomeGroupBase

@Dao
interface HomeGroupBaseDao {

    // Delete
    @Query("DELETE FROM home_group_base")
    fun deleteAll()
    @Query("DELETE FROM home_group_base")
    suspend fun deleteAllAsync()

    // Insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(group: HomeGroupBase) : Long
    // Insert List
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<HomeGroupBase>) : List<Long>

    @Transaction
    suspend fun deleteAndInsert(group: HomeGroupBase) {
        deleteAllAsync()
        insertAsync(group)
    }
    @Transaction
    suspend fun deleteAndInsert(list: List<HomeGroupBase>) {
        // With an empty list the delete still commits, so this call simply empties the table.
        deleteAllAsync()
        insertAsync(list)
    }
}
