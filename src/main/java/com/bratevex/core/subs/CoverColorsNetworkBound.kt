/*
 * Loads cover color sequences for a category using a cache-then-network pattern. It emits a
 * loading resource with no data, then a loading resource holding the current database rows, then
 * fetches from the client. Based on the fetch result, it picks a success, error or throwable flow.
 * Each of those re-reads the same database query and wraps every list that query emits.
 */
package com.bratevex.core.subs

import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.models.room.model.subs.ColorSequenceResponse
import com.bratevex.repositories.Resource
import com.bratevex.repositories.logd
import com.bratevex.repositories.loge
import com.bratevex.utils.extension.invoke
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

internal suspend fun FlowCollector<Resource<List<BookCoverColorSequence>>>.networkBoundCoverColors(
    loggingEnabled: Boolean,
    repository: SubsRepository,
    categoryId: Long,
    requestCategoryId: Long,
    sequenceCategoryId: Long
) {
    logd("networkBoundResource (line 23): first", loggingEnabled)
    emit(Resource.loading(null as List<BookCoverColorSequence>?))
    // first() takes only the current snapshot of the query, so the cached rows are emitted once,
    // before the fetch starts.
    val coversFromDB = repository.bookCoverColorsDao.coversForCategory(categoryId).first()
    logd("networkBoundResource (line 26): post query: $coversFromDB", loggingEnabled)
    emit(Resource.loading(coversFromDB))
    val result: Flow<Resource<List<BookCoverColorSequence>>> = try {
        logd("networkBoundResource (line 35): prefetch", loggingEnabled)
        val query: ColorSequenceResponse? = repository.client
            .getCoverColorByCategory(requestCategoryId)
            .invoke()
        logd("networkBoundResource (line 37): postFetch: $query", loggingEnabled)
        run {
            // A null response is not thrown; it is reported through ErrorResourceFlow with that
            // flow's fixed exception message.
            if (query == null) {
                val exception =
                    IllegalStateException("getCoverColorsByCategory" + ": Something went wrong fetching that data.")
                (loge("networkBoundResource (line 42) result null", null, loggingEnabled))
                ErrorResourceFlow(repository.bookCoverColorsDao.coversForCategory(categoryId))
            } else {
                logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)
                // A null coverColors list saves nothing but still leads to the success flow; each
                // saved item is given sequenceCategoryId before insertion.
                query.coverColors?.forEach {
                    it.categoryId = sequenceCategoryId
                    repository.bookCoverColorsDao.insertAsync(it)
                }
                SuccessResourceFlow(repository.bookCoverColorsDao.coversForCategory(categoryId))
            }
        }
    } catch (throwable: Throwable) {
        (loge("networkBoundResource (line 56): catch", throwable, loggingEnabled))
        // Any throwable from the fetch or the inserts lands here and is passed along with the
        // database rows.
        ThrowableResourceFlow(
            repository.bookCoverColorsDao.coversForCategory(categoryId),
            throwable
        )
    }
    // emitAll runs outside the try, so failures while collecting the chosen flow reach the caller
    // instead of the catch.
    emitAll(result)
}
