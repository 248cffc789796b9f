/*
 * Saves the group checkout through the view model's DAO and returns the count that update yields.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout

internal class UpdateGroupCheckoutInBackground(
    private val viewModel: CheckoutViewModel,
    private val groupCheckout: GroupCheckout) : () -> Int {
    override fun invoke(): Int {
        return viewModel.groupCheckoutDao.update(groupCheckout)
    }
}
