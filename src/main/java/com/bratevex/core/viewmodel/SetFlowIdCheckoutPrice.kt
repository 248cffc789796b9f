package com.bratevex.core.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.checkout.common.CheckoutType

fun CheckoutViewModel.setFlowIdCheckoutPrice(
    owner: LifecycleOwner,
    checkoutType: CheckoutType
) {
    // Never forces an update, unlike callers that pass forceUpdate true.
    checkoutPrice(
        owner = owner,
        checkoutType = checkoutType,
        forceUpdate = false
    )
}
