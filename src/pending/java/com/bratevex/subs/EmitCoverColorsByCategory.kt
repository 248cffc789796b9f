/*
 * Loads cover color sequences for one category. It emits loading with no data, then loading with
 * the first local snapshot. It then fetches from the client, stores any returned colors, and
 * finally forwards the live local query as success, null-response or error resources. The three
 * ids have separate roles: categoryId for local queries, categoryIdResult for the request, and
 * categoryIdPostTransform written onto the fetched rows.
 */
package com.bratevex.subs

import com.bratevex.extension.invoke
import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.models.room.model.subs.ColorSequenceResponse
import com.bratevex.repository.Resource
import com.bratevex.repository.logd
import com.bratevex.repository.loge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

suspend fun FlowCollector<Resource<List<BookCoverColorSequence>>>.emitCoverColorsByCategory(
        repository: SubsRepository,
        isLoggingEnabled: Boolean,
        categoryId: Long,
        categoryIdResult: Long,
        categoryIdPostTransform: Long
) {
    // FIRST
    logd(message = "networkBoundResource (line 23): first", isLoggingEnabled = isLoggingEnabled)
    emit(value = Resource.loading(data = null))
    val query: Flow<List<BookCoverColorSequence>> = repository.bookCoverColorsDao.coversForCategory(categoryId)
    // Takes one snapshot and stops the query; this runs outside the try, so a failure here reaches
    // the caller.
    val first = query.first()
    // LOAD
    logd(message = "networkBoundResource (line 26): post query: $first", isLoggingEnabled = isLoggingEnabled)
    emit(value = Resource.loading(data = first))
    val flow: Flow<Resource<List<BookCoverColorSequence>>> = try {
        // FETCH
        logd(message = "networkBoundResource (line 35): prefetch", isLoggingEnabled = isLoggingEnabled)
        // Any throwable from the request or the invoke extension is caught below and turns the
        // result into an ErrorResourceFlow.
        val result: ColorSequenceResponse? = repository.client.getCoverColorByCategory(categoryId = categoryIdResult).invoke()
        logd(message = "networkBoundResource (line 37): postFetch: $result", isLoggingEnabled = isLoggingEnabled)
        if (result == null) {
            loge(message = "networkBoundResource (line 42) result null", throwable = null, isLoggingEnabled = isLoggingEnabled)
            // A null response stores nothing and hands a new local query to NullResponseFlow.
            NullResponseFlow(source = repository.bookCoverColorsDao.coversForCategory(categoryId))
        } else {
            // MAP
            logd(message = "networkBoundResource (line 51): preSaveFetch", isLoggingEnabled = isLoggingEnabled)
            // A null coverColors list skips storage but still ends in SuccessResourceFlow; each
            // row is re-tagged before insertAsync, so rows are stored under
            // categoryIdPostTransform.
            result.coverColors?.apply {
                forEach {
                    it.categoryId = categoryIdPostTransform
                    repository.bookCoverColorsDao.insertAsync(entity = it)
                }
            }
            SuccessResourceFlow(source = repository.bookCoverColorsDao.coversForCategory(categoryId))
        }
    } catch (eX: Throwable) {
        loge(message = "networkBoundResource (line 56): catch", throwable = eX, isLoggingEnabled = isLoggingEnabled)
        // The local query still feeds downstream after a failure, with every list paired with the
        // caught throwable.
        ErrorResourceFlow(source = repository.bookCoverColorsDao.coversForCategory(categoryId), error = eX)
    }
    // Suspends for as long as the chosen flow keeps emitting.
    emitAll(flow = flow)
}
