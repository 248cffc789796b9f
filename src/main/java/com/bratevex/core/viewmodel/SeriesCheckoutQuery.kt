/*
 * Reads the current GroupCheckout synchronously from groupCheckoutDao for the unpriced path and
 * returns whatever getCurrentSync gives, possibly null.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout

class SeriesCheckoutQuery(
    private val model: CheckoutViewModel
): () -> GroupCheckout? {

    override fun invoke(): GroupCheckout? = model.groupCheckoutDao.getCurrentSync()
}
