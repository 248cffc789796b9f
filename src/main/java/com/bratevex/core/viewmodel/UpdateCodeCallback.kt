/*
 * Callback that, given a checkout id, sets the coupon code on the cart, reloads the cart and then
 * reports the outcome through completion.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.bratevex.models.room.model.codes.CouponCode
import com.bratevex.repositories.observeResourceOnce

class UpdateCodeCallback (
    private val model: CheckoutViewModel,
    private val code: CouponCode?,
    private val owner: LifecycleOwner,
    private val completion: (error: String?) -> Unit
): (Long?) -> Unit {

    override fun invoke(it: Long?) {
        // A null id reports genericError without touching the cart; a non-null id is passed as
        // cartId.
        it?.let { checkoutId ->
            model.cartRepository.setCouponCode(
                cartId = checkoutId, code = code, completion = { result, message ->
                    model.cartRepository.resumeCart(false)
                        .observeResourceOnce(owner) { _ ->
                            val errMsg = if (result) null
                            else
                                message ?: model.genericError
                            // Null on success; on failure the repository message, else
                            // genericError.
                            completion(errMsg)
                        }
                }
            )
        } ?: completion(model.genericError)
    }
}
