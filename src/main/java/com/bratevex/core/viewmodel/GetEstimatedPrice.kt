/*
 * Suspends while the repository gets the cart charge estimate, then passes it, possibly null, to
 * onComplete.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate

suspend fun CheckoutViewModel.getEstimatedPrice(
  onComplete: (estimatedPrice: ShoppingCartChargeEstimate?) -> Unit
) {
  onComplete(cartRepository.getEstimatedPrice())
}
