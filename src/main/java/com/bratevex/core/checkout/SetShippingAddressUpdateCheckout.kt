/*
 * Writes the changed group checkout through the view model's DAO and returns its Int, so the next
 * step in the address chain can take it as its count.
 */
package com.bratevex.core.checkout

import com.bratevex.models.room.model.checkout.GroupCheckout

@Suppress("LocalVariableName", "PropertyName")
internal class SetShippingAddressUpdateCheckout(
    private val viewModel: BaseCheckoutViewModel,
    private val groupCheckout: GroupCheckout
) : Function0<Int> {

    override operator fun invoke() = viewModel.groupCheckoutDao.update(groupCheckout)

}
