/*
 * Callbacks for the three outcomes of payment processing.
 */
package com.bratevex.core.checkout.activity

interface PaymentProcessingActions {
    fun onSucceed()
    fun onFailure()
    fun onTimeout()
}
