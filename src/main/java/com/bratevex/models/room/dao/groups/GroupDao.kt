package com.bratevex.models.room.dao.groups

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
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.enums.GroupCategory
import com.bratevex.models.enums.BookCreationModelType

@Dao
interface GroupDao {
    @Query("DELETE FROM `group`")
    fun deleteAll()

    @Query("DELETE FROM `group`")
    suspend fun deleteAllAsync()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Group): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<Group>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: Group): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<Group>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<Group>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: Group) {
        deleteAllAsync()
        insertAsync(item)
    }

    @Query("UPDATE `group` SET `contributorCount` = :contributorCount WHERE `id` = :groupId")
    suspend fun updateContributorCount(groupId: Long, contributorCount: Int): Int

    /** The group table keeps no owner flag (the count the caller passes already holds the owner). */
    suspend fun updateContributorsProperties(groupId: Long, containsOwner: Boolean, contributorCount: Int): Int =
        updateContributorCount(groupId, contributorCount)

    @Query("SELECT * FROM `group` WHERE `id` = :groupId")
    fun getGroupByIdFlow(groupId: Long): Flow<Group>

    @Query("SELECT * FROM `group` WHERE `id` = :groupId")
    fun getGroupById(groupId: Long): LiveData<Group>

    @Query("SELECT * FROM `group` WHERE `id` = :groupId")
    suspend fun getGroupByIdAsync(groupId: Long): Group?

    @Query("SELECT * FROM `group` WHERE `id` = :groupId")
    fun getGroupByIdSync(groupId: Long): Group?

    @Query("SELECT * FROM `group` WHERE `id` = :groupId")
    suspend fun awaitGetGroup(groupId: Long): Group?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun awaitInsert(group: Group): Long

    @Update
    fun update(group: Group): Int

    @Update
    suspend fun awaitUpdateGroup(group: Group): Int

    @Query("SELECT * FROM `group` WHERE `id` NOT IN (:idList) ORDER BY `position`")
    fun getGroupsExceptId(idList: List<String>): LiveData<List<Group>>

    @Query("SELECT * FROM `group` WHERE `id` NOT IN (:idList) ORDER BY `position`")
    suspend fun getGroupsExceptIdAsync(idList: List<String>): List<Group>

    @Query("SELECT * FROM `group` WHERE `groupCategory` IN (:categories) AND `type` IN (:types) ORDER BY `position`")
    fun groupsForCategories(categories: List<GroupCategory>, types: List<BookCreationModelType>?): PagingSource<Int, Group>

    /** The groups in these categories (by enum name) and of these types (by enum name). */
    fun getGroupsByCategoriesAndType(categories: List<String>, types: List<String>): PagingSource<Int, Group> =
        groupsForCategories(categories.map { GroupCategory.valueOf(it) }, types.map { BookCreationModelType.valueOf(it) })

    /** The groups in these categories (by enum name), of any type. */
    fun getGroupsByCategories(categories: List<String>): PagingSource<Int, Group> =
        groupsForCategories(categories.map { GroupCategory.valueOf(it) }, BookCreationModelType.values().toList())

    @Query("SELECT COUNT(*) FROM `group`")
    suspend fun getGroupCount(): Int
}
