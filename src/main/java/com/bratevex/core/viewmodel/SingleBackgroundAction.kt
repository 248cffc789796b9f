package com.bratevex.core.viewmodel

import android.content.Context
import com.bratevex.utils.extension.background

/**
 * Handle the background actions in the prepared block. (get checkout from database and start checkout activity.)
 */
internal class SingleBackgroundAction(private val viewModel: CheckoutViewModel,
                                      private val context: Context) : Function0<Unit> {

    /**
     * Reads the current checkout back from the DAO and starts checkout only if one is found.
     */
    override fun invoke() {
        background(SingleCurrentCheckout(viewModel),
                   SingleCheckoutStarter(viewModel, context))
    }
}
