package com.bratevex.core.checkout

import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.checkout.GroupCheckout

private class UpdateGroupDefaultsCheckoutCompletion(
    private val defaultsGroup: DispatchGroup,
    private val viewModel: BaseCheckoutViewModel,
    private val owner: LifecycleOwner,
    private val checkoutType: CheckoutType
): (GroupCheckout?) -> Unit {
    /**
     * Without a current checkout, only the leave below runs.
     */
    override fun invoke(currentCheckout: GroupCheckout?) {
        currentCheckout?.let { currentCheckout2 ->
            updateShippingMethod(defaultsGroup, viewModel, owner,
                checkoutType, currentCheckout2)
        }
        // Runs on both paths, so the caller's single enter is always balanced.
        defaultsGroup.leave()
    }
}
