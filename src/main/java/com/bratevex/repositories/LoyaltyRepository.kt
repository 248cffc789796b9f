/*
 * Keeps the loyalty program's client-side state, reading account status, rewards and points
 * history through LoyaltyClient and caching flows, status and rewards in Room DAOs. Loyalty flows
 * are tied either to a cart or to a product; updating one first disarms any activity that the
 * stored copy marks in flight, then sends the new activity state. Each flow that comes back is
 * tagged with associatedId (the cart id or the product id) and merged into the local table by
 * updateFlow. Status results are pushed to the status LiveData, and the ids of new cart flows go
 * to flowId. Callers learn through callbacks whether the network call succeeded.
 */
package com.bratevex.repositories

import androidx.lifecycle.MutableLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.bratevex.models.room.model.loyalty.LoyaltyHistory
import com.bratevex.models.enums.LoyaltyFlowType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.bratevex.models.enums.LoyaltyMembership
import com.bratevex.models.room.dao.loyalty.LoyaltyActivityDao
import com.bratevex.models.room.dao.loyalty.LoyaltyFlowDao
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryDao
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryRemoteKeyDao
import com.bratevex.models.room.dao.loyalty.LoyaltyRewardDao
import com.bratevex.models.room.dao.loyalty.LoyaltyStatusDao
import com.bratevex.models.room.model.cart.LoyaltyRewardsUserFlowId
import com.bratevex.models.room.model.loyalty.AccountStatus
import com.bratevex.models.room.model.loyalty.LoyaltyActivity
import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import com.bratevex.models.room.model.loyalty.LoyaltyFlowContext
import com.bratevex.models.room.model.loyalty.LoyaltyFlowRequest
import com.bratevex.models.room.model.loyalty.LoyaltyReward
import com.bratevex.models.room.model.loyalty.LoyaltyStatus
import com.bratevex.models.room.model.loyalty.LoyaltyTermsVersion
import com.bratevex.models.room.model.loyalty.UpdateFlowRequest
import com.bratevex.models.room.model.products.Products
import com.bratevex.network.LoyaltyClient
import com.bratevex.utils.ExceptionUtils
import com.haroldadmin.cnradapter.NetworkResponse
import com.haroldadmin.cnradapter.invoke
import java.io.IOException

