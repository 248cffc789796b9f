/*
 * For a loaded group checkout, asks the activity's SubsViewModel to fetch subscription info for
 * its group. It then marks the checkout's subscription as recent and saves it in the background.
 */
package com.bratevex.core.viewmodel

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.bratevex.core.subs.SubsViewModel
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.utils.extension.background

internal class MinisSubscriptionUpdate(private val context: Context,
                                      private val viewModel: CheckoutViewModel) : Function1<GroupCheckout?, Unit> {
    override fun invoke(checkout: GroupCheckout?) {
        checkout?.let {
            // The context must be a FragmentActivity or the cast throws. The provider is scoped to
            // that activity.
            ViewModelProvider(context as FragmentActivity).get(SubsViewModel::class.java).getSubscriptionInfo(it.group.id)
            // With no subscription, only the info request is made.
            it.subscription?.also { subscription ->
                subscription.recent = true
                background(MinisSubscriptionSave(viewModel, subscription))
            }
        }
    }
}
