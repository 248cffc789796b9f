/*
 * Receives the group's subscription products, picks the one checkout should start with and then
 * fetches the current cover bundle. The full list travels on with the pick to
 * SeriesCoverBundleCallback.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

class SubscriptionCallback(
    private val model: CheckoutViewModel,
    private val group: Group,
    private val nickname: String?,
    private val context: Context,
    private val additionalSubscription: Boolean
) : Callback<Subscription>() {

    override fun onResponse(call: Call<Subscription?>, response: Response<Subscription?>) {
        val subscription = response.body()
        val products = subscription?.products
        // A missing body or product list ends the flow with progress hidden.
        if (subscription == null || products == null) {
            model.hideProgress()
            return
        }
        // The default product wins, otherwise the first one: for [A, B(default), C] this picks B,
        // for [A, C] it picks A, and an empty list gives null.
        val selectedProduct = products.firstOrNull { product -> product.isDefault } ?: products.firstOrNull()
        selectedProduct?.let { product ->
            model.groupsClient.getCurrentCoverBundle(group.id).enqueue(
                SeriesCoverBundleCallback(group, product, products, nickname, context,
                    model, additionalSubscription)
            )
        } ?: run { model.hideProgress() }
    }
}
