/*
 * Runs once the Google Pay steps are done: it hides the loading view, shows an error dialog if any
 * step failed, and starts cart checkout if none did.
 */
package com.bratevex.core.cart.fragment

import androidx.appcompat.app.AlertDialog
import com.bratevex.core.R
import com.bratevex.utils.extension.gone

import java.util.ArrayList

import kotlin.jvm.internal.Ref

internal class PaymentDataCompletionAction constructor(
        private val fragment: CartFragment,
        private val callResponses: ArrayList<Boolean>,
        private val showError: Ref.BooleanRef
) : () -> Unit {

    override fun invoke() {
        fragment.binding?.loading?.gone()

        // A single false among the collected step results counts as failure, and an empty list
        // counts as success.
        if (callResponses.contains(false)) {
            // PaymentDataResultHandler clears this flag when a step reports failure, so that case
            // ends with no dialog here.
            if (showError.element) {
                fragment.context?.let {
                    AlertDialog
                            .Builder(it, R.style.AlertDialogTheme)
                            .setMessage(fragment.app.str(R.string.order_activity_google_pay_error))
                            .setPositiveButton(fragment.app.ok(), null)
                            .show()
                }
            }
        } else {
            fragment.context?.let {
                // This is set before checkout starts, and without a context neither this nor
                // checkout happens.
                fragment.preventReloading = true
                fragment.viewModel.startCartCheckout(it, fragment)
            }
        }
    }
}
