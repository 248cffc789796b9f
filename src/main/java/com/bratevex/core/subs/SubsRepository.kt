/*
 * Connects the network clients to the Room DAOs for a subscription's books, its auto-print and
 * auto-ship settings, cover colors and credit redemption. Most methods call the server first and
 * then write the returned entities into local tables, so later reads such as getSubBook can come
 * from the DAO. Client results go through the imported invoke extension, and the methods treat its
 * null result as a failed call. fetchSubInfo builds on getSubscriptionInfo, which has already
 * cached the info row. It then rewrites the book rows and gives local placeholder ids to books
 * that arrive without a server id. Failures become null, false or a logged message rather than a
 * thrown error.
 */
package com.bratevex.core.subs

import android.util.Log
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.enums.SubscriptionBookCreditStatus
import com.bratevex.models.room.dao.minis.AutoPrintOptInDao
import com.bratevex.models.room.dao.minis.SubBookDao
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao
import com.bratevex.models.room.dao.orders.OrderDao
import com.bratevex.models.room.dao.subs.BookCoverColorSequenceDao
import com.bratevex.models.room.dao.subs.CoverColorSequenceCategoryDao
import com.bratevex.models.room.model.minis.AddSubChildRequest
import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.models.room.model.minis.CoverColorSequenceRequest
import com.bratevex.models.room.model.minis.SubscriptionInfo
import com.bratevex.models.room.model.subs.AutoShipPrintDelay
import com.bratevex.models.room.model.subs.AutoShipSetting
import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.models.room.model.subs.CoverColorSequenceCategory
import com.bratevex.models.room.model.subs.SubsUCMRedeemCreditsRequest
import com.bratevex.models.room.model.subs.SubsUCMRedeemCreditsResponse
import com.bratevex.network.GroupsClient
import com.bratevex.network.OrdersClient
import com.bratevex.repositories.BaseRepository
import com.bratevex.repositories.Resource
import com.bratevex.utils.extension.invoke
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.Executors

/**
 * Sub book rows are written only through dao, and orderDao stores orders that fetchSubscription
 * fetches.
 */
