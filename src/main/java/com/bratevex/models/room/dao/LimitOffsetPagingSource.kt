/*
 * Runs each load on Room's query executor: it registers the table observer once, counts the source
 * query's rows, picks a window from the key and load type, and maps it with convertRows. The count
 * gives itemsBefore and itemsAfter, and a source invalidated during the read returns Invalid.
 */
package com.bratevex.models.room.dao

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The PagingSource that the DAO _Impl classes return for their PagingSource queries, in the form of
 * Room's room-paging LimitOffsetPagingSource (not served here; paging-common is): pages are read
 * as LIMIT/OFFSET windows over the DAO's query, keyed by the offset of their first row, and the
 * source invalidates itself when one of the query's tables changes.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    /**
     * Any change to one of the given tables calls invalidate(), ending this source so paging
     * restarts on a new one.
     */
    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    private val registered = AtomicBoolean(false)

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override val jumpingSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            // compareAndSet adds the observer on the first load only, even when loads run
            // concurrently.
            if (registered.compareAndSet(false, true)) {
                db.invalidationTracker.addWeakObserver(observer)
            }
            val count = countRows()
            val key = params.key ?: 0
            val offset: Int
            val limit: Int
            if (params is LoadParams.Prepend) {
                // A prepend with key 30 and loadSize 20 reads rows 10 to 29; key 5 clamps to
                // offset 0, limit 5, so the page stops just before the key.
                offset = maxOf(0, key - params.loadSize)
                limit = key - offset
            } else {
                // A refresh key at or past the end, say 100 with count 40 and loadSize 30, moves
                // to offset 10 so the last rows still load.
                offset = if (params is LoadParams.Refresh && key >= count) maxOf(0, count - params.loadSize) else key
                limit = params.loadSize
            }
            val data = queryWindow(limit, offset)
            // The tables changed during the read, so the rows may be stale and no page is
            // returned.
            if (invalid) {
                LoadResult.Invalid()
            } else {
                // Null once the window is empty or reaches count: offset 10 with 30 rows and count
                // 40 stops appends.
                val nextKey = (offset + data.size).takeIf { data.isNotEmpty() && it < count }
                LoadResult.Page(
                    data = data,
                    prevKey = offset.takeIf { it > 0 },
                    nextKey = nextKey,
                    itemsBefore = offset,
                    itemsAfter = maxOf(0, count - offset - data.size)
                )
            }
        }

    /**
     * Anchor 50 with initialLoadSize 30 refreshes from 35, centering the first page on the anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    private fun countRows(): Int {
        // Wraps the source query as a subquery with its own arguments, so the count matches the
        // rows that pages are cut from.
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(query)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    private fun queryWindow(limit: Int, offset: Int): List<Value> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset",
            sourceQuery.argCount
        )
        query.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(query)
        try {
            return convertRows(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    }
}
