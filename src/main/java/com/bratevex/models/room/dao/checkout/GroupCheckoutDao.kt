/*
 * Room accessor for the group_checkout table, with blocking and suspend versions of insert, update
 * and delete. deleteAndInsert replaces every row inside one transaction, and all three reads
 * return the row with the latest date.
 */
package com.bratevex.models.room.dao.checkout

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.bratevex.models.room.model.checkout.GroupCheckout

@Dao
interface GroupCheckoutDao {

    /**
     * IGNORE skips a row that clashes with an existing key and returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(checkout: GroupCheckout): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @JvmSuppressWildcards
    suspend fun insertAsync(checkout: GroupCheckout): Long

    @Update
    fun update(checkout: GroupCheckout): Int

    @Update
    @JvmSuppressWildcards
    suspend fun updateAsync(checkout: GroupCheckout): Int

    @Query("DELETE FROM group_checkout")
    fun deleteAll()

    /**
     * Both steps commit together, so a failed insert also rolls back the delete.
     */
    @Transaction
    suspend fun deleteAndInsert(checkout: GroupCheckout) {
        deleteAllAsync()
        insertAsync(checkout)
    }

    @Transaction
    suspend fun deleteAndInsert(list: List<GroupCheckout>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @JvmSuppressWildcards
    suspend fun insertAsync(list: List<GroupCheckout>): List<Long>

    @Query("DELETE FROM group_checkout")
    @JvmSuppressWildcards
    suspend fun deleteAllAsync()

    /**
     * Null on an empty table; the LiveData emits again whenever group_checkout changes.
     */
    @Query("SELECT * FROM group_checkout ORDER BY date DESC LIMIT 1")
    fun getCurrent(): LiveData<GroupCheckout?>

    @Query("SELECT * FROM group_checkout ORDER BY date DESC LIMIT 1")
    fun getCurrentSync(): GroupCheckout?

    @Query("SELECT * FROM group_checkout ORDER BY date DESC LIMIT 1")
    @JvmSuppressWildcards
    suspend fun currentAsync(): GroupCheckout?

}
