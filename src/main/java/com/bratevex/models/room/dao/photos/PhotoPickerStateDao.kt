/*
 * Room DAO for saved PhotoPickerState rows, which are only ever inserted or wiped; deleteAndInsert
 * replaces every stored state with the given ones as one atomic step.
 */
package com.bratevex.models.room.dao.photos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.photos.PhotoPickerState

@Dao
interface PhotoPickerStateDao {

    @Insert
    suspend fun insertAsync(state: PhotoPickerState): Long

    @Insert
    suspend fun insertAsync(states: List<PhotoPickerState>): List<Long>

    @Query("delete from PhotoPickerStates")
    fun deleteAll()

    @Query("delete from PhotoPickerStates")
    suspend fun deleteAllAsync()

    /**
     * The delete and the insert share one transaction, so if the insert throws, the delete is
     * rolled back and the old states remain.
     */
    @Transaction
    suspend fun deleteAndInsert(states: List<PhotoPickerState>) {
        deleteAllAsync()
        insertAsync(states)
    }

    @Transaction
    suspend fun deleteAndInsert(state: PhotoPickerState) {
        deleteAllAsync()
        insertAsync(state)
    }
}
