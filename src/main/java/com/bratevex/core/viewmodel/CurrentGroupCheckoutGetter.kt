/*
 * Exposes the DAO's getCurrentSync call as a no-argument function returning a GroupCheckout or
 * null.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout

private class CurrentGroupCheckoutGetter(private val model: CheckoutViewModel) : () -> GroupCheckout? {
    override fun invoke(): GroupCheckout? {
        return model.groupCheckoutDao.getCurrentSync()
    }
}
