/*
 * No-argument callback that forwards a click to the fragment's onPaymentUpdateClick.
 */
package com.bratevex.core.fragment

class HomePaymentUpdateClickAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.onPaymentUpdateClick()
    }
}
