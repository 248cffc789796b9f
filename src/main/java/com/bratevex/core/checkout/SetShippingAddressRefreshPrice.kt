/*
 * Runs as the last step after a defaults update in the address flow: it starts a checkout price
 * request and then reports null.
 */
package com.bratevex.core.checkout

import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.repositories.observeOnce

@Suppress("LocalVariableName", "PropertyName")
internal class SetShippingAddressRefreshPrice(
    private val viewModel: BaseCheckoutViewModel,
    private val owner: LifecycleOwner,
    private val checkoutType: CheckoutType,
    private val completion: (String?) -> Unit
) : Function0<Unit> {

    override operator fun invoke() {
        viewModel.checkoutPrice(
            owner,
            checkoutType,
            false
        ).observeOnce(owner)
        // completion(null) runs right after observeOnce is registered, so the caller is not held
        // until a price value arrives.
        completion(null)
    }

}
