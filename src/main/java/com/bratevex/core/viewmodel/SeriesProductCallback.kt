/*
 * Receives the series products for a group checkout, stores them and reselects the checkout's
 * product to match the previous one. It then saves in the background and reports through the
 * completion. A null error means success. The view model's generic error is reported when the body
 * or its product list is missing.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.background

import retrofit2.Call
import retrofit2.Response

class SeriesProductCallback(private val groupCheckout: GroupCheckout, private val oldProduct: Product,
                            private val viewModel: CheckoutViewModel, private val completion: (String?) -> Unit) : Callback<Subscription>() {
    override fun onResponse(call: Call<Subscription>, response: Response<Subscription>) {
        response.body()?.products?.also { products ->
            groupCheckout.products = products
            // Pick the new product matching the shipping-speed kind of the previous one
            if (oldProduct.isVariableShippingSpeed) {
                // first throws if no variable-speed product shares the old bookbatchCount. For
                // example, an old count of 3 with only counts 1 and 2 returned throws.
                groupCheckout.product = products.first { product ->
                    product.isVariableShippingSpeed && product.bookbatchCount == oldProduct.bookbatchCount
                }
            } else {
                // Likewise throws if every returned product has variable shipping speed.
                groupCheckout.product = products.first {!it.isVariableShippingSpeed}
            }
            // SeriesProductDone hides the progress and calls the completion after the save.
            background(SeriesProductSave(viewModel, groupCheckout), SeriesProductDone(viewModel, completion))
        } ?: run {
            // Progress is hidden here too, so it does not stay visible on the error path.
            viewModel.hideProgress()
            completion(viewModel.genericError)
        }
    }
}
