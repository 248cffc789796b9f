/*
 * Adapts a no-argument callback to the view model's continue call, passing a CartRedirect bound to
 * the same activity.
 */
package com.bratevex.core.checkout.giftsub

import androidx.appcompat.app.AppCompatActivity

internal class ContinueHandler(
    private val viewModel: GiftSubViewModel,
    private val activity: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        viewModel.onContinue(activity, CartRedirect(activity))
    }
}
