/*
 * Holds the current loyalty flow for a cart or an order, plus pass-through calls for loyalty
 * status, joining, rewards and paged history. Repository Flows become LiveData tied to a lifecycle
 * owner, and each emission posts its flow into one private holder that every reader sees. Flow
 * updates take the current flow's id from that holder, so a getFlow call must post a value first.
 * At most one order observation stays attached at a time.
 */
package com.bratevex.loyalty

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.bratevex.extension.launch
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.loyalty.LoyaltyActivity
import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import com.bratevex.models.room.model.loyalty.LoyaltyHistory
import com.bratevex.models.room.model.loyalty.LoyaltyReward
import com.bratevex.models.room.model.loyalty.LoyaltyStatus
import com.bratevex.models.room.model.products.Products

import kotlinx.coroutines.flow.Flow

class LoyaltyViewModel(private val repo: LoyaltyRepository) : ViewModel() {

    private val _flow = MutableLiveData<LoyaltyFlow>()
    val flow: LiveData<LoyaltyFlow> get() = _flow

    /**
     * True when any available activity is marked in flight; false when no flow has been posted or
     * it has no activity list.
     */
    val rewardInFlight: Boolean get() = _flow.value?.availableActivities?.find { it.inFlight } != null

    /**
     * If no flow has been posted yet, the repository is not called and onComplete is never
     * invoked; the same holds for updateFlowProduct.
     */
    fun updateFlowCart(cartId: Long, activity: LoyaltyActivity, inFlight: Boolean, onComplete: (success: Boolean) -> Unit) {
        launch {
            flow.value?.let {
                repo.updateFlowCart(it.id, cartId, activity, inFlight, onComplete)
            }
        }
    }

    fun updateFlowProduct(products: Products, activity: LoyaltyActivity, inFlight: Boolean, onComplete: (success: Boolean) -> Unit) {
        launch {
            flow.value?.let {
                repo.updateFlowProduct(it.id, products, activity, inFlight, onComplete)
            }
        }
    }

    fun getFlowCart(cartId: Long, associatedId: Long, owner: LifecycleOwner) {
        // This observer is not tracked by detachFlow, so it stays attached until the owner is
        // destroyed, alongside any order observation.
        repo.getFlowCart(cartId, associatedId).asLiveData(viewModelScope.coroutineContext).observe(owner, Observer {
            it.process { flow ->
                _flow.postValue(flow)
            }
        })
    }

    /**
     * When the checkout already names a flow id, that flow is fetched and observed; otherwise the
     * order path runs and its id is wrapped in a new LoyaltyFlow, so the caller gets only the id
     * in that branch.
     */
    fun getFlowByGroupCheckout(groupCheckout: GroupCheckout, owner: LifecycleOwner, onComplete: (success: Boolean, flow: LoyaltyFlow?) -> Unit) {
        val products = Products(
            id = groupCheckout.product.id,
            groupId = groupCheckout.groupId,
            typeId = groupCheckout.bookId,
            shippingId = groupCheckout.shippingAddress?.id,
            shippingOptionId = groupCheckout.shippingOption?.id
        )
        launch {

            if (groupCheckout.loyaltyFlowId != null) {
                repo.getFlowProduct(groupCheckout.loyaltyFlowId.toLong(), products) { flow ->
                    observeFlowByOrder(groupCheckout.loyaltyFlowId.toLong(), products, owner)
                    // Success is reported as true in this branch, whatever flow the repository
                    // passes back.
                    onComplete.invoke(true, flow)
                }
            } else {
                getFlowByOrder(products, owner, onComplete = { success, id ->
                    if (id != null) {
                        val flow = LoyaltyFlow()
                        flow.id = id
                        onComplete.invoke(success, flow)
                    } else {
                        onComplete.invoke(success, null)
                    }
                })
            }


        }
    }

    fun getFlowByOrder(products: Products, owner: LifecycleOwner, onComplete: (success: Boolean, id: Long?) -> Unit) {
        launch {
            // Reuse the current flow when it already belongs to this order
            flow.value?.let { flow ->
                if (flow.associatedId == products.orderId) {
                    observeFlowByOrder(flow.id, products, owner)
                    onComplete.invoke(true, flow.id)
                    return@launch
                }
            }
            repo.createFlowProduct(products) { success, id ->
                if (success && id != null) {
                    observeFlowByOrder(id, products, owner)
                }
                onComplete.invoke(success, id)
            }
        }
    }

    /**
     * Removes the last order source's observers, so switching orders stops posting from the old
     * flow.
     */
    private var detachFlow: (() -> Unit)? = null

    private fun observeFlowByOrder(id: Long, products: Products, owner: LifecycleOwner) {
        // Keeps posting updates for this flow id until the owner is destroyed or another flow is
        // observed.
        detachFlow?.invoke()
        val source = repo.getFlowProduct(id, products).asLiveData(viewModelScope.coroutineContext)
        // Stored before observing, so the next call detaches this source before attaching its own.
        detachFlow = { source.removeObservers(owner) }
        source.observe(owner, Observer {
            // postValue lets emissions arrive from any thread; readers see them on the main
            // thread.
            it.process { flow ->
                _flow.postValue(flow)
            }
        })
    }

    val status: LiveData<LoyaltyStatus> get() = repo.status

    fun status(forceFetch: Boolean = false, completion: (LoyaltyStatus?) -> Unit) {
        launch {
            completion.invoke(repo.status(forceFetch))
        }
    }

    fun join(termsVersion: Int, completion: () -> Unit) {
        launch {
            repo.join(termsVersion)
            completion.invoke()
        }
    }

    fun rewards(forceFetch: Boolean, completion: (List<LoyaltyReward>?) -> Unit) {
        launch {
            completion.invoke(repo.rewards(forceFetch))
        }
    }

    /**
     * Returned as is; the caller collects it, and each call gets a fresh stream from the
     * repository.
     */
    fun history(): Flow<PagingData<LoyaltyHistory>> = repo.history()
}
