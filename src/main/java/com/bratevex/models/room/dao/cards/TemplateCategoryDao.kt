/*
 * Room access for the template_categories table. It offers blocking and suspend clears,
 * replace-on-conflict inserts, a transactional clear-then-insert, and a LiveData view of all
 * categories ordered by sort_id.
 */
package com.bratevex.models.room.dao.cards

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.cards.TemplateCategory

@Dao
interface TemplateCategoryDao {
    @Query("DELETE FROM template_categories")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM template_categories")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(category: TemplateCategory): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(category: List<TemplateCategory>): List<Long>

    /**
     * Deleting and inserting are wrapped in one transaction, so observers of getTemplatesSorted
     * never see a half-replaced set. An empty list clears the table.
     */
    @Transaction
    suspend fun deleteAndInsert(category: List<TemplateCategory>) {
        deleteAllAsync()
        insertAsync(category)
    }

    @Transaction
    suspend fun deleteAndInsert(category: TemplateCategory) {
        deleteAllAsync()
        insertAsync(category)
    }

    /**
     * This blocking list insert returns one row id per category, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(category: List<TemplateCategory>): List<Long>

    /**
     * Highest sort_id comes first, so rows with sort_id 1, 5 and 3 are emitted as 5, 3, 1, and the
     * list re-emits after each change to the table.
     */
    @get:Query("select * from template_categories order by sort_id desc")
    val getTemplatesSorted: LiveData<List<TemplateCategory>>
}
