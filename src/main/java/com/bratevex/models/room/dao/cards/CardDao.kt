/*
 * Reads and writes card rows, looked up by group_id, with blocking, suspending and LiveData
 * variants of the same queries. Writes replace or update rows; deleteAndInsert swaps the whole
 * table in one transaction, so a failed insert restores the old cards.
 */
package com.bratevex.models.room.dao.cards

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.bratevex.models.room.model.cards.Card

@Dao
interface CardDao {

    @Insert
    fun insert(card: Card): Long

    @Insert
    suspend fun insertAsync(card: Card): Long

    @Insert
    suspend fun insertAsync(cards: List<Card>): List<Long>

    @Query("DELETE FROM card")
    fun deleteAll()

    @Query("DELETE FROM card")
    suspend fun deleteAllAsync()

    /**
     * Matches the row by primary key and returns how many rows changed, 0 when no card has that
     * key.
     */
    @Update
    fun update(card: Card): Int

    @Update
    suspend fun updateAsync(card: Card): Int

    /**
     * The LiveData re-runs the query and emits again whenever the card table changes; if several
     * cards share a group_id, only the first returned row is used.
     */
    @Query("SELECT * FROM card WHERE group_id = :groupId")
    fun getCardByGroupId(groupId: Long): LiveData<Card>

    /**
     * Blocks the calling thread and returns null when no card has this group_id.
     */
    @Query("SELECT * FROM card WHERE group_id = :groupId")
    fun getCardByGroupIdSync(groupId: Long): Card?

    @Query("SELECT * FROM card WHERE group_id = :groupId")
    suspend fun getCardByGroupIdAsync(groupId: Long): Card?

    @Transaction
    suspend fun deleteAndInsert(list: List<Card>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(card: Card) {
        deleteAllAsync()
        insertAsync(card)
    }

}
