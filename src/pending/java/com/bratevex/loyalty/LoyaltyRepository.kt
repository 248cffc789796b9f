/*
 * Keeps loyalty flows, membership status, rewards and history in step between LoyaltyClient and
 * the Room DAOs. Each flow is stored with associatedId set to the cart id or product id it was
 * fetched for. Before a flow is fetched or updated, disarmRewards switches off any activity still
 * in flight on the stored copy. updateFlow then merges server results into storage. Status and
 * rewards come from the cache unless it is empty or a refresh is forced, and results are posted to
 * the status and flowId LiveData fields. History pages are read from historyDao, and a remote
 * mediator fills that table.
 */
package com.bratevex.loyalty

import androidx.lifecycle.MutableLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.bratevex.models.enums.LoyaltyFlowType
import com.bratevex.models.enums.LoyaltyMembership
import com.bratevex.models.room.dao.loyalty.LoyaltyActivityDao
import com.bratevex.models.room.dao.loyalty.LoyaltyFlowDao
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryDao
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryRemoteKeyDao
import com.bratevex.models.room.dao.loyalty.LoyaltyRewardDao
import com.bratevex.models.room.dao.loyalty.LoyaltyStatusDao
import com.bratevex.models.room.model.cart.LoyaltyRewardsUserFlowId
import com.bratevex.models.room.model.loyalty.LoyaltyActivity
import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import com.bratevex.models.room.model.loyalty.LoyaltyFlowContext
import com.bratevex.models.room.model.loyalty.LoyaltyFlowRequest
import com.bratevex.models.room.model.loyalty.LoyaltyHistory
import com.bratevex.models.room.model.loyalty.LoyaltyReward
import com.bratevex.models.room.model.loyalty.LoyaltyStatus
import com.bratevex.models.room.model.loyalty.LoyaltyTermsVersion
import com.bratevex.models.room.model.loyalty.UpdateFlowRequest
import com.bratevex.models.room.model.products.Products
import com.bratevex.network.LoyaltyClient
import com.bratevex.repository.BaseRepository
import com.bratevex.repository.Resource
import com.bratevex.utils.ExceptionUtils
import com.haroldadmin.cnradapter.NetworkResponse

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

/**
 * Flow DAO and client are public, so callers can read or write flows directly as well as through
 * these methods.
 */
