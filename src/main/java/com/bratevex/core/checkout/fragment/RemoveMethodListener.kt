/*
 * Shows a non-null error message as a long toast on the fragment's activity UI thread; it does
 * nothing when the fragment is detached.
 */
package com.bratevex.core.checkout.fragment

import android.widget.Toast

class RemoveMethodListener(private val fragment: PaymentMethodStepFragment) : (String?) -> Unit {

    override fun invoke(errorMessage: String?) {
        this.fragment.activity?.runOnUiThread {
            errorMessage?.let {
                Toast.makeText(this.fragment.activity, errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }
}
