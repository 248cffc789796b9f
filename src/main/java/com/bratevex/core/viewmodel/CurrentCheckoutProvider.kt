/*
 * Reads the current group checkout synchronously from the view model's checkout DAO; the result
 * may be null.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout

internal class CurrentCheckoutProvider constructor(private val model: CheckoutViewModel) : () -> GroupCheckout? {
    override fun invoke(): GroupCheckout? {
        val checkout = model.groupCheckoutDao.getCurrentSync()
        return checkout
    }
}
