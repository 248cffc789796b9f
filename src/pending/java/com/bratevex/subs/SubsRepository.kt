/*
 * Gathers subscription data from the groups and orders network clients and the local DAOs. Cover
 * color categories, colors by category and auto-print opt-in are exposed as flows through
 * networkBoundResource, which pairs a network call with a cache query and, where given, a save
 * step. The remaining methods call the network directly and write selected results into the DAOs,
 * or read a DAO alone, as getSubBook does.
 */
package com.bratevex.subs

import android.util.Log
import androidx.lifecycle.LiveData
import com.bratevex.extension.invoke
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.dao.minis.AutoPrintOptInDao
import com.bratevex.models.room.dao.minis.SubBookDao
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao
import com.bratevex.models.room.dao.subs.BookCoverColorSequenceDao
import com.bratevex.models.room.dao.subs.CoverColorSequenceCategoryDao
import com.bratevex.models.room.model.minis.AddSubChildRequest
import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.models.room.model.minis.CoverColorSequenceRequest
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.minis.SubscriptionInfoResponse
import com.bratevex.models.room.model.orders.SubscriptionOrders
import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.models.room.model.subs.CoverColorSequenceCategory
import com.bratevex.network.GroupsClient
import com.bratevex.network.OrdersClient
import com.bratevex.repository.BaseRepository
import com.bratevex.repository.Resource
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.Flow

class SubsRepository(
    private val client: GroupsClient,
    private val ordersClient: OrdersClient,
    private val dao: SubBookDao,
    private val subInfoDao: SubscriptionInfoDao,
    private val autoPrintDao: AutoPrintOptInDao,
    private val coverColorSequenceCategoryDao: CoverColorSequenceCategoryDao,
    private val bookCoverColorsDao: BookCoverColorSequenceDao
) : BaseRepository() {

    /**
     * Only a successful response with a non-null newBook touches the database; otherwise
     * onComplete is never called. The replace runs on a newly created single-thread executor, so
     * onComplete gets the new book's groupId on that background thread after deleteAndInsert
     * finishes.
     */
    suspend fun addSubscriptionChild(groupId: Long, bookSizeId: Int, coverId: Int, onComplete: (Long) -> Unit) {
        val response = client.addSubscriptionChild(AddSubChildRequest(groupId, bookSizeId, coverId)).await()
        if (response.success) {
            response.newBook?.let {
                Executors.newSingleThreadExecutor().execute {
                    dao.deleteAndInsert(bookSizeId, coverId, it)
                    onComplete(it.groupId)
                }
            }
        }
    }

    /**
     * isStale treats a null or empty cached list as stale; unlike getCoverColorByCategory, no
     * saveToCache step is passed here.
     */
    fun getCoverColorCategories(bookSize: BookSize, coverType: CoverType): Flow<Resource<List<CoverColorSequenceCategory>>> = networkBoundResource(
            networkCall = suspend { client.getCoverColorSequenceCategories(bookSize, coverType).await() },
            cacheRequest = suspend { coverColorSequenceCategoryDao.getCategoriesBySizeAndCover(bookSize, coverType) },
            isStale = { it.isNullOrEmpty() }
    )

    fun getCoverColorByCategory(id: Long): Flow<Resource<List<BookCoverColorSequence>>> = networkBoundResource(
            networkCall = suspend { client.getCoverColorsByCategory(id).await() },
            cacheRequest = suspend { bookCoverColorsDao.getCoverColorsByCategoryId(id) },
            saveToCache = suspend {
                // Only the response's items list is written to the cache, through insertAll.
                bookCoverColorsDao.insertAll(it.items)
            },
            isStale = { it.isNullOrEmpty() }
    )

    /**
     * No isStale is passed here, and the saved value can be null when the response or its
     * autoPrintOptIn is null.
     */
    fun observeAutoPrintOptIn(groupId: Long): Flow<Resource<AutoPrintOptIn>> = networkBoundResource(
            networkCall = suspend { ordersClient.getAutoPrintOptIn(groupId)() },
            cacheRequest = suspend { autoPrintDao.getOptInStatus(groupId) },
            saveToCache = suspend { autoPrintDao.insertAsync(it?.autoPrintOptIn) }
    )

    suspend fun setCoverColorSequence(request: CoverColorSequenceRequest) {
        client.setCoverColorSequence(request).await()
    }

    fun getSubBook(groupId: Long): LiveData<SubBook> = dao.getSubBookByGroupId(groupId)

    /**
     * Returns the whole response, possibly null; the cached subscription info is replaced only
     * when both the response and its subscriptionInfo are non-null.
     */
    suspend fun getSubscriptionInfo(groupId: Long): SubscriptionInfoResponse? = client.getSubscriptionInfo(groupId)()?.apply {
        subscriptionInfo?.let { subInfoDao.deleteAndInsert(it) }
    }

    suspend fun getSubscription(groupId: Long): SubscriptionOrders = ordersClient.getSubscriptionDeferred(groupId).await()

    suspend fun getAutoPrintOptIn(groupId: Long): AutoPrintOptIn? = ordersClient.getAutoPrintOptIn(groupId)()?.autoPrintOptIn

    /**
     * Yields false when the response is null; otherwise any returned opt-in is cached and the
     * response's success flag is returned.
     */
    suspend fun setAutoPrintOptIn(optIn: AutoPrintOptIn): Boolean = ordersClient.setAutoPrintOptIn(optIn)()?.apply {
            autoPrintOptIn?.let { autoPrintDao.insertAsync(it) }
    }?.success ?: false

    suspend fun updateChildPhotoCount(groupId: Long, count: Int) {
        // The DAO's return value is only logged, never returned to the caller.
        val itemsUpdated = dao.updatePhotoCount(groupId, count)
        Log.d("blarg", "updateChildPhotoCount: $itemsUpdated")
    }


}
