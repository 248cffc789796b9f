/*
 * Records one Google Pay step result in the shared list. On success it chains the address and
 * payment-method steps through CartFragment.handleAddressAndPaymentMethod, and on failure it turns
 * off the error dialog that PaymentDataCompletionAction would show.
 */
package com.bratevex.core.cart.fragment

import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.payment.GooglePaymentData

import java.util.ArrayList

import kotlin.jvm.internal.Ref

internal class PaymentDataResultHandler constructor(
        private val callResponses: ArrayList<Boolean>,
        private val showError: Ref.BooleanRef,
        private val dispatchGroup: DispatchGroup,
        private val fragment: CartFragment,
        private val data: GooglePaymentData
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        // Every result is added, even a failure, so that PaymentDataCompletionAction can find a
        // false entry.
        callResponses.add(success)

        if (success) {
            CartFragment.handleAddressAndPaymentMethod(
                    dispatchGroup,
                    fragment,
                    data,
                    callResponses
            )
        } else {
            showError.element = false
        }
        // This runs in both branches, after the follow-up call on success, so each invocation
        // leaves the group exactly once.
        dispatchGroup.leave()
    }
}
