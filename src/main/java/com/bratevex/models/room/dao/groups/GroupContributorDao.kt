/*
 * Room data access for group contributor rows: queries stream one group's rows as a Flow that
 * re-emits on table changes, and writes either upsert one row or wipe every group's rows before
 * inserting.
 */
package com.bratevex.models.room.dao.groups

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Upsert
import com.bratevex.models.room.model.groups.GroupContributor
import kotlinx.coroutines.flow.Flow

@Dao
interface GroupContributorDao {

    /**
     * Newest last_updated comes first; an unknown group emits an empty list.
     */
    @Query("SELECT * FROM `GroupContributors` WHERE group_id = :groupId ORDER BY last_updated DESC")
    fun allFlowForGroupId(groupId : Long) : Flow<List<GroupContributor>>

    /**
     * One group's contributors in server order (position, set by GroupsRepository.getContributors).
     */
    @Query("SELECT * FROM `GroupContributors` WHERE group_id = :groupId ORDER BY position ASC")
    fun getContributorsForGroup(groupId: Long): Flow<List<GroupContributor>>

    @Upsert
    suspend fun upsert(contributor: GroupContributor)

    @Insert
    suspend fun insertAsync(book: List<GroupContributor>) : List<Long>

    @Insert
    suspend fun insertAsync(book: GroupContributor) : Long

    @Query("DELETE FROM `GroupContributors`")
    fun deleteAll()

    @Query("DELETE FROM `GroupContributors`")
    suspend fun deleteAllAsync()

    /**
     * An empty list leaves the table empty, since the delete runs regardless.
     */
    suspend fun deleteAndInsert(list: List<GroupContributor>){
        deleteAllAsync()
        insertAsync(list)
    }

    suspend fun deleteAndInsert(book : GroupContributor){
        deleteAllAsync()
        insertAsync(book)
    }
}
