/*
 * Declares the reads and writes for the cardtemplate table. The generated implementation stores
 * each CardTemplate with INSERT OR REPLACE and turns nested fields into strings through
 * ModelTypeAdapters. Writes come as blocking and suspend pairs. Each deleteAndInsert variant
 * clears the table and then inserts, all inside one transaction. Reads return LiveData, which runs
 * the query again whenever cardtemplate changes, or a PagingSource for paged lists.
 */
package com.bratevex.models.room.dao.cards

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
import com.bratevex.models.room.model.cards.CardTemplate

@Dao
interface CardTemplateDao {
    /**
     * Blocking call: the generated code asserts that it is not running inside a suspending
     * transaction.
     */
    @Query("DELETE FROM `cardtemplate`")
    fun deleteAll()

    @Query("DELETE FROM `cardtemplate`")
    suspend fun deleteAllAsync()

    /**
     * REPLACE overwrites an existing row with the same id instead of aborting, and the call
     * returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: CardTemplate): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<CardTemplate>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: CardTemplate): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<CardTemplate>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<CardTemplate>) {
        // The delete must run before the insert; in the reverse order the freshly inserted rows
        // would be wiped.
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: CardTemplate) {
        deleteAllAsync()
        insertAsync(item)
    }

    /**
     * The blocking form of deleteAndInsert, for a background thread.
     */
    @Transaction
    fun deleteAndInsertBackground(list: List<CardTemplate>) {
        deleteAll()
        insert(list)
    }

    @Transaction
    fun deleteAndInsertBackground(item: CardTemplate) {
        // Runs as a single transaction, so after it succeeds the table holds only this one
        // template.
        deleteAll()
        insert(item)
    }

    /**
     * Both flags are bound as 1 or 0, so passing true and false matches rows with isPatternedBack
     * 1 and isLandscape 0.
     */
    @Query("SELECT * FROM `cardtemplate` WHERE `isPatternedBack` = :patternedBack AND `isLandscape` = :landscape")
    fun getCardTemplates(patternedBack: Boolean, landscape: Boolean): LiveData<List<CardTemplate>>

    /**
     * Does the same as getCardTemplates, but also leaves out rows whose hasPatternedBack is set.
     */
    @Query("SELECT * FROM `cardtemplate` WHERE `isPatternedBack` = :patternedBack AND `isLandscape` = :landscape AND `hasPatternedBack` = 0")
    fun getCardTemplatesExcludePatternedBack(patternedBack: Boolean, landscape: Boolean): LiveData<List<CardTemplate>>

    /**
     * Pages by limit and offset over the whole table, with no ORDER BY.
     */
    @Query("SELECT * FROM `cardtemplate`")
    fun getAllCardTemplates(): PagingSource<Int, CardTemplate>

    /** category is a LIKE pattern on the template's categories JSON (CardsRepository: %"ID":<id>%). */
    @Query("SELECT * FROM `cardtemplate` WHERE `templateCategories` LIKE :category")
    fun getCardTemplatesByCategory(category: String): PagingSource<Int, CardTemplate>

    /**
     * The LiveData emits null when no row has this id.
     */
    @Query("SELECT * FROM `cardtemplate` WHERE `id` = :id LIMIT 1")
    fun getCardTemplateById(id: Int): LiveData<CardTemplate>
}
