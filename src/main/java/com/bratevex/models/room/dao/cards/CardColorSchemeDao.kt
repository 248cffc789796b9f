/*
 * Manages the card_color_scheme table as a whole: each deleteAndInsert overload removes all rows
 * and then inserts the given schemes, both inside one Room transaction so either step failing
 * leaves the old rows.
 */
package com.bratevex.models.room.dao.cards

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.cards.CardColorScheme

@Dao
interface CardColorSchemeDao {

    @Insert
    suspend fun insertAsync(scheme: CardColorScheme): Long

    @Insert
    suspend fun insertAsync(schemes: List<CardColorScheme>): List<Long>

    @Query("DELETE FROM card_color_scheme")
    fun deleteAll()

    @Query("DELETE FROM card_color_scheme")
    suspend fun deleteAllAsync()

    @Transaction
    suspend fun deleteAndInsert(list: List<CardColorScheme>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(scheme: CardColorScheme) {
        // Ordering matters: inserting before deleting would wipe the new scheme as well.
        deleteAllAsync()
        insertAsync(scheme)
    }

}
