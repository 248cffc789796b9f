package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout

/**
 * Insert the checkout from a single subscription to the database.
 */
internal class SingleInsertCheckout(private val viewModel: CheckoutViewModel,
                                    private val groupCheckout: GroupCheckout) : Function0<Long> {

    /**
     * Returns the id the DAO gives for the inserted row; SingleDefaultsUpdater receives but
     * ignores it.
     */
    override fun invoke(): Long = viewModel.groupCheckoutDao.insert(groupCheckout)
}
