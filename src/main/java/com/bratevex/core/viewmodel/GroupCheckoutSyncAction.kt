/*
 * Suspends to load the current group checkout through the view model's DAO, then passes the
 * result, which may be null, to onComplete.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout

class GroupCheckoutSyncAction(
    private val onComplete: (GroupCheckout?) -> Unit,
    private val checkoutViewModel: CheckoutViewModel,
) {

    suspend fun sync() {
        val item = checkoutViewModel.groupCheckoutDao.currentAsync()
        onComplete(item)
    }
}
