package com.bratevex.core

import android.util.Log

internal object DeletePaymentMethodLogger : (String) -> Unit {
    override fun invoke(paymentMethod: String) {
        // This only writes an error-level log under the "Bratevex" tag.
        Log.e("Bratevex", "delete payment method: $paymentMethod")
    }
}
