/*
 * Holds loyalty state for the UI and passes loyalty requests to LoyaltyRepository, handing results
 * back through completion callbacks. The current loyalty flow lives in _flow and is exposed
 * read-only as flow. getFlowByOrder decides whether to reuse that flow or ask the repository to
 * create one. observeFlowByOrder then subscribes to the repository's flow data and posts each
 * processed value into _flow. Only one such subscription is kept, because detachFlow removes the
 * previous observers before a new source is observed. updateFlowProduct and updateFlowCart take
 * the flow id from flow.value, so they return early while no flow has been posted.
 */
package com.bratevex.core.loyalty

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.loyalty.LoyaltyActivity
import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import com.bratevex.models.room.model.loyalty.LoyaltyHistory
import com.bratevex.models.room.model.loyalty.LoyaltyReward
import com.bratevex.models.room.model.loyalty.LoyaltyStatus
import com.bratevex.models.room.model.products.Products
import com.bratevex.repositories.LoyaltyRepository
import com.bratevex.utils.extension.launch

import kotlinx.coroutines.flow.Flow

class LoyaltyViewModel(private val repo: LoyaltyRepository) : ViewModel() {


    /**
     * Internal so the handler classes in this package can post into it; posted values reach flow
     * observers on the main thread, not immediately.
     */
    internal val _flow = MutableLiveData<LoyaltyFlow?>()
    val flow: LiveData<LoyaltyFlow?> get() = _flow





    private val _points = MutableLiveData<Int?>()

    /**
     * Removes the observers added by the latest observeFlowByOrder call; null before the first
     * call.
     */
    private var detachFlow: (() -> Unit)? = null
    val status: LiveData<LoyaltyStatus?> get() = repo.status


    // Reuses the current flow when it belongs to this order, otherwise creates a new one.
    fun getFlowByOrder(products: Products,owner: LifecycleOwner,onComplete: (Boolean,Long?) -> Unit) = launch {

        // Example: if flow.value has id 7 and its associatedId equals products.orderId, the else
        // branch observes flow 7 and reports (true, 7) without asking the repository.
        var orderFlow = flow.value
        if (orderFlow?.id == null){
            repo.createFlowProduct(products) { success, flowId ->

                if (success && flowId != null) {
                    observeFlowByOrder(flowId,products,owner)
                }

                // onComplete runs even on failure, with the success flag and a possibly null id;
                // observation starts only when both are good.
                onComplete(success,flowId)

            }
        } else if (orderFlow.associatedId != products.orderId) {
            // The current flow belongs to a different order, so a new one is created instead of
            // reusing it.
            repo.createFlowProduct(products) { success, flowId ->

                if (success && flowId != null) {
                    observeFlowByOrder(flowId,products,owner)
                }

                onComplete(success,flowId)


            }
        } else {
            observeFlowByOrder(orderFlow.id,products,owner)
            onComplete(true,orderFlow.id)
        }
    }


    private fun observeFlowByOrder(flowId: Long,products: Products,owner: LifecycleOwner) {
        // The observer follows owner's lifecycle and is removed when owner is destroyed or
        // another flow is observed.
        detachFlow?.invoke()
        // Collection runs in viewModelScope's context, so it also stops when the view model is
        // cleared.
        val source = repo.getFlowProduct(flowId,products).asLiveData(viewModelScope.coroutineContext)
        // Captures this source and owner so the next call removes exactly these observers.
        detachFlow = { source.removeObservers(owner) }
        source
            .observe(owner, Observer {
                // Each emission goes through process, and the flow it yields is posted to _flow.
                it.process { flow ->
                    _flow.postValue(flow)
                }
            })
    }




    /**
     * forceFetch defaults to false; the repository's result, possibly null, is passed straight to
     * completion.
     */
    fun status(forceFetch: Boolean = false, completion: (LoyaltyStatus?) -> Unit) = launch {
        val status = repo.status(forceFetch)
        completion(status)

    }

    /**
     * completion runs after repo.join returns and receives no result.
     */
    fun join(termsVersion: Int, completion: () -> Unit) = launch {
        repo.join(termsVersion)
        completion()
    }

    fun rewards(forceFetch: Boolean, completion: (List<LoyaltyReward>?) -> Unit) = launch {
        val rewards = repo.rewards(forceFetch)
        completion(rewards)
    }

    /**
     * Returns the repository's paged history stream directly, with no caching in this class.
     */
    fun history(): Flow<PagingData<LoyaltyHistory>> = repo.history()

    private fun getFlowByGroupCheckout(groupCheckout: GroupCheckout,products: Products,owner: LifecycleOwner,onComplete: (Boolean,LoyaltyFlow?) -> Unit) = launch {


        // A flow id stored on the group checkout skips the order-based lookup.
        val flowId = groupCheckout.loyaltyFlowId


        if (flowId == null) {
            getFlowByOrder(products, owner) { success, flowId ->
                if (flowId != null) {
                    // Only the id is set on this LoyaltyFlow; its other fields keep their
                    // defaults.
                    val flow1 = LoyaltyFlow()
                    flow1.id = flowId

                    onComplete(success, flow1)
                } else {
                    onComplete(success, null)
                }
            }
        } else {

            // Inside the repository callback, observation of the same id starts and success is
            // always reported as true.
            repo.getFlowProduct(flowId,products) {flow ->
                observeFlowByOrder(flowId,products,owner)

                onComplete(true,flow)


            }
        }
    }



    private fun updateFlowCart(cartId: Long,activity: LoyaltyActivity,inFlight: Boolean, onComplete: (Boolean) -> Unit) = launch {

        val value = flow.value
        // Without a current flow there is no id to update, so neither the repository nor
        // onComplete is called.
        value ?: return@launch

        repo.updateFlowCart(value.id,cartId,activity,inFlight,onComplete)
    }

    fun updateFlowProduct(products: Products,activity: LoyaltyActivity,inFlight: Boolean, onComplete: (Boolean) -> Unit) = launch {

        val value = flow.value
        // Same early return as updateFlowCart: with no flow, onComplete never runs.
        value ?: return@launch

        repo.updateFlowProduct(value.id,products,activity,inFlight,onComplete)
    }

}
