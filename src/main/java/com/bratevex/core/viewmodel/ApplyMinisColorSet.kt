/*
 * Saves a cover color choice for a checkout's group through the subscriptions repository, then on
 * the UI thread asks SubsViewModel to reload that group's subscription info.
 */
package com.bratevex.core.viewmodel

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bratevex.core.subs.SubsViewModel
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.minis.CoverColorSequenceRequest

/**
 * context must be a FragmentActivity because it is cast to one; completion is only ever given
 * null.
 */
suspend fun applyMinisColorSet(
    model: CheckoutViewModel,
    checkout: GroupCheckout,
    colorId: Int,
    context: Context,
    completion: (error: String?) -> Unit
) {
    model.subsRepository.setCoverColorSequence(
        CoverColorSequenceRequest(checkout.group.id, colorId)
    )
    (context as Activity).runOnUiThread {
        (context as FragmentActivity).let {
            ViewModelProvider(it).get(SubsViewModel::class.java)
                .getSubscriptionInfo(checkout.group.id)
            completion(null)
        }
    }
}
