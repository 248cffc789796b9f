/*
 * Stores subscription info rows looked up by groupId. Inserts overwrite a row with the same key,
 * and updates return how many rows changed. The table can be emptied blocking or suspending, or
 * replaced by a single row in one transaction.
 */
package com.bratevex.models.room.dao.minis

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import com.bratevex.models.room.model.minis.SubscriptionInfo

@Dao
interface SubscriptionInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: SubscriptionInfo): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<SubscriptionInfo>): List<Long>

    @Update
    suspend fun updateAsync(info: SubscriptionInfo): Int

    /**
     * When the insert fails, the delete is rolled back with it, so the old rows stay.
     */
    @Transaction
    suspend fun deleteAndInsert(info: SubscriptionInfo) {
        deleteAllAsync()
        insertAsync(info)
    }

    @Query("DELETE FROM `subscriptioninfo`")
    fun deleteAll()

    @Query("DELETE FROM `subscriptioninfo`")
    suspend fun deleteAllAsync()

    @Query("SELECT * FROM `subscriptioninfo` WHERE `groupId` = :groupId")
    fun getSubscriptionInfoByGroupId(groupId: Long): LiveData<SubscriptionInfo>

    /**
     * Returns null when no row has this groupId.
     */
    @Query("SELECT * FROM `subscriptioninfo` WHERE `groupId` = :groupId")
    suspend fun getSubscriptionInfoByGroupIdAsync(groupId: Long): SubscriptionInfo?
}
