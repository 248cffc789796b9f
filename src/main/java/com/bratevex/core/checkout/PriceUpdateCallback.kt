package com.bratevex.core.checkout

import androidx.lifecycle.MutableLiveData
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.products.Pricing

/**
 * ## PriceUpdateCallback
 * Class to accept a nullable [ShoppingCart] and pass that price to a MutableLiveData
 */
internal class PriceUpdateCallback(private val priceLiveData: MutableLiveData<Pair<Float, Pricing?>>) : (ShoppingCart?) -> Unit {

    override fun invoke(cart: ShoppingCart?) {
        // A null cart or a cart without a price posts nothing, so observers keep their previous
        // value.
        cart?.price?.let {
            val total = it.total
            // postValue lets this callback run off the main thread.
            priceLiveData.postValue(Pair(total, cart.price))
        }
    }

}
