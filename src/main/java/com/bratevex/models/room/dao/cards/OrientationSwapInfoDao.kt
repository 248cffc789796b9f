/*
 * Room access for the orientation_swap_info table. It clears the table, inserts rows with replace
 * on conflict (in suspend, blocking and transactional clear-then-insert forms), and observes the
 * row for one group as LiveData.
 */
package com.bratevex.models.room.dao.cards

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.cards.OrientationSwapInfo

@Dao
interface OrientationSwapInfoDao {
    @Query("DELETE FROM orientation_swap_info")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM orientation_swap_info")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(info: OrientationSwapInfo): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(infos: List<OrientationSwapInfo>): List<Long>

    /**
     * Both steps run in one transaction, so a failing insert restores the deleted rows. Passing an
     * empty list just clears the table.
     */
    @Transaction
    suspend fun deleteAndInsert(infos: List<OrientationSwapInfo>) {
        deleteAllAsync()
        insertAsync(infos)
    }

    @Transaction
    suspend fun deleteAndInsert(info: OrientationSwapInfo) {
        deleteAllAsync()
        insertAsync(info)
    }


    /**
     * This blocking insert runs on the caller's thread, and Room rejects it on the main thread
     * unless the database allows main-thread queries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(info: OrientationSwapInfo): Long

    /**
     * The LiveData re-emits whenever the table changes. It holds null when no row has this
     * groupId, and only the first match when several rows do.
     */
    @Query("select * from orientation_swap_info where groupId = :groupId")
    fun getOrientationSwapInfoByGroupId(groupId: Long): LiveData<OrientationSwapInfo>
}
