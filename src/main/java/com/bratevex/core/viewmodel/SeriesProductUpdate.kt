/*
 * Requests the series products for a group checkout's group, filtered by cover type. The reply
 * goes to SeriesProductCallback together with the product selected before the request.
 */
package com.bratevex.core.viewmodel

import android.content.Context

import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.products.ProductFilter
import com.bratevex.utils.extension.isHardcover
import com.google.gson.Gson

import java.net.URLEncoder

internal class SeriesProductUpdate(private val context: Context, private val viewModel: CheckoutViewModel,
                                  private val completion: (String?) -> Unit) : Function1<GroupCheckout?, Unit> {
    override fun invoke(checkout: GroupCheckout?) {
        checkout?.let {
            // Captured before the request so the callback can match the new choice against it.
            val oldProduct = it.product
            // A checkout with a nickname uses its own stored cover flag; otherwise the cover type
            // is derived from the group and context.
            val isHardcover = if (it.nickname != null) {
                 it.isHardcover
            } else {
                it.group.isHardcover(context)
            }
            // The second filter field is always false here. The filter is serialized to JSON and
            // URL-encoded as UTF-8 so it can be passed as one string.
            val filter = URLEncoder.encode(ProductFilter.GsonTypeAdapter(Gson()).toJson(ProductFilter(isHardcover, false)), "UTF-8")
            viewModel.productsClient.getSeriesProducts(it.group.id, null, filter).enqueue(SeriesProductCallback(it, oldProduct, viewModel, completion))
        }
    }
}
