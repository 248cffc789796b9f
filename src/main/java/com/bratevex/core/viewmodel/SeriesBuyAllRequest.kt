/*
 * Fetches the series products for a group and subscription order, picks the first product without
 * variable shipping speed and builds a GroupCheckout from it, then asks the server for that
 * bundle's price. Control passes through two chained asynchronous steps. First comes the Retrofit
 * callback for the series products. Then a coroutine on the view model's IO launcher waits for a
 * buy-all coupon code before it enqueues getPrice with SeriesBuyAllPriceCallback. If the body, the
 * product list or a matching product is missing, the flow ends quietly and no price request is
 * made.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import android.util.Log
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.products.ProductFilter
import com.bratevex.models.room.model.products.Products
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.launchIO
import com.google.gson.Gson
import java.net.URLEncoder
import retrofit2.Call
import retrofit2.Response

/**
 * SERIES CHECKOUT =====================================================================================================
 */
internal class SeriesBuyAllRequest(
    private val group: Group,
    private val coverBundle: CoverBundleInfo?,
    private val subscription: Order,
    private val model: CheckoutViewModel,
    private val context: Context
) :
    () -> Unit {
    override fun invoke() {
        // The filter's first flag depends on whether the group counts as hardcover in this
        // context, and the second flag is always false.
        val productFilter = ProductFilter(group.isHardcover(context), false)
        // The filter is sent as JSON text that is URL-encoded in UTF-8, so getSeriesProducts
        // receives one encoded string instead of an object.
        val encodedFilter = URLEncoder.encode(ProductFilter.GsonTypeAdapter(Gson()).toJson(productFilter), "UTF-8")
        model.productsClient
            .getSeriesProducts(group.id, subscription.id, encodedFilter)
            .enqueue(object : Callback<Subscription>() {
                override fun onResponse(call: Call<Subscription>, response: Response<Subscription>) {
                    // If the body is null, the products list is null, or every product has
                    // variable shipping speed, nothing further happens and no checkout is built.
                    response.body()?.let { responseBody ->
                        // We want to find the product with the default shipping speed.
                        responseBody.products?.let { products ->
                            products.find { !it.isVariableShippingSpeed }?.let { product ->
                                // Create a `GroupCheckout` to use to create the body for the price request
                                val checkout = GroupCheckout(group, product, products, coverBundle).apply {
                                    // The labels are needed because both the checkout and this
                                    // request have a subscription property, and this line copies
                                    // the request's Order into the checkout.
                                    this@apply.subscription = this@SeriesBuyAllRequest.subscription
                                }

                                // Awaiting the coupon has to happen inside a coroutine, so this
                                // work runs in the view model's IO launch instead of directly in
                                // onResponse.
                                model.launchIO {
                                    // The price request waits for this coupon, and its code fills
                                    // the coupon slot of Products.
                                    val couponCode = model.codesClient.getBuyAllCouponCode().await()
                                    // Make a request to get the price of this bundle using the given product.
                                    // Positional, in the full request's order (product, group, order,
                                    // book, address, initial option, option, quantity, gift amount,
                                    // coupon, start volume, loyalty flow, gift).
                                    val productsRequest = Products(
                                        product.id,
                                        group.id,
                                        subscription.id,
                                        null,
                                        checkout.subscription?.shippingAddress?.id,
                                        null, null, null, null,
                                        couponCode.code,
                                        null,
                                        model.loyaltyFlowId,
                                        group.giftId
                                    )

                                    Log.d("PRICE AUDIT", "5")
                                    // The checkout built above goes to SeriesBuyAllPriceCallback
                                    // together with the same model and context, which then handle
                                    // the price response.
                                    model.productsClient.getPrice(productsRequest).enqueue(SeriesBuyAllPriceCallback(checkout, model, context))
                                }
                            }
                        }
                    }
                }
            })


    }
}
