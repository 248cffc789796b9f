/*
 * Binds one GroupCheckout to the DAO update, so invoking it runs the update and returns its Int
 * result.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout

private class GroupCheckoutUpdater(
    private val model: CheckoutViewModel,
    private val groupCheckout: GroupCheckout
) : () -> Int {
    override fun invoke(): Int {
        return model.groupCheckoutDao.update(groupCheckout)
    }
}
