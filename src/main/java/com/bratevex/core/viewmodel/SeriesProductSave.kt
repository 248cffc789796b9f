/*
 * Background task that persists a group checkout with its reselected product through the view
 * model's checkout DAO, returning the DAO's update result.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout

internal class SeriesProductSave(private val viewModel: CheckoutViewModel,
                                private val groupCheckout: GroupCheckout) : () -> Int {
    override fun invoke(): Int {
        return viewModel.groupCheckoutDao.update(groupCheckout)
    }
}
