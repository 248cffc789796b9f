/*
 * Writes one GroupCheckout through groupCheckoutDao.update; the Ready callbacks pair it with a
 * fallback that receives its Int result.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout

class GroupCheckoutUpdate(
    private val model: CheckoutViewModel,
    private val groupCheckout: GroupCheckout
): () -> Int {

    override fun invoke(): Int = model.groupCheckoutDao.update(groupCheckout)
}