class LoyaltyRepository(
    internal val client: LoyaltyClient,
    private val statusDao: LoyaltyStatusDao,
    private val rewardsDao: LoyaltyRewardDao,
    internal val historyDao: LoyaltyHistoryDao,
    internal val flowDao: LoyaltyFlowDao,
    private val historyRemoteKeyDao: LoyaltyHistoryRemoteKeyDao,
    private val activityDao: LoyaltyActivityDao
) : BaseRepository() {
    /**
     * Written only with postValue, so the status methods can fill it from background threads;
     * observers see cached or freshly computed status.
     */
    val status = MutableLiveData<LoyaltyStatus?>()
    /**
     * Holds the id of the most recently created cart flow; only the two createCartFlow methods
     * write it.
     */
    private val flowId = MutableLiveData<Long>()

    companion object {}

    /**
     * The invoke operator yields the body only for a successful network response, so this returns
     * null on any failure and also when the server reports success as false.
     */
    suspend fun getLoyaltyStatus() : AccountStatus? {
        val resp = client.getAccountStatus()
        return resp()?.takeIf { it.success }?.accountStatus
    }

    /**
     * Disarming comes first so that an activity left in flight on the stored flow is switched off
     * before the new one is sent; a failed disarm is ignored and the update still goes out. The
     * callback gets true only for a NetworkResponse.Success.
     */
    suspend fun updateFlowCart(loyaltyFlowId: Long, cartId: Long, activity: LoyaltyActivity, inFlight: Boolean, callback: (Boolean) -> Unit) {
        disarmRewards(loyaltyFlowId, cartId)
        val reqBody = UpdateFlowRequest().apply {
            activityId = activity.id
            this.inFlight = inFlight
            context = LoyaltyFlowContext().apply {
                this.cartId = cartId
            }
        }
        val resp = client.updateFlow(loyaltyFlowId, reqBody)
        if(resp is NetworkResponse.Success) {
            val myFlow = resp.body
            myFlow.associatedId = cartId
            updateFlow(myFlow)
            callback(true)
        } else {
            callback(false)
        }
    }

    /**
     * Does nothing when no flow with this id is stored or none of its activities is in flight;
     * otherwise only the first in-flight activity found is disarmed, using the same cart or
     * product context.
     */
    private suspend fun disarmRewards(loyaltyFlowId: Long, cartId: Long? = null, product: Products? = null) {
        // disarm earlier flow activities
        val flow = flowDao.getLoyaltyFlowByIdAsync(loyaltyFlowId)
        flow?.availableActivities?.find { it.inFlight }?.let { activity ->
            val disarmReq = UpdateFlowRequest()
            disarmReq.activityId = activity.id
            disarmReq.inFlight = false
            val disarmCtx = LoyaltyFlowContext()
            if(cartId != null) {
                disarmCtx.cartId = cartId
            }
            if(product != null) {
                disarmCtx.productPriceArgs = product
            }

            disarmReq.context = disarmCtx
            val disarmResp = client.updateFlow(loyaltyFlowId, disarmReq)
            when(disarmResp) {
                is NetworkResponse.Success -> {
                    val body = disarmResp.body
                    // Prefers the cart id and falls back to the product id, so for cartId 5 the
                    // flow is keyed to 5, and for a null cartId with product 42 it is keyed to 42.
                    body.associatedId = cartId ?: product?.productId
                    // The disarm response is stored as is, replacing the local copy without the
                    // updateFlow merge.
                    flowDao.insertAsync(body)
                }
                else -> {}
            }
        }
    }

    /**
     * Works like updateFlowCart, but the context carries the product as price arguments and the
     * stored flow is keyed to the product id.
     */
    suspend fun updateFlowProduct(loyaltyFlowId: Long, product: Products, activity: LoyaltyActivity, inFlight: Boolean, callback: (Boolean) -> Unit) {
        disarmRewards(loyaltyFlowId, product=product)
        val reqBody = UpdateFlowRequest().apply {
            activityId = activity.id
            this.inFlight = inFlight
            context = LoyaltyFlowContext().apply {
                productPriceArgs = product
            }
        }
        val resp = client.updateFlow(loyaltyFlowId, reqBody)
        if(resp is NetworkResponse.Success) {
            val myFlow = resp.body
            myFlow.associatedId = product.productId
            updateFlow(myFlow)
            callback(true)
        } else {
            callback(false)
        }
    }

    /**
     * Creates an ORDER flow for one product; on success the flow is stored under the product id
     * and its id goes to the callback, otherwise the callback gets false and null.
     */
    suspend fun createFlowProduct(product: Products, callback: (Boolean, Long?) -> Unit) {
        val reqBody = LoyaltyFlowRequest().apply {
            flowType = LoyaltyFlowType.ORDER
            context = LoyaltyFlowContext().apply {
                productPriceArgs = product
            }
        }
        val resp = client.createNewFlowAsync(reqBody)
        when(resp) {
            is NetworkResponse.Success -> {
                val myFlow = resp.body
                myFlow.associatedId = product.productId
                flowDao.insertAsync(myFlow)
                callback(true, myFlow.id)
            } else -> { callback(false, null) }
        }
    }

    /**
     * The filtered flow for these products as one network Resource (null data when the call
     * failed), for view models that observe it as LiveData.
     */
    fun getFlowProduct(loyaltyFlowId: Long, product: Products): Flow<Resource<LoyaltyFlow?>> = flow {
        var result: LoyaltyFlow? = null
        // The callback runs inside the suspend call before it returns, so result is already set
        // when it is emitted; a failed call still emits a success Resource holding null.
        getFlowProduct(loyaltyFlowId, product) { result = it }
        emit(Resource.success(result, Resource.Source.NETWORK))
    }

    suspend fun getFlowProduct(loyaltyFlowId: Long, product: Products, callback: (LoyaltyFlow?) -> Unit) {
        val reqBody = LoyaltyFlowRequest().apply {
            context = LoyaltyFlowContext().apply {
                productPriceArgs = product
            }
        }
        // Asks the server for the flow narrowed to this product's price arguments; a successful
        // result is merged locally and handed to the callback.
        val resp = client.getFlowFiltered(loyaltyFlowId, reqBody)
        when(resp) {
            is NetworkResponse.Success -> {
                val myFlow = resp.body
                myFlow.associatedId = product.productId
                updateFlow(myFlow)
                callback(myFlow)
            } else -> { callback(null) }
        }
    }

    @Throws(IOException::class)
    suspend fun createCartFlowAsync(cartId: Long) {
        val reqBody = LoyaltyFlowRequest().apply {
            flowType = LoyaltyFlowType.CART
            context = LoyaltyFlowContext().apply {
                this.cartId = cartId
            }
        }

        // A successful CART flow is stored, its id is posted to flowId, and the flow is then
        // linked to the cart through setFlow; the response of that link call is not read.
        val resp = client.createNewFlowAsync(reqBody)
        when(resp) {
            is NetworkResponse.Success -> {
                val myFlow = resp.body
                flowDao.insertAsync(myFlow)
                flowId.postValue(myFlow.id)
                client.setFlow(cartId, LoyaltyRewardsUserFlowId().apply {
                    loyaltyRewardsUserFlowId = myFlow.id
                }).execute()
            }
            else -> {}
        }
    }

    /**
     * Blocking counterpart of createCartFlowAsync: both requests use execute() on the calling
     * thread, so it must not run on Android's main thread. A failed response or an empty body
     * stores nothing.
     */
    fun createCartFlow(cartId: Long) {
        val reqBody = LoyaltyFlowRequest().apply {
            flowType = LoyaltyFlowType.CART
            context = LoyaltyFlowContext().apply {
                this.cartId = cartId
            }
        }

        val resp = client.createNewFlow(reqBody).execute()
        when {
            resp.isSuccessful -> {
                if(resp.body() != null) {
                    val myFlow = resp.body()!!
                    flowDao.insert(myFlow)
                    flowId.postValue(myFlow.id)
                    client.setFlow(cartId, LoyaltyRewardsUserFlowId().apply {
                        loyaltyRewardsUserFlowId = myFlow.id
                    }).execute()
                }
            }
        }
    }

    suspend fun updateFlow(flow: LoyaltyFlow) {
        // Update Flow Logic:
        // - If no flow metadata (not in flight), just insert
        // - If flow & matching activity, update activity metadata & set in flight
        // - If no Database flow, insert incoming flow

        val inFlight = flow.availableActivities?.find { it.inFlight == true }
        // With nothing in flight, the incoming flow simply replaces the stored one.
        if(inFlight == null) {
            flowDao.insertAsync(flow)
            return
        } else {
            // An in-flight flow is merged into the stored copy, so that local activity data is
            // kept rather than overwritten.
            val currentFlow = flowDao.getLoyaltyFlowByIdAsync(flow.id)

            when {
                currentFlow == null -> {
                    flowDao.insertAsync(flow)
                }

                else -> {
                    // Example: when incoming activity 7 is in flight and the stored flow has
                    // activity 7, the stored activity 7 is marked in flight and the incoming
                    // points are copied. Every other incoming field is dropped, and the other
                    // stored activities keep their own inFlight values. If activity 7 is not
                    // stored, only the points change.
                    currentFlow.availableActivities?.find { it.id == inFlight.id }?.also {
                        it.inFlight = true
                    }
                    currentFlow.points = flow.points
                    flowDao.insertAsync(currentFlow)
                }
            }
        }
    }

    /**
     * The points history, paged from the local table and filled page by page from the server by
     * LoyaltyHistoryMediator.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun history(): Flow<PagingData<LoyaltyHistory>> = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
        remoteMediator = LoyaltyHistoryMediator(client, historyDao, historyRemoteKeyDao),
        pagingSourceFactory = { historyDao.allPaged() }
    ).flow

    suspend fun status(forceNetwork: Boolean) : LoyaltyStatus? {
        // gets a loyalty status, either cached or network dependent on flag forceNetwork
        // emits any loaded resource to the MutableLiveData object

        val currLoyaltyStatus = statusDao.current()
        if(!forceNetwork && currLoyaltyStatus != null) {
            status.postValue(currLoyaltyStatus)
        }
        // With a cached status and no forcing, the cached value is both posted and returned
        // without any network call.
        if(currLoyaltyStatus != null && !forceNetwork) {
            return currLoyaltyStatus
        } else {
            try {
                // The network status is posted and returned but never written to statusDao, so
                // later unforced calls still read the older cached value.
                val networkStatus = client.status()
                if(networkStatus != null) {
                    val membership = when {
                        // Order of checks matters: a zero balance gives INELIGIBLE even for an
                        // active account. For example, a balance of 120 on an inactive account
                        // gives NON_MEMBER, and on an active one gives MEMBER with 120 points.
                        networkStatus.accountStatus.account!!.balance == 0 -> LoyaltyMembership.INELIGIBLE
                        !networkStatus.accountStatus.account!!.isActive -> LoyaltyMembership.NON_MEMBER
                        else -> LoyaltyMembership.MEMBER
                    }
                    // A missing rewards list counts as zero rewards.
                    val rewardsCount = networkStatus.accountStatus.rewards?.size ?: 0
                    val newStatus =
                        LoyaltyStatus(
                            membership,
                            points = networkStatus.accountStatus.account!!.balance,
                            rewards = rewardsCount
                        )

                    status.postValue(newStatus)
                    return newStatus
                }
            } catch(e: Exception) {
                // Any failure, including a null account hitting the !! checks, is logged, and the
                // method falls through to return null.
                ExceptionUtils.logException(e)
            }
        }
        return null
    }

    /**
     * The join response is not checked; status is refetched from the network either way and posted
     * to observers.
     */
    suspend fun join(acceptedTermsVersion: Int) {
        // Calls the endpoint to join, then emits the loyality status
        client.join(LoyaltyTermsVersion(acceptedTermsVersion))
        status(true)
    }

    suspend fun rewards(forceNetwork: Boolean) : List<LoyaltyReward>? {
        val currRewards = rewardsDao.allAsync()
        // An empty cache counts as a miss, so an account with no stored rewards always goes to the
        // network.
        if(currRewards.isNotEmpty() && !forceNetwork) {
            return currRewards
        }

        try {
            // Rewards fetched from the network are returned without being saved to rewardsDao; a
            // null response or an exception yields null.
            val rewardsResp = client.rewards()
            return rewardsResp?.rewards
        } catch(e: Exception) {
            ExceptionUtils.logException(e)
        }

        return null
    }
}
