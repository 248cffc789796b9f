package com.bratevex.fragment

import com.bratevex.core.editbook.CustomBookFragment

internal class PostValidateOrderClick(private val fragment: CustomBookFragment) : () -> Unit {
    /**
     * Continues the order flow directly, without any title update.
     */
    override fun invoke() { fragment.onOrderClickPostValidate() }
}
