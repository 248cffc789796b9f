/*
 * Adapts model.groupCheckoutDao.getCurrentSync into a function object so callers can pass the read
 * as a lambda.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout

private class CurrentGroupCheckoutReader(private val model: CheckoutViewModel) : () -> GroupCheckout? {
    override fun invoke(): GroupCheckout? {
        return model.groupCheckoutDao.getCurrentSync()
    }
}
