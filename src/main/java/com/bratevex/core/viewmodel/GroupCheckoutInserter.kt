/*
 * Binds one GroupCheckout to the DAO insert, so invoking it stores that checkout and returns the
 * Long result.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout

internal class GroupCheckoutInserter(
    private val model: CheckoutViewModel,
    private val groupCheckout: GroupCheckout
) : () -> Long {
    override fun invoke() = model.groupCheckoutDao.insert(groupCheckout)
}
