package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout

/**
 * Get the current checkout with reactivation updates.
 */
internal class ReactivationCurrentCheckout(private val viewModel: CheckoutViewModel) : Function0<GroupCheckout?> {

    /**
     * May be null when no current checkout is stored; the starter then does nothing.
     */
    override fun invoke(): GroupCheckout? = viewModel.groupCheckoutDao.getCurrentSync()
}
