/*
 * Room data-access interface for cover-color sequence categories. Generated queries delete rows,
 * insert with REPLACE, flip the isSelected flag and read the categories for a given book size and
 * cover type. The default methods chain these queries to swap out the whole set or to move the
 * selection.
 */
package com.bratevex.models.room.dao.subs

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.subs.CoverColorSequenceCategory
import kotlinx.coroutines.flow.Flow

@Dao
interface CoverColorSequenceCategoryDao {

    /**
     * Unselects every category, then marks the row with this id; the reverse order would leave
     * nothing selected.
     */
    suspend fun changeSelection(categoryId: Long){
        deselectAll()
        selectCategoryId(categoryId)
    }

    suspend fun deleteAndInsert(categories: List<CoverColorSequenceCategory>){
        deleteAllAsync()
        insertAsync(categories)
    }

    suspend fun deleteAndInsert(category: CoverColorSequenceCategory){
        deleteAllAsync()
        insertAsync(category)
    }

    @Query("DELETE FROM CoverColorSequenceCategory")
    fun deleteAll()

    @Query("DELETE FROM CoverColorSequenceCategory")
    suspend fun deleteAllAsync()

    @Query("UPDATE CoverColorSequenceCategory set isSelected = 0")
    suspend fun deselectAll()

    /**
     * With REPLACE, a row whose key conflicts is overwritten instead of failing, and the returned
     * list holds each item's row id in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(categories: List<CoverColorSequenceCategory>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(category: CoverColorSequenceCategory): Long

    @Query("UPDATE CoverColorSequenceCategory SET isSelected = 1 WHERE id = :id")
    suspend fun selectCategoryId(id: Long)

    @Query("SELECT * FROM CoverColorSequenceCategory WHERE bookSize = :bookSize AND coverType = :coverType ORDER BY sortId")
    fun getCoverColorCategories(bookSize: BookSize, coverType: CoverType): Flow<List<CoverColorSequenceCategory>>

    /**
     * This query has no size or type filter, so it returns the first selected row in the whole
     * table, or null when none is selected.
     */
    @Query("SELECT * FROM CoverColorSequenceCategory WHERE isSelected = 1 LIMIT 1")
    suspend fun getSelectedSequence(): CoverColorSequenceCategory?

    @Query("SELECT * FROM CoverColorSequenceCategory WHERE id = :id")
    suspend fun getCoverColorSequenceCategoryByIdAsync(id: Long): CoverColorSequenceCategory
}
