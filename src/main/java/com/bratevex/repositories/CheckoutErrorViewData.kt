/*
 * Holds checkout cart errors, split into cart-wide ones and per-item lists keyed by a Long.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.cart.CartError

data class CheckoutErrorViewData constructor(val topLevelErrors: List<CartError>, val itemErrors: Map<Long, List<CartError>>)
