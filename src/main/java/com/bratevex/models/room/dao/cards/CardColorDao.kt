/*
 * Keeps the card_color table as one replaceable set: deleteAndInsert empties the table and inserts
 * the new colors in a single Room transaction, so readers never see a half-replaced table.
 */
package com.bratevex.models.room.dao.cards

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.cards.CardColor

@Dao
interface CardColorDao {

    @Insert
    suspend fun insertAsync(color: CardColor): Long

    @Insert
    suspend fun insertAsync(colors: List<CardColor>): List<Long>

    @Query("DELETE FROM card_color")
    fun deleteAll()

    @Query("DELETE FROM card_color")
    suspend fun deleteAllAsync()

    @Transaction
    suspend fun deleteAndInsert(list: List<CardColor>) {
        // With the default ABORT conflict strategy, a duplicate key in the list throws and rolls
        // back the delete too.
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(color: CardColor) {
        deleteAllAsync()
        insertAsync(color)
    }

}
