/*
 * Wraps a back callback so it can be passed where a no-argument function is expected.
 */
package com.bratevex.core.checkout.giftsub

private class GiftSubScrollerBackPressed(
    private val onBackPressed: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onBackPressed()
    }
}
