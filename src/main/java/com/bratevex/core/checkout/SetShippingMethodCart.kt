/*
 * Sets a cart's shipping option from a cart shipping method. When the repository reports back,
 * SetShippingMethodResumeCart reloads the cart and then calls completion.
 */
package com.bratevex.core.checkout

import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.checkout.common.CartShippingMethodPresentation
import com.bratevex.core.checkout.common.ShippingMethod

@Suppress("LocalVariableName", "PropertyName")
internal suspend fun setShippingMethodCart(
    viewModel: BaseCheckoutViewModel,
    cartId: Long,
    shippingMethod: ShippingMethod?,
    owner: LifecycleOwner,
    completion: (String?) -> Unit
) {
    // The cast requires a CartShippingMethodPresentation. A null or any other ShippingMethod type
    // throws before the repository is called.
    viewModel.cartRepository.setShippingOption(
        cartId = cartId,
        presentation = (shippingMethod as CartShippingMethodPresentation).actual,
        completion = SetShippingMethodResumeCart(
            viewModel = viewModel,
            owner = owner,
            completion = completion
        )
    )
}
