/*
 * A zero-argument callback that continues the fragment's order flow after validation.
 */
package com.bratevex.fragment

internal class PostValidateOrderClick(private val fragment: CustomBookFragment) : () -> Unit {
    override fun invoke() { fragment.onOrderClickPostValidate() }
}
