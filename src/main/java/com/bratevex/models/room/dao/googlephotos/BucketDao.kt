/*
 * Declares Room access to the bucket table, whose sole operation removes every row with a blocking
 * delete statement.
 */
package com.bratevex.models.room.dao.googlephotos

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
import com.bratevex.models.room.model.googlephotos.Bucket

@Dao
interface BucketDao {
    /**
     * Blocking call; its generated body asserts that no suspending transaction is active.
     */
    @Query("DELETE FROM `bucket`")
    fun deleteAll()
}
