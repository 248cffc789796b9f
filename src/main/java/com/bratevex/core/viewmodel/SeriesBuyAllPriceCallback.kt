/*
 * Applies a successful series buy all price to the given checkout, inserts that checkout, then
 * opens the SERIES_BUY_ALL checkout activity through SeriesBuyAllStarter.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.products.Price
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.background
import retrofit2.Call
import retrofit2.Response

/**
 * Handle the series buy all [Price] request's [Response].
 */
class SeriesBuyAllPriceCallback(private val groupCheckout: GroupCheckout,
                                private val viewModel: CheckoutViewModel,
                                private val context: Context) : Callback<Price>() {

    override fun onResponse(call: Call<Price>, response: Response<Price>) {
        // A null body or a false success flag leaves the checkout unchanged and starts nothing.
        response.body()?.let {
            groupCheckout.let { checkout ->
                it.success.let { ready ->
                    if (ready) {
                        // The price is set on the passed-in checkout object before insertion, so
                        // the stored row carries it.
                        checkout.price = it.price
                        background(SeriesBuyAllInsertCheckout(viewModel, checkout),
                                   SeriesBuyAllStarter(viewModel, context))
                    }
                }
            }
        }
    }
}
