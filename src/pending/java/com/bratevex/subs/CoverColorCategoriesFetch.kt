/*
 * Loads cover colour sequence categories for one book size and cover type, and emits resources to
 * a collector. fetch first emits loading with null, then loading with the first cached list, then
 * calls the network client with the endpoint size and type, which default to the query values. A
 * non-null response is saved through the DAO, and the cached flow is then followed as successes. A
 * null response, or any thrown error, leaves the cache unchanged, and the cached flow is followed
 * as errors.
 */
package com.bratevex.subs

import com.bratevex.extension.invoke
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.subs.ColorSequenceCategoryResponse
import com.bratevex.models.room.model.subs.CoverColorSequenceCategory
import com.bratevex.repository.Resource
import com.bratevex.repository.loge
import com.bratevex.repository.logd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CoverColorCategoriesFetch(
    private val loggingEnabled: Boolean,
    private val repository: SubsRepository,
    private val bookSize: BookSize,
    private val coverType: CoverType,
    private val endpointBookSize: BookSize = bookSize,
    private val endpointCoverType: CoverType = coverType,
) {

    // Emits the cached data while loading, refreshes it from the network, then follows the cache.
    suspend fun fetch(
        collector: FlowCollector<Resource<List<CoverColorSequenceCategory>>>
    ) {
        logd("networkBoundResource (line 23): first", loggingEnabled)
        collector.emit(Resource.loading(null))

        // Only the first cached value is taken here; the DAO flow is queried again below to supply
        // the continuing stream.
        val firstValue = getCoverColorCategories(bookSize, coverType)
            .first()

        logd("networkBoundResource (line 26): post query: $firstValue", loggingEnabled)
        collector.emit(Resource.loading(firstValue))

        val flow: Flow<Resource<List<CoverColorSequenceCategory>>> = try {
            logd("networkBoundResource (line 35): prefetch", loggingEnabled)
            // The endpoint values default to bookSize and coverType but can be set separately,
            // while the cache is always read with bookSize and coverType.
            val response = repository.client.getCoverColorCategories(
                endpointBookSize.endpointName(),
                endpointCoverType.name
            )
            val postFetch = response()

            logd("networkBoundResource (line 37): postFetch: $postFetch", loggingEnabled)

            if (postFetch == null) {
                loge("networkBoundResource (line 42) result null", null, loggingEnabled)
                getCoverColorCategories(bookSize, coverType).map {
                    Resource.error(
                        IllegalStateException("getCoverColorCategories: Something went wrong fetching that data."),
                        it
                    )
                }
            } else {
                logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)
                // A failure while saving also lands in the catch below, so the stream then becomes
                // error resources.
                repository.insertAfterFetch(postFetch)
                CoverColorCategoriesSuccessFlow(getCoverColorCategories(bookSize, coverType))
            }
        } catch (e: Throwable) {
            loge("networkBoundResource (line 56): catch", e, loggingEnabled)
            CoverColorCategoriesErrorFlow(getCoverColorCategories(bookSize, coverType), e)
        }

        collector.emitAll(flow)
    }

    private suspend fun getCoverColorCategories(
        bookSize: BookSize,
        coverType: CoverType
    ): Flow<List<CoverColorSequenceCategory>> {
        return repository.coverColorSequenceCategoryDao.getCoverColorCategories(bookSize, coverType)
    }

    /**
     * Writes nothing when the response or its categories list is null.
     */
    suspend fun SubsRepository.insertAfterFetch(
        data: ColorSequenceCategoryResponse?
    ) {
        data?.let {
            it.categories?.let {
                coverColorSequenceCategoryDao.insertAsync(it)
            }
        }
    }
}
