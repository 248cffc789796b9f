/*
 * Wraps one groupCheckoutDao.update of the given GroupCheckout as a function that returns the
 * update's Int result.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout

class CoverTypeCheckoutUpdate(
    private val model: CheckoutViewModel,
    private val groupCheckout: GroupCheckout
): () -> Int {

    override fun invoke() = model.groupCheckoutDao.update(groupCheckout)
}
