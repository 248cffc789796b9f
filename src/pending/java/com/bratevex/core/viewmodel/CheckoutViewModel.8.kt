package com.bratevex.core.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.bratevex.core.checkout.BaseCheckoutViewModel
import com.bratevex.models.room.model.cart.ShippingMessage
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.promos.SuggestedPromo
import com.bratevex.network.PromosClient
import com.bratevex.utils.extension.background
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.launchIO
import retrofit2.Call
import retrofit2.Callback

/**
 * Checkout state on top of BaseCheckoutViewModel, adding suggested promo lookups and series
 * checkout starts.
 */
class CheckoutViewModel(
        private val promosClient: PromosClient
) : BaseCheckoutViewModel() {

    fun getCartSuggestedPromos(
        cartId: Long,
        limit: Int,
        completion: (List<SuggestedPromo>?) -> Unit
    ) {
        launchIO {
            try {
                val promos = cartRepository.getCartSuggestedPromosAsync(cartId, limit)
                completion(promos)
            } catch (throwable: Throwable) {
                // Any Throwable from the repository is turned into a null result instead of being
                // thrown, so callers cannot tell a failed lookup from a null promo list.
                completion(null)
            }
        }
    }

    /**
     * The completion follows the owner's lifecycle and may receive a null body.
     */
    fun getPromoProductIds(owner: LifecycleOwner, id: Long, completion: (List<Long>?) -> Unit) =
        promosClient.getPromoProductIds(id)
                .observe(owner) { response -> completion(response.body) }

    fun armCartSuggestedPromoId(cartId: Long, promoId: Long) {
        cartRepository.armCartSuggestedPromoId(cartId, promoId)
    }

    fun startSeriesReactivationCheckout(context: Context, group: Group, subscription: Order) {
        // Both callback outcomes below hide this progress, so it is dismissed whether the request
        // succeeds or fails.
        showProgress(context)
        class SeriesReactivationCallback<T>(private val subscription: Order, private val group: Group, private val viewModel: CheckoutViewModel, private val context: Context) : Callback<T> {
            override fun onResponse(call: Call<T>?, response: retrofit2.Response<T>?) {
                hideProgress()
            }

            override fun onFailure(call: Call<T>?, error: Throwable?) {
                hideProgress()
            }
        }
        // Existing group checkout rows are deleted first; the series products request is issued
        // from the follow-up block passed to background.
        background({
            groupCheckoutDao.deleteAll()
        }) {
            productsClient.getSeriesProducts(group.id, null, null)
                    .enqueue(SeriesReactivationCallback(subscription, group, this, context))
        }
    }

    fun startSeriesBuyAllCheckout(context: Context, group: Group, subscription: Order, seriesCoverBundleInfo: CoverBundleInfo?) {
        showProgress(context)
        background(
                {
                    groupCheckoutDao.deleteAll()
                }
        ) {
        }
    }

    fun updateGroupCheckoutCoverType(context: Context, includeAll: Boolean, completion: () -> Unit) {
        background(
            {
                groupCheckoutDao.getCurrentSync()
            }
        ) {
        }
    }

    fun updateGroupCheckoutStartingVolume(startVolume: Int, completion: () -> Unit) {
        background(
                {
                    groupCheckoutDao.getCurrentSync()
                }
        ) {
        }
    }

    fun shippingMessages(): LiveData<List<ShippingMessage>> = cartRepository.shippingMessage()

    fun shippingMethodCta(): LiveData<CallToAction> = cartRepository.shippingMethodCta()

    fun currentCart(onComplete: (ShoppingCart?) -> Unit) {
        launch { onComplete(cartRepository.currentCartAsync()) }
    }
}
