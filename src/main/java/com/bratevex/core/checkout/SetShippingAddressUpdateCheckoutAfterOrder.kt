/*
 * Saves the group checkout once the server has accepted the subscription order's new address. Its
 * Int result is the count passed to SetShippingAddressFinish.
 */
package com.bratevex.core.checkout

import com.bratevex.models.room.model.checkout.GroupCheckout

@Suppress("LocalVariableName", "PropertyName")
internal class SetShippingAddressUpdateCheckoutAfterOrder(
    private val viewModel: BaseCheckoutViewModel,
    private val groupCheckout: GroupCheckout
) : Function0<Int> {

    override operator fun invoke() = viewModel.groupCheckoutDao.update(groupCheckout)

}
