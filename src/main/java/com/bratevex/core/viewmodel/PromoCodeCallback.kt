/*
 * Handles a promo code response: on success it builds a CouponCode from the response and passes it
 * to CheckoutViewModel.updateCode, otherwise it reports an error through completion.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.models.room.model.codes.CodeResponse
import com.bratevex.models.room.model.codes.CouponCode
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

class PromoCodeCallback (
    private val completion: (error: String?) -> Unit,
    private val model: CheckoutViewModel,
    private val checkoutType: CheckoutType,
    private val owner: LifecycleOwner
): Callback<CodeResponse>() {

    override fun onResponse(call: Call<CodeResponse>, response: Response<CodeResponse>) {
        // A null body reports genericError; an unsuccessful body reports its message, falling back
        // to genericError.
        response.body()?.let {
            if (it.success) {
                val code =
                    CouponCode().apply {
                        // A missing coupon yields id 0L and a null code, which are still passed
                        // on.
                        id = it.code?.couponCode?.id ?: 0L
                        code = it.code?.couponCode?.code
                    }
                CheckoutViewModel.updateCode(
                    checkoutType, model, completion, owner, code
                )
            } else completion(it.message ?: model.genericError)
        } ?: completion(model.genericError)
    }
}
