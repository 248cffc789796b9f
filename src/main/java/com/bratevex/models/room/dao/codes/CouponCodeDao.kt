/*
 * Room accessor for the coupon_codes table: inserts that skip rows with clashing keys, blocking
 * and suspend deletes of every row, and deleteAndInsert helpers that empty the table before
 * inserting.
 */
package com.bratevex.models.room.dao.codes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratevex.models.room.model.codes.CouponCode

@Dao
interface CouponCodeDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @JvmSuppressWildcards
    suspend fun insertAsync(code: CouponCode): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @JvmSuppressWildcards
    suspend fun insertAsync(list: List<CouponCode>): List<Long>

    @Query("DELETE FROM coupon_codes")
    fun deleteAll()

    @Query("DELETE FROM coupon_codes")
    @JvmSuppressWildcards
    suspend fun deleteAllAsync()

    suspend fun deleteAndInsert(code: CouponCode) {
        deleteAllAsync()
        insertAsync(code)
    }

    /**
     * The table is cleared first, so a skipped row can only clash with an earlier entry of the
     * same list, and the first entry wins.
     */
    suspend fun deleteAndInsert(list: List<CouponCode>) {
        deleteAllAsync()
        insertAsync(list)
    }

}
