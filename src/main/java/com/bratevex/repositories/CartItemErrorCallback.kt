/*
 * Builds CheckoutErrorViewData from a checkout-error response, skipping item errors whose
 * contains(INCOMPATIBLE_SHIPPING) is true. A 204 code or a missing body gives null. The per-item
 * map is built twice from the same data: once to decide on a generic cart error, then as the item
 * map.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.cart.CartError
import com.bratevex.models.room.model.cart.CheckoutError
import com.bratevex.models.room.model.cart.CheckoutItemError
import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

internal class CartItemErrorCallback(
    private val onComplete: (CheckoutErrorViewData?) -> Unit,
    private val repository: CartRepository
) : Callback<CheckoutError>() {
    override fun onResponse(call: Call<CheckoutError>, response: Response<CheckoutError>) {
        if (response.code() == 204) onComplete(null) else response.body()?.let { body ->
            onComplete(CheckoutErrorViewData(
                mutableListOf<CartError>().apply {
                    // Entries are keyed by itemId, so a repeated id keeps the later errors, and
                    // null errors become an empty list. This map is used only for the emptiness
                    // check.
                    val itemErrors = mutableMapOf<Long?, List<Any>>().apply {
                        body.presentation?.itemErrors?.forEach { error ->
                            if (error.contains(CheckoutItemError.Flag.INCOMPATIBLE_SHIPPING)) return@forEach
                            put(error.itemId, error.errors ?: listOf())
                        }
                    }
                    // Example: INVALID_CART_ITEMS is set and there are two item errors, one
                    // flagged INCOMPATIBLE_SHIPPING. The map holds one entry, so one generic error
                    // is added with its message and call-to-action text taken from the app's
                    // strings. If both were flagged, none is added.
                    if (body.contains(CheckoutError.Flag.INVALID_CART_ITEMS) && itemErrors.isNotEmpty()) add(CartError().apply {
                        message = repository.app.str(R.string.cart_item_error_message)
                        callToAction = CallToAction().apply {
                            displayText = repository.app.str(R.string.cart_item_error_cta)
                        }
                    })
                },
                (mutableMapOf<Long?, List<Any>>().apply {
                    body.presentation?.itemErrors?.forEach { error ->
                        if (error.contains(CheckoutItemError.Flag.INCOMPATIBLE_SHIPPING)) return@forEach
                        put(error.itemId, error.errors ?: listOf())
                    }
                } as Map<Long, List<CartError>>)
            ))
        } ?: onComplete(null)
    }
}
