package com.bratevex.core.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.checkout.common.CheckoutType

fun CheckoutViewModel.setFlowIdCheckoutPrice(
    owner: LifecycleOwner,
    checkoutType: CheckoutType
) {
    // Prices once (live = false) instead of following every checkout change.
    checkoutPrice(
        owner = owner,
        checkoutType = checkoutType,
        live = false
    )
}
