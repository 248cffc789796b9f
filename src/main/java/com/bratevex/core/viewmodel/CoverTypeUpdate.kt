/*
 * Sets the chosen cover type on a group checkout. It then runs CoverTypeCheckoutUpdate and
 * CoverTypeSeriesUpdate through background, and only the second of these receives the completion.
 */
package com.bratevex.core.viewmodel

import android.content.Context

import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.utils.extension.background

internal class CoverTypeUpdate(private val isHardcover: Boolean, private val viewModel: CheckoutViewModel,
                              private val completion: () -> Unit, private val context: Context) :
        Function1<GroupCheckout?, Unit> {
    override fun invoke(checkout: GroupCheckout?) {
        // On a null checkout nothing runs and the completion is never invoked.
        checkout?.let {
            it.isHardcover = isHardcover
            background(CoverTypeCheckoutUpdate(viewModel, it), CoverTypeSeriesUpdate(completion, viewModel, context))
        }
    }
}
