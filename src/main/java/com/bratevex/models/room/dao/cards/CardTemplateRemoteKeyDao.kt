/*
 * Room access for the card_template_remote_key table. Deletes come as blocking and suspend calls,
 * inserts replace rows on conflict, and the table can be read for its newest row or cleared and
 * refilled with a given set of keys.
 */
package com.bratevex.models.room.dao.cards

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.cards.CardTemplateRemoteKey

@Dao
interface CardTemplateRemoteKeyDao {
    @Query("DELETE FROM card_template_remote_key")
    fun deleteAll()

    @Query("DELETE FROM card_template_remote_key")
    suspend fun deleteAllAsync()

    /**
     * "Latest" means the highest id, not the most recent write, and the result is null when the
     * table is empty.
     */
    @Query("SELECT * FROM card_template_remote_key ORDER BY id DESC limit 1")
    suspend fun latestAsync(): CardTemplateRemoteKey?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(key: CardTemplateRemoteKey): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(key: List<CardTemplateRemoteKey>): List<Long>

    /**
     * Clearing and inserting share one transaction, so a failed insert rolls back the delete. An
     * empty list leaves the table empty.
     */
    @Transaction
    suspend fun deleteAndInsert(key: List<CardTemplateRemoteKey>) {
        deleteAllAsync()
        insertAsync(key)
    }

    @Transaction
    suspend fun deleteAndInsert(key: CardTemplateRemoteKey) {
        deleteAllAsync()
        insertAsync(key)
    }
}
