/*
 * Room DAO that inserts, wipes and streams UserStats rows per person.
 */
package com.bratevex.models.room.dao.users

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.bratevex.models.room.model.users.UserStats
import kotlinx.coroutines.flow.Flow

@Dao
interface UserStatsDao {

    /**
     * The Flow emits again whenever the table changes, and emits null while that person has no
     * row.
     */
    @Query("SELECT * FROM UserStats WHERE personId = :personId LIMIT 1")
    fun getUserStatsByPersonIdFlowAsync(personId: Long): Flow<UserStats?>

    @Insert
    suspend fun insertAsync(userStats: UserStats) : Long

    @Query("DELETE FROM UserStats WHERE 1=1")
    fun deleteAll()
}
