/*
 * Starts the series checkout flow by requesting the group's series products, filtered by cover
 * type. The filter is built as a ProductFilter, serialized with its Gson type adapter and
 * URL-encoded before it goes to getSeriesProducts. SubscriptionCallback handles the response.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.products.ProductFilter
import com.bratevex.utils.extension.isHardcover
import com.google.gson.Gson
import java.net.URLEncoder

class SeriesProductsLoader(
    private val group: Group,
    private val context: Context,
    private val model: CheckoutViewModel,
    private val nickname: String?,
    private val additionalSubscription: Boolean
) : () -> Unit {

    override fun invoke() {
        val serializedProductFilter = ProductFilter.GsonTypeAdapter(Gson()).toJson(
            ProductFilter(group.isHardcover(context), false)
        )
        // URL-encoding escapes the JSON's braces, quotes and colons so that the whole filter
        // travels as one request value.
        val encodedFilter = URLEncoder.encode(serializedProductFilter, "UTF-8")

        model.productsClient.getSeriesProducts(group.id, null, encodedFilter)
            .enqueue(SubscriptionCallback(model, group, nickname, context, additionalSubscription))
    }
}