class SubsRepository
constructor(
        val client: GroupsClient,
        val ordersClient: OrdersClient,
        private val orderDao: OrderDao,
        private val dao: SubBookDao,
        private val subInfoDao: SubscriptionInfoDao,
        val autoPrintDao : AutoPrintOptInDao,
        val coverColorSequenceCategoryDao: CoverColorSequenceCategoryDao,
        val bookCoverColorsDao: BookCoverColorSequenceDao
) : BaseRepository(){

    // If the response carries newBook, a new single-thread executor replaces the local rows and
    // then calls onComplete with the book's groupId, so the callback runs off the caller's thread.
    // Any other outcome calls onComplete(null) directly on the caller's coroutine.
    suspend fun addSubscriptionChild(groupId: Long, photosPerBook: Int, bookSize: Int, onComplete: (Long?) -> Unit) {
        client.addSubscriptionChild(
                AddSubChildRequest(
                        groupId,
                        photosPerBook,
                        bookSize
                )
        )() ?.newBook ?.let { sub ->
            Executors.newSingleThreadExecutor().execute {
                // The row is written before the callback fires, so a listener that reads the DAO
                // sees the new book.
                dao.deleteAndInsert(photosPerBook, bookSize, sub)
                onComplete(sub.groupId)
            }
        } ?: onComplete(null)
    }

    // The outcome only reaches the log; nothing is stored and nothing is returned.
    suspend fun setCoverColorSequence(coverSequenceRequest : CoverColorSequenceRequest){
        // The when covers all four NetworkResponse subtypes; ServerError may have no body, hence
        // the safe call on its message.
        when (val setCoverColorResponse = client.setCoverColorSequence(coverSequenceRequest) ){
            is NetworkResponse.Success ->
                Log.d("GASTEST",  "success: true \n groupId: ${coverSequenceRequest.parentGroupId} \n colorId: ${coverSequenceRequest.coverColorSequenceId} \n message: ${setCoverColorResponse.body.message}")
            is NetworkResponse.ServerError ->
                Log.d("GASTEST",  "success: false \n groupId: ${coverSequenceRequest.parentGroupId} \n colorId: ${coverSequenceRequest.coverColorSequenceId} \n message: ${setCoverColorResponse.body?.message}")
            is NetworkResponse.NetworkError ->
                Log.d("GASTEST",  "success: false \n groupId: ${coverSequenceRequest.parentGroupId} \n colorId: ${coverSequenceRequest.coverColorSequenceId} \n message: ${setCoverColorResponse.error.message}")
            is NetworkResponse.UnknownError ->
                Log.d("GASTEST",  "success: false \n groupId: ${coverSequenceRequest.parentGroupId} \n colorId: ${coverSequenceRequest.coverColorSequenceId} \n message: ${setCoverColorResponse.error.message}")
        }
    }

    fun getSubBook(groupId: Long) = dao.getSubBookByGroupId(groupId)

    suspend fun getSubBookAsync(groupId: Long) = dao.getSubBookByGroupIdAsync(groupId)

    // A non-null result replaces the cached row through deleteAndInsert; a null result leaves the
    // cache as it was.
    suspend fun getSubscriptionInfo(groupId: Long, parentGroupId: Long? = null): SubscriptionInfo? {
        val info = client.getSubscriptionInfo(groupId, parentGroupId)()
        info?.subscriptionInfo?.let { subInfoDao.deleteAndInsert(it) }
        return (info?.subscriptionInfo)
    }

    // Unlike the neighbouring calls this awaits a deferred directly, and fetchSubscription reads
    // success and orders from the result.
    suspend fun getSubscription(groupId: Long) =
            ordersClient.getSubscriptionDeferred(groupId).await()

    suspend fun getAutoPrintOptIn(groupId: Long) =
            ordersClient.getAutoPrintOptIn(groupId)()?.autoPrintOptIn

    // The returned opt-in is cached when present; the result is false when the response or its
    // success flag is null.
    suspend fun setAutoPrintOptIn(optIn: AutoPrintOptIn) =
            with (ordersClient.setAutoPrintOptIn(optIn)()) {
                this?.autoPrintOptIn?.let { autoPrintDao.insertAsync(it) }
                this?.success ?: false
            }

    // The DAO's return value is only logged and is not passed to the caller.
    suspend fun updateChildPhotoCount(groupId: Long, newNumberOfPhotos: Int) {
            with (dao) {
                updatePhotoCount(groupId, newNumberOfPhotos).also {
                    Log.d("blarg", "updateChildPhotoCount: $it")
                }
            }
    }

    // Any non-Success response, and a Success without a response object, both read as disabled.
    suspend fun getAutoShipSetting(groupId: Long) =
            when (val result = client.getAutoShipSetting(groupId)) {
                is NetworkResponse.Success -> {
                    (result.body.response?.autoShipEnabled ?: false).also { Log.d("SubsRepository", "getAutoShipSetting (line 149): $it") }
                }
                else -> false
            }

    suspend fun setAutoShipSetting(groupId: Long, enabled: Boolean) =
            client.setAutoShipSetting(AutoShipSetting(groupId, enabled))()
                ?.let { it.success }
                ?: false

    // On Success the response value is returned whether or not a local book exists. If a book
    // exists, that value is also stored on it as autoPrintJob. Every failure returns null.
    suspend fun setAutoShipDelay(groupId: Long, date: String) =
            with (client.setAutoShipPrintDate(AutoShipPrintDelay(groupId, date))) {
                when (this) {
                    is NetworkResponse.Success -> body.response
                        .also {
                            with (dao.getSubBookByGroupIdAsync(groupId)) {
                                when (this) {
                                    null -> it // no book found, just return response
                                    else -> {
                                        // The cached book is changed in memory first, and
                                        // updateAsync then persists that change.
                                        autoPrintJob = it
                                        dao.updateAsync(this)
                                        it
                                    }
                                }
                            }
                        }
                    else -> null
                }
            }

    // Returns the children, in input order, whose freshly fetched info lists an active book for
    // subscriptionGroupId with REDEEMABLE credit. It makes one sequential network call per child,
    // and each call also refreshes the cached info. For example, with childIds [5, 6], where only
    // 5 is redeemable, the result is [5].
    suspend fun orderableOrders(parentGroupId: Long, subscriptionGroupId: Long, childIds: List<Long>): List<Long> {
        val allowedChildIds = mutableListOf<Long>()
        childIds.forEach { childId ->
            val subInfo = getSubscriptionInfo(childId, parentGroupId)
            val book = subInfo?.activeBooks?.find { it.groupId == subscriptionGroupId }

            if (book != null) {
                // this is an active child subscription
                if (book.creditStatus == SubscriptionBookCreditStatus.REDEEMABLE) {
                    allowedChildIds.add(childId)
                }
            }
        }

        return allowedChildIds
    }

    suspend fun fetchSubInfo(groupId: Long, parentGroupId: Long? = null): SubscriptionInfo? {
        val subInfo = getSubscriptionInfo(groupId, parentGroupId)
        if (subInfo == null) {
            return null
        }
        with(subInfoDao) {
            insertAsync(subInfo)
        }
        with(dao) {
            // This runs before any insert below, so the removal cannot drop rows this method is
            // about to write.
            removeRealActiveBooks()
        }
        // The counter covers only prePurchasedBooks. The first id-less book gets -1 and the second
        // gets -2.
        var placeholderId = 0L

        subInfo.prePurchasedBooks?.run {
            // Generate group IDs for each new book
            forEachIndexed { i, book ->
                if (book.groupId == 0L) {
                    // Books without a server id get the next unused negative placeholder, counting
                    // down from -1. Active and completed books below get the year and month one
                    // that the editor reads back, as SubsViewModel gives them.
                    book.groupId = --placeholderId
                }
                // Every book is linked to groupId, including books that already have a server id.
                book.parentGroupId = groupId
            }
            // Store new books in the database
            with(dao) { insertAsync(this@run) }
        }

        // The cover color comes from orderedColors at index month-1. For example, month 3 reads
        // index 2. A month outside the list, such as 0, falls back to the first color, and a null
        // sequence leaves coverColor null.
        subInfo.activeBooks?.run {
            // Generate group IDs for each new book
            forEachIndexed { i, book ->
                if (book.groupId == 0L) {
                    // The id is the string "-", then the year, then month+10, parsed as a Long.
                    // For year 2023 and month 4 this gives "-202314", which becomes -202314. Two
                    // id-less books with the same year and month get the same id.
                    book.groupId = "-${book.year}${(book.month + 10)}".toLong()
                }

                book.parentGroupId = groupId

                // redeemable books are marked pending while the subscription has an order in process
                if(book.creditStatus == SubscriptionBookCreditStatus.REDEEMABLE && subInfo.orderProcessPending)
                    // This only ever sets the flag to true and never clears a value the server
                    // sent.
                    book.orderProcessPending = true

                // mark the book free when it matches the subscription's free book
                if(book.isFreeBook(subInfo.subFreeBook)) book.free = true

                // Grab cover color from color sequence based on month, falling back to the first color
                book.coverColor = subInfo.coverColorSequence
                    ?.orderedColors
                    ?.getOrNull(book.month - 1)
                    ?: subInfo.coverColorSequence?.orderedColors?.firstOrNull()
            }

            // Store new books in the database
            with(dao) { insertAsync(this@run) }
        }

        // Completed books get the same id scheme as active books, but no pending, free or color
        // handling.
        subInfo.completedBooks?.run {
            // Generate group IDs for each new book
            forEachIndexed { i, book ->
                if (book.groupId == 0L) {
                    book.groupId = "-${book.year}${(book.month + 10)}".toLong()
                }
                book.parentGroupId = groupId
            }

            // Store new books in the database
            with(dao) { insertAsync(this@run) }
        }

        // Returns the same SubscriptionInfo instance, with its book lists changed in place.
        return subInfo
    }

    // Orders are cached only when success is true and the list is non-empty. The orders field is
    // returned even when success is false.
    suspend fun fetchSubscription(groupId: Long) =
        with(getSubscription(groupId)) {
            if (success) {
                val ordersFromServer = orders
                if (!ordersFromServer.isNullOrEmpty()) {
                    with(orderDao) { insertAsync(ordersFromServer) }
                }
            }
            orders
        }

    // Success gives the pair (body, null). Every failure gives (null, message), and that message
    // can itself be null.
    suspend fun subsUCMRedeemCredits(creditIds: List<String>, shippingData: String?, subscriptionGroupId : Long, isShipping: Boolean) : Pair<SubsUCMRedeemCreditsResponse?, String?> {
        val ucmResponse = ordersClient.redeemCredits(subscriptionGroupId, SubsUCMRedeemCreditsRequest(creditIds, shippingData, isShipping))
        return when (ucmResponse) {
            is NetworkResponse.Success -> Pair(ucmResponse.body, null)
            is NetworkResponse.ServerError -> {
                Log.d("SubsRepository", "subsUCMRedeemCredits: ServerError ${ucmResponse.body?.error}")
                Pair(null, ucmResponse.body?.error)
            }
            is NetworkResponse.NetworkError -> {
                Log.d("SubsRepository", "subsUCMRedeemCredits: NetworkError ${ucmResponse.error.message}")
                Pair(null, ucmResponse.error.message)
            }
            is NetworkResponse.UnknownError -> {
                Log.d("SubsRepository", "subsUCMRedeemCredits: UnknownError ${ucmResponse.error.message}")
                Pair(null, ucmResponse.error.message)
            }
        }
    }

    // The flow is cold: nothing runs until it is collected, and each collection repeats the work.
    fun getCoverColorByCategory (categoryId : Long): Flow<Resource<List<BookCoverColorSequence>>> = flow {
        // the body is the decompiled networkBoundResource piece (CoverColorsNetworkBound.kt)
        networkBoundCoverColors(false, this@SubsRepository, categoryId, categoryId, categoryId)
    }

    // The helper's flow is returned as it is, with no flow builder around it.
    fun getCoverColorCategories ( bookSize: BookSize, coverType: CoverType): Flow<Resource<List<CoverColorSequenceCategory>>> =
        // the body is the decompiled networkBoundResource piece (CoverColorCategoriesResource.kt)
        coverColorCategoriesResource(false, bookSize, coverType, bookSize, coverType)
}
