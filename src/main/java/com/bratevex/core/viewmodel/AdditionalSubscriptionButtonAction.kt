package com.bratevex.core.viewmodel

import android.app.Activity
import android.content.Context

/**
 * The "add a subscription" button of the subscription settings rows. The settings screen returns
 * RESULT_OK to the subscription hub, which then runs its additional-subscription confirmation.
 */
internal class AdditionalSubscriptionButtonAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        (context as? Activity)?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }
}
