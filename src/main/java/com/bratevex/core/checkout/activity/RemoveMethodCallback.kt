/*
 * A callable that shows a long toast with the given message on the activity's UI thread and shows
 * nothing when the message is null.
 */
package com.bratevex.core.checkout.activity

import android.widget.Toast

private class RemoveMethodCallback(private val activity: ChoosePaymentMethodActivity) :
    (String?) -> Unit {
    override fun invoke(message: String?) {
        activity.runOnUiThread {
            message?.let { s ->
                Toast.makeText(
                    activity,
                    s,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
