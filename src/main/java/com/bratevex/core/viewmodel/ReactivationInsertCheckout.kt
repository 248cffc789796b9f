package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout

/**
 * Insert the checkout from a reactivation to the database.
 */
internal class ReactivationInsertCheckout(private val viewModel: CheckoutViewModel,
                                          private val groupCheckout: GroupCheckout) : Function0<Long> {

    /**
     * Returns the id the DAO gives for the inserted row; ReactivationInsertedHandler receives it.
     */
    override fun invoke(): Long = viewModel.groupCheckoutDao.insert(groupCheckout)
}
