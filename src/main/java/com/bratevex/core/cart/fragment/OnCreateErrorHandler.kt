/*
 * On a load error, hides the checkout button and shows the empty view, and leaves the error text
 * unused.
 */
package com.bratevex.core.cart.fragment

import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible

internal class OnCreateErrorHandler constructor(
        private val fragment: CartFragment,
) : (String) -> Unit {

    override fun invoke(error: String) {
        fragment.binding?.checkoutButton?.gone()
        fragment.binding?.empty?.visible()
    }
}
