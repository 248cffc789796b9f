/*
 * Last step of the single subscription chain: once SingleCurrentCheckout returns a row, it hides
 * the progress and opens the SUBS_SINGLE checkout activity.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import com.bratevex.core.checkout.activity.CheckoutActivity
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.models.room.model.checkout.GroupCheckout

/**
 * Start the checkout with single subscription updates.
 */
internal class SingleCheckoutStarter(private val viewModel: CheckoutViewModel,
                                     private val context: Context) : Function1<GroupCheckout?, Unit> {

    override fun invoke(checkout: GroupCheckout?) {
        // A null checkout skips both steps, leaving the progress shown.
        checkout?.let {
            viewModel.hideProgress()
            context.startActivity(CheckoutActivity.newIntent(context, CheckoutType.SUBS_SINGLE, false, false))
        }
    }
}
