/*
 * Builds a flow that serves cover colour categories from the local DAO, refreshes them through the
 * client, and then streams the DAO rows. It emits loading with no data, then loading with a stored
 * snapshot, then sends the request. The outcome (a null response, a success, or a thrown error)
 * only decides how later DAO emissions are wrapped, and every outcome keeps observing the same
 * local query.
 */
package com.bratevex.core.subs

import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.subs.CoverColorSequenceCategory
import com.bratevex.repositories.Resource
import com.bratevex.repositories.loge
import com.bratevex.repositories.logd
import com.bratevex.utils.extension.invoke

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

fun SubsRepository.coverColorCategoriesResource(
    loggingEnabled: Boolean,
    bookSize: BookSize,
    coverType: CoverType,
    fetchBookSize: BookSize,
    fetchCoverType: CoverType,
) = flow<Resource<List<CoverColorSequenceCategory>>> {
    logd("networkBoundResource (line 23): first", loggingEnabled)
    emit(Resource.loading(null))
    // first() takes a single snapshot, so the loading emission carries stored rows without keeping
    // the query open.
    val value: List<CoverColorSequenceCategory> = coverColorSequenceCategoryDao.getCoverColorCategories(bookSize, coverType).first()
    logd("networkBoundResource (line 26): post query: $value", loggingEnabled)
    emit(Resource.loading(value))
    // The branch yields a flow rather than data, and nothing from it is collected until emitAll.
    val mapper = try {
        logd("networkBoundResource (line 35): prefetch", loggingEnabled)
        // The request uses fetchBookSize and fetchCoverType, which can differ from the keys used
        // to read the DAO.
        val result = client.getCoverColorCategories(fetchBookSize.endpointName(), fetchCoverType.name)
        val postFetch = result.invoke()
        logd("networkBoundResource (line 37): postFetch: $postFetch", loggingEnabled)
        if (postFetch == null) {
            IllegalStateException("${"getCoverColorCategories"}: Something went wrong fetching that data.")
            loge("networkBoundResource (line 42) result null", null, loggingEnabled)
            coverColorSequenceCategoryDao.getCoverColorCategories(bookSize, coverType).map { Resource.error(IllegalStateException("${"getCoverColorCategories"}: Something went wrong fetching that data."), it) }
        } else {
            logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)
            val categories = postFetch.categories
            if (categories != null) {
                // When categories is null the insert is skipped, but the result is still reported
                // as a network success.
                coverColorSequenceCategoryDao.insertAsync(categories)
            }
            coverColorSequenceCategoryDao.getCoverColorCategories(bookSize, coverType).map { Resource.success(it, Resource.Source.NETWORK) }
        }
    } catch (e: Throwable) {
        loge("networkBoundResource (line 56): catch", e, loggingEnabled)
        // A throwable from the request, invoke or insert ends up here, and stored rows are still
        // delivered with the error.
        coverColorSequenceCategoryDao.getCoverColorCategories(bookSize, coverType).map { Resource.error(e, it) }
    }
    // The returned flow keeps emitting for as long as the DAO query keeps emitting.
    emitAll(mapper)
}
