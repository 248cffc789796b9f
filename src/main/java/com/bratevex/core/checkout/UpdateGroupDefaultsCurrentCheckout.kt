/*
 * Supplies the current group checkout by reading it synchronously from the view model's
 * groupCheckoutDao.
 */
package com.bratevex.core.checkout

import com.bratevex.models.room.model.checkout.GroupCheckout

internal class UpdateGroupDefaultsCurrentCheckout(
    private val viewModel: BaseCheckoutViewModel
): () -> GroupCheckout? {
    override fun invoke(): GroupCheckout? {
        return viewModel.groupCheckoutDao.getCurrentSync()
    }
}
