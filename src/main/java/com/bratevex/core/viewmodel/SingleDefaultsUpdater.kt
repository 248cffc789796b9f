package com.bratevex.core.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.checkout.common.CheckoutType

/**
 * Handle the result of the checkout row insertion. (update the checkout with defaults.)
 */
internal class SingleDefaultsUpdater(private val viewModel: CheckoutViewModel,
                                     private val owner: LifecycleOwner,
                                     private val context: Context) : Function1<Long, Unit> {

    /**
     * The inserted id is unused; updateDefaults receives the SUBS_SINGLE type and
     * SingleBackgroundAction, which reads the checkout back and opens it.
     */
    override fun invoke(insertedId: Long) {
        viewModel.updateDefaults(owner, CheckoutType.SUBS_SINGLE, SingleBackgroundAction(viewModel, context))
    }
}
