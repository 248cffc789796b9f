/*
 * Supplies the current group checkout, possibly null, by a synchronous read from the view model's
 * DAO.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout

internal class CurrentGroupCheckoutProvider(private val viewModel: CheckoutViewModel) : () -> GroupCheckout? {
    override fun invoke(): GroupCheckout? {
        return viewModel.groupCheckoutDao.getCurrentSync()
    }
}