class LoyaltyRepository(
    val client: LoyaltyClient,
    private val statusDao: LoyaltyStatusDao,
    private val rewardsDao: LoyaltyRewardDao,
    private val historyDao: LoyaltyHistoryDao,
    val flowDao: LoyaltyFlowDao,
    private val historyRemoteKeyDao: LoyaltyHistoryRemoteKeyDao,
    private val activityDao: LoyaltyActivityDao
) : BaseRepository() {

    /**
     * Posted by status() with either the cached or the freshly built value; postValue lets it be
     * set from a background coroutine.
     */
    val status = MutableLiveData<LoyaltyStatus>()

    /**
     * Set only by createCartFlow, with the id of the cart flow it just created.
     */
    val flowId = MutableLiveData<Long>()

    /**
     * Streams the stored flow for flowId through networkBoundResource, and the network is always
     * asked because shouldFetch returns true. A response without a body leaves processResponse
     * with null. Fetch errors are only printed.
     */
    fun getFlowCart(flowId: Long, cartId: Long): Flow<Resource<LoyaltyFlow>> {
        return networkBoundResource(disarmed = false, db = flowDao, db2 = {
            flowDao.getLoyaltyFlowByIdAsync(flowId)
        },
            loadFromNetwork = {
                client.getFlowById(flowId)
            }, hasDifferentData = { new: LoyaltyFlow -> true }, processResponse = { response ->
                response.body()?.apply {
                    // Tags the stored row with the cart, so the same flow id keeps the cart it was
                    // loaded for.
                    associatedId = cartId
                }
            }, shouldFetch = {
                true
            }, saveCallResult = {
                disarmRewards(flowId, cartId)
                flowDao.insertAsync(it)
            }, onFetchFailed = {
                it.printStackTrace()
            }, onFetchSuccess = {}
        )

    }

    /**
     * Product version of getFlowCart: the row is tagged with productId, and the product is passed
     * to disarmRewards so its clearing request carries productPriceArgs.
     */
    fun getFlowProduct(flowId: Long, product: Products): Flow<Resource<LoyaltyFlow>> {
        return networkBoundResource(disarmed = false, db = flowDao, db2 = {
            flowDao.getLoyaltyFlowByIdAsync(flowId)
        },
            loadFromNetwork = {
                client.getFlowById(flowId)
            }, hasDifferentData = { new: LoyaltyFlow -> true }, processResponse = { response ->
                response.body()?.apply {
                    associatedId = product.productId
                }
            }, shouldFetch = {
                true
            }, saveCallResult = {
                disarmRewards(flowId, product = product)
                flowDao.insertAsync(it)
            }, onFetchFailed = {
                it.printStackTrace()
            }, onFetchSuccess = {}
        )

    }

    /**
     * Any activity already in flight on the stored flow is switched off first, then the given
     * activity is set to inFlight for this cart. The callback only reports true or false: all
     * three error kinds give false with no detail, and the stored flow then keeps whatever
     * disarmRewards left.
     */
    suspend fun updateFlowCart(
        flowId: Long,
        cartId: Long,
        activity: LoyaltyActivity,
        inFlight: Boolean,
        callback: (success: Boolean) -> Unit
    ) {
        disarmRewards(flowId, cartId)
        val req = UpdateFlowRequest().apply {
            activityId = activity.id
            this.inFlight = inFlight
            context = LoyaltyFlowContext().apply {
                this.cartId = cartId
            }
        }
        val response = client.updateFlow(flowId, req)
        when (response) {
            is NetworkResponse.Success -> {
                response.body.apply {
                    associatedId = cartId
                    // Merged through updateFlow, so the stored activities are kept and only the
                    // in-flight mark and points come from the response.
                    updateFlow(this)
                }
                callback(true)
            }

            is NetworkResponse.ApiError -> {
                callback(false)
            }


            is NetworkResponse.NetworkError -> {
                callback(false)

            }

            is NetworkResponse.UnknownError -> {
                callback(false)

            }
        }
    }

    // Clears the in-flight flag of the currently applied activity of a stored flow, if any.
    private suspend fun disarmRewards(flowId: Long, cartId: Long? = null, product: Products? = null) {
        // Nothing is sent if no flow with this id is stored or none of its activities is in
        // flight, and only the first in-flight activity found is cleared.
        flowDao.getLoyaltyFlowByIdAsync(flowId)?.let { flow ->
            flow.availableActivities?.find { it.inFlight }?.let { activity ->
                val req = UpdateFlowRequest().apply {
                    activityId = activity.id
                    this.inFlight = false
                    context = LoyaltyFlowContext().apply {
                        // Whichever of cartId and product was given goes into the context; the
                        // cart callers pass only cartId and the product callers only product.
                        if (cartId != null) {
                            this.cartId = cartId
                        }
                        if (product != null) {
                            productPriceArgs = product
                        }
                    }
                }
                val response = client.updateFlow(flowId, req)
                when (response) {
                    is NetworkResponse.Success -> {
                        response.body.apply {
                            // Cart callers get their cartId (e.g. 7 gives 7), and product callers
                            // pass a null cartId so productId is used. The response replaces the
                            // stored row directly, without updateFlow's merge.
                            associatedId = cartId ?: product?.productId
                            flowDao.insertAsync(this)
                        }
                    }

                    is NetworkResponse.ApiError -> {
                    }


                    is NetworkResponse.NetworkError -> {
                    }

                    is NetworkResponse.UnknownError -> {
                    }
                }
            }
        }
    }

    /**
     * Same sequence as updateFlowCart, but the context carries the whole product as
     * productPriceArgs, and the stored row is tagged with productId.
     */
    suspend fun updateFlowProduct(
        flowId: Long,
        product: Products,
        activity: LoyaltyActivity,
        inFlight: Boolean,
        callback: (success: Boolean) -> Unit
    ) {
        disarmRewards(flowId, product = product)
        val req = UpdateFlowRequest().apply {
            activityId = activity.id
            this.inFlight = inFlight
            context = LoyaltyFlowContext().apply {
                productPriceArgs = product
            }
        }

        val response = client.updateFlow(flowId, req)
        when (response) {
            is NetworkResponse.Success -> {
                response.body.apply {
                    associatedId = product.productId
                    updateFlow(this)
                }
                callback(true)
            }

            is NetworkResponse.ApiError -> {
                callback(false)
            }


            is NetworkResponse.NetworkError -> {
                callback(false)

            }

            is NetworkResponse.UnknownError -> {
                callback(false)

            }
        }
    }

    /**
     * Creates an ORDER flow priced for the product. On success the flow is stored under productId
     * before the callback receives its id; every failure gives (false, null).
     */
    suspend fun createFlowProduct(product: Products, callback: (success: Boolean, flowId: Long?) -> Unit) {
        val req = LoyaltyFlowRequest().apply {
            flowType = LoyaltyFlowType.ORDER
            context = LoyaltyFlowContext().apply {
                productPriceArgs = product
            }
        }
        val response = client.createNewFlowAsync(req)
        when (response) {
            is NetworkResponse.Success -> {
                response.body.apply {
                    associatedId = product.productId
                    flowDao.insertAsync(this)
                    callback(true, this.id)
                }

            }

            is NetworkResponse.ApiError -> {
                callback(false, null)

            }


            is NetworkResponse.NetworkError -> {
                callback(false, null)

            }

            is NetworkResponse.UnknownError -> {
                callback(false, null)

            }
        }
    }

    /**
     * Asks for the flow filtered by the product context, with no flowType set. The callback gets
     * the server's flow, not the merged stored copy that updateFlow writes, or null on any
     * failure.
     */
    suspend fun getFlowProduct(flowId: Long, product: Products, callback: (LoyaltyFlow?) -> Unit) {
        val req = LoyaltyFlowRequest().apply {
            context = LoyaltyFlowContext().apply {
                productPriceArgs = product
            }
        }
        val response = client.getFlowFiltered(flowId, req)
        when (response) {
            is NetworkResponse.Success -> {
                response.body.apply {
                    associatedId = product.productId
                    updateFlow(this)
                    callback(this)
                }

            }

            is NetworkResponse.ApiError -> {
                callback(null)

            }


            is NetworkResponse.NetworkError -> {
                callback(null)

            }

            is NetworkResponse.UnknownError -> {
                callback(null)

            }
        }
    }

    /**
     * Not suspend. Both calls use Retrofit's blocking execute(), so this holds the calling thread
     * and must run off the main thread.
     */
    fun createCartFlow(cartId: Long) {
        val req = LoyaltyFlowRequest().apply {
            flowType = LoyaltyFlowType.CART
            context = LoyaltyFlowContext().apply {
                this.cartId = cartId
            }
        }

        val flowResponse : Response<LoyaltyFlow> = client.createNewFlow(req).execute()
        // On an unsuccessful response or an empty body nothing is stored, flowId is not posted and
        // the cart is not linked.
        if(flowResponse.isSuccessful) {
            val flow = flowResponse.body()

            flow?.let {
                flowDao.insert(flow)
                flowId.postValue(flow.id)
                val setFlowBody = LoyaltyRewardsUserFlowId().apply {
                    loyaltyRewardsUserFlowId = flow.id
                }

                // Links the cart to the new flow on the server; the result of this call is not
                // checked.
                client.setFlow(cartId, setFlowBody).execute()
            }
        }
    }

    // When the new flow has an in-flight activity, the stored flow is updated instead of replaced.
    suspend fun updateFlow(flow: LoyaltyFlow) {
        // Takes the first activity of the incoming flow that is in flight; with none, the incoming
        // flow replaces the stored one whole.
        val inFlight = flow.availableActivities?.find { it.inFlight == true }
        inFlight ?: run {
            flowDao.insertAsync(flow)
            return
        }
        // With no stored copy there is nothing to merge into, so the incoming flow is stored as
        // is.
        val existingFlow = flowDao.getLoyaltyFlowByIdAsync(flow.id)
        existingFlow ?: run {
            flowDao.insertAsync(flow)
            return
        }
        // Marks the matching stored activity as in flight, and other stored activities keep their
        // flags. If no stored activity matches, only points change.
        val newActivity = existingFlow.availableActivities?.find { it.id == inFlight.id }
        newActivity?.let {
            it.inFlight = true
        }
        // Only points are taken from the incoming flow. For example, stored activities A and B
        // with 100 points, merged with an incoming flow of 80 points and A in flight, give A and B
        // with 80 points and A marked.
        existingFlow.points = flow.points
        flowDao.insertAsync(existingFlow)
    }

    /**
     * Without forceRefresh a cached status is posted and returned with no network call. Otherwise
     * the server is asked, and the result is posted but not written to statusDao. On failure null
     * is returned, even when a cached value exists.
     */
    suspend fun status(forceRefresh: Boolean): LoyaltyStatus? {
        val currentLoyaltyStatus = statusDao.current()
        if (!forceRefresh && currentLoyaltyStatus != null) {
            status.postValue(currentLoyaltyStatus)
        }
        if (currentLoyaltyStatus == null || forceRefresh) {
            try {
                val response = client.status()
                response?.let {
                    return try {
                        val status = LoyaltyStatus(
                            when {
                                // Balance is checked before isActive, so a zero balance gives
                                // INELIGIBLE even for an active account. A balance of 120 on an
                                // inactive account gives NON_MEMBER, and 120 on an active one
                                // gives MEMBER.
                                response.accountStatus.account.balance == 0 -> {
                                    LoyaltyMembership.INELIGIBLE
                                }
                                !response.accountStatus.account.isActive -> {
                                    LoyaltyMembership.NON_MEMBER
                                }
                                else -> {
                                    LoyaltyMembership.MEMBER
                                }
                            },
                            response.accountStatus.account.balance,
                            response.accountStatus.rewards?.size ?: 0
                        )
                        this.status.postValue(status)
                        status
                    } catch (e: Exception) {
                        ExceptionUtils.logException(e)
                        null
                    }
                } ?: return null
            } catch (e: Exception) {
                ExceptionUtils.logException(e)
                return null
            }
        }
        // Reached only with a cached status and no forceRefresh, since every network path returns
        // above.
        return currentLoyaltyStatus
    }

    /**
     * Sends the accepted terms version and then forces a status refresh, so status is posted with
     * the membership after joining; join's own result is not read.
     */
    suspend fun join(version: Int) {
        client.join(LoyaltyTermsVersion(version))
        status(true)
    }

    /**
     * An empty cache always triggers a fetch, as does forceRefresh. Fetched rewards are returned
     * but not saved to rewardsDao. A null response or rewards list gives null, and exceptions are
     * logged and give null.
     */
    suspend fun rewards(forceRefresh: Boolean): List<LoyaltyReward>? {
        val rewards = rewardsDao.allAsync()
        if (rewards.isNotEmpty() && !forceRefresh) {
            return rewards
        }
        return try {
            val list = client.rewards()
            return list?.let {
                list.rewards ?: run {
                return null
            }
        }
        } catch (e: Exception) {
            ExceptionUtils.logException(e)
            return null
        }
    }

    private fun getDefaultPageConfig(): PagingConfig {
        // Pages of 50 with no placeholders, so unloaded rows are not counted into the list size.
        return PagingConfig(pageSize = 50, enablePlaceholders = false)
    }

    /**
     * Pages are always read from historyDao.allPaged, while LoyaltyHistoryMediator loads from the
     * client into historyDao and historyRemoteKeyDao. Each call builds a new mediator and Pager.
     */
    @ExperimentalPagingApi
    fun history(pagingConfig: PagingConfig = getDefaultPageConfig()): Flow<PagingData<LoyaltyHistory>> {
        return Pager(
            config = pagingConfig, remoteMediator = LoyaltyHistoryMediator(
                client,
                historyDao,
                historyRemoteKeyDao
            ), pagingSourceFactory = {
                historyDao.allPaged()
            }).flow

    }

    companion object
}
