/*
 * Supplies the current shopping cart as LiveData through NetworkBoundResource, reading the stored
 * cart from cartDao and refreshing it with the supplied network call. A cart from the network is
 * saved through deleteInsertAndUpdate, which replaces the stored row. That method may then fetch
 * shipping options to fix a shipping option whose grade differs from the cart's grade, and it can
 * also refresh items. The forceUpdate and updateItems flags change how that save behaves.
 */
package com.bratevex.repositories

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.cart.ShippingOptionSummary
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.network.utils.ApiResponse
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.toDate
import retrofit2.Call
import retrofit2.Response
import java.util.concurrent.Executors

class ShoppingCartResource(private val repository: CartRepository, private val fetchFromNetwork: Boolean, private val tag: String, private val call: LiveData<ApiResponse<ShoppingCart>>,
                           private val forceUpdate: Boolean, private val updateItems: Boolean, executors: AppExecutors) : NetworkBoundResource<ShoppingCart, ShoppingCart>(executors) {

    override fun loadFromDb(): LiveData<ShoppingCart> {
        // NetworkBoundResource's constructor asks for this before this class's constructor has
        // stored repository (a Kotlin class's properties are set after the super call), so that
        // first call sees no stored cart and goes to the network; the saved cart is read from
        // here once the answer is stored.
        @Suppress("SENSELESS_COMPARISON")
        if (repository == null) return androidx.lifecycle.MutableLiveData<ShoppingCart>(null)
        return repository.cartDao.currentLive()
    }

    override fun shouldFetch(cart: ShoppingCart?): Boolean {
        // fetchFromNetwork forces a refresh; otherwise the network is asked only when no cart is
        // stored.
        return fetchFromNetwork || cart == null
    }

    override fun createCall(): LiveData<ApiResponse<ShoppingCart>> {
        return call
    }

    override fun saveCallResult(cartNetwork: ShoppingCart) {
        val currentSync = repository.cartDao.getCurrentSync()

        // With loyalty on, a network cart without a loyalty flow gets one created only if it has
        // at least one item; a null item list or an empty one skips it.
        if (repository.loyaltyEnabled && cartNetwork.loyaltyFlowId == null) {
            cartNetwork.items?.size?.let { itemSize ->
                if (itemSize > 0) {
                    repository.loyaltyRepository.createCartFlow(cartNetwork.id)
                }
            }
        }

        // The cart is replaced outright when forced, when nothing is stored, or when the ids
        // differ; the date check below applies only to the same cart.
        if (forceUpdate || currentSync == null || cartNetwork.id != currentSync.id) {
            deleteInsertAndUpdate(cartNetwork, currentSync)
            return
        }

        // Same cart: keep the stored copy unless the network one is newer; if either date is missing, replace it
        Pair(currentSync.lastUpdated?.toDate(), cartNetwork.lastUpdated?.toDate()).let { cartDbDate, cartNetworkDate ->
            if (cartNetworkDate.time > cartDbDate.time) {
                deleteInsertAndUpdate(cartNetwork, currentSync)
            }
        } ?: run {
            deleteInsertAndUpdate(cartNetwork, currentSync)
        }
    }

    fun deleteInsertAndUpdate(cart: ShoppingCart, cartDb: ShoppingCart?) {
        // When the ids match, the result of repository.updateCart(cart, cartDb) is what gets
        // saved; otherwise the network cart is saved as it is.
        val cart2 = cartDb?.let { cartDb ->
            if (cart.id == cartDb.id) {
                repository.updateCart(cart, cartDb)
            } else {
                cart
            }
        } ?: cart

        repository.cartDao.deleteAndInsertBackground(cart2)

        cart2.shippingOption?.let { shippingOption ->
            if (shippingOption.shippingGrade.id != cart2.shippingGrade?.toLong()) {

                repository.client.getCartShippingOptionsCall(cart2.id).enqueue(object : Callback<List<ShippingOptionSummary>>() {
                    override fun onResponse(call: Call<List<ShippingOptionSummary>>, response: Response<List<ShippingOptionSummary>>?) {
                        response?.body()?.firstOrNull { shippingOption ->
                            shippingOption.shippingGrade.id == cart2.shippingGrade?.toLong()
                        }?.let { shippingOption ->
                            val executor = Executors.newSingleThreadExecutor()
                            executor.execute {
                                cart2.apply {
                                    this.shippingOption = shippingOption
                                    repository.cartDao.update(this)
                                }
                            }
                            executor.shutdown()
                        }
                    }
                })
            }
        }

        if (updateItems) {
            // Items are refreshed from the network cart, not from the saved cart2.
            repository.updateItems(cart)
        }
    }

    override fun hasData(cart: ShoppingCart?): Boolean {
        return cart != null
    }
}
