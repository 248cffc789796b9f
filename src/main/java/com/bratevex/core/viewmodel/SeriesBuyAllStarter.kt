/*
 * Runs after the series buy all insert and, unlike the reactivation and single starters, does not
 * read the checkout back before opening the activity.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import com.bratevex.core.checkout.activity.CheckoutActivity
import com.bratevex.core.checkout.common.CheckoutType

/**
 * Hide the progress and start the series buy all checkout activity.
 */
internal class SeriesBuyAllStarter(private val viewModel: CheckoutViewModel,
                                   private val context: Context) : Function1<Long, Unit> {

    /**
     * Fires for any inserted id; the value is not used.
     */
    override fun invoke(insertedId: Long) {
        viewModel.hideProgress()
        context.startActivity(CheckoutActivity.newIntent(context, CheckoutType.SERIES_BUY_ALL, false, false))
    }
}
