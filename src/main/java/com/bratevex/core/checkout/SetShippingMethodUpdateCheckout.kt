/*
 * Saves the group checkout after its shipping method has changed and returns the DAO's Int, the
 * same type as the count SetShippingMethodCheckoutUpdated takes.
 */
package com.bratevex.core.checkout

import com.bratevex.models.room.model.checkout.GroupCheckout

@Suppress("LocalVariableName", "PropertyName")
internal class SetShippingMethodUpdateCheckout(
    private val viewModel: BaseCheckoutViewModel,
    private val groupCheckout: GroupCheckout
) : Function0<Int> {

    override operator fun invoke() = viewModel.groupCheckoutDao.update(groupCheckout)

}
