package com.bratevex.core.checkout

import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.orders.Shipping

internal class UpdateGroupDefaultsCheckoutCompletion(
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

/**
 * updateGroupDefaults' shipping step: enters the group and asks for the shipping options of the
 * checkout's address; UpdateShippingMethodCallback sets the default option and leaves. Without an
 * address the group is left at once.
 */
internal fun updateShippingMethod(
    defaultsGroup: DispatchGroup,
    viewModel: BaseCheckoutViewModel,
    owner: LifecycleOwner,
    checkoutType: CheckoutType,
    checkout: GroupCheckout
) {
    defaultsGroup.enter()
    checkout.shippingAddress?.let { address ->
        viewModel.ordersClient.getRoomShippingOptions(
            Shipping(address.id, checkout.group.id, checkout.product.id, null, null)
        ).enqueue(UpdateShippingMethodCallback(viewModel, owner, checkoutType, defaultsGroup))
    } ?: defaultsGroup.leave()
}
