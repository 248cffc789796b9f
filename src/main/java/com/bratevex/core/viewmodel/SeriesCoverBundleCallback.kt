/*
 * Builds the first GroupCheckout for a series once the group's current cover bundle arrives, then
 * inserts it and continues the flow. The constructor carries the group, the chosen product and the
 * full product list from SubscriptionCallback. onResponse combines these with the bundle and hands
 * the insert to background, which passes the result on to SeriesProductSelected.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.groups.CoverBundleResponse
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.products.Product
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.background
import com.bratevex.utils.extension.isHardcover
import retrofit2.Call
import retrofit2.Response

class SeriesCoverBundleCallback(
    private val group: Group,
    private val selectedProduct: Product,
    private val products: List<Product>,
    private val nickname: String?,
    private val context: Context,
    private val model: CheckoutViewModel,
    private val additionalSubscription: Boolean
) : Callback<CoverBundleResponse>() {

    override fun onResponse(call: Call<CoverBundleResponse?>, response: Response<CoverBundleResponse?>) {
        val coverBundleResponse = response.body()
        // A missing body or bundle is not treated as a failure: coverBundle is stored as null and
        // the flow goes on.
        val coverBundle = coverBundleResponse?.currentCoverBundle
        // quantity always starts at 1, and isHardCover is worked out from the group for this
        // context.
        val groupCheckout = GroupCheckout(
            group = group,
            selectedProduct = selectedProduct,
            products = products,
            coverBundle = coverBundle,
            nickname = nickname,
            isHardCover = group.isHardcover(context),
            quantity = 1
        )
        // SeriesProductSelected receives the insert's Long result, so it runs only after the new
        // row has been written.
        background(
            GroupCheckoutInserter(model, groupCheckout),
            SeriesProductSelected(selectedProduct, model, products, context, additionalSubscription, group)
        )
    }
}
