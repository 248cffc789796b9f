/*
 * Acts as the callback that receives the current group checkout. It writes the chosen shipping
 * option into that checkout and hands the checkout to background work, whose follow-up step gets
 * the view model, owner, checkout type and the caller's completion. A null checkout is ignored.
 */
package com.bratevex.core.checkout

import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.common.GroupShippingMethod
import com.bratevex.core.checkout.common.ShippingMethod
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.utils.extension.background

private class SetShippingMethodCompletion(
    private val shippingMethod: ShippingMethod,
    private val viewModel: BaseCheckoutViewModel,
    private val owner: LifecycleOwner,
    private val checkoutType: CheckoutType,
    private val completion: (errorMessage: String?) -> Unit
): (GroupCheckout?) -> Unit {
    override fun invoke(currentCheckout: GroupCheckout?) {
        if (currentCheckout != null) {
            // The cast requires a GroupShippingMethod; any other ShippingMethod throws
            // ClassCastException here.
            val groupShippingMethod = shippingMethod as GroupShippingMethod
            val shippingOption = groupShippingMethod.actual
            // The checkout object is changed before it is passed on, so the update step sees the
            // new option.
            currentCheckout.shippingOption = shippingOption
            background(
                SetShippingMethodUpdateCheckout(
                    viewModel, currentCheckout
                ),
                SetShippingMethodCheckoutUpdated(viewModel, owner, checkoutType, completion)
            )
        }
    }
}
