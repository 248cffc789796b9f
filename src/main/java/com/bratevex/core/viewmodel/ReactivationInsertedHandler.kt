/*
 * After the reactivation checkout row is inserted, reads the current checkout back and passes it
 * to ReactivationCheckoutStarter.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import com.bratevex.utils.extension.background

/**
 * Handle the result of the reactivation row insertion.
 */
internal class ReactivationInsertedHandler(private val viewModel: CheckoutViewModel,
                                           private val context: Context) : Function1<Long, Unit> {

    override fun invoke(insertedId: Long) {
        // The inserted id is unused; the row is looked up again through getCurrentSync.
        background(ReactivationCurrentCheckout(viewModel),
                   ReactivationCheckoutStarter(viewModel, context))
    }
}
