/*
 * Maps a lazy-list index to the value key gives for the product at that index. An index outside
 * products throws.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.core.subs.NewCheckoutViewModel

class OrderSummaryKeys(
    val key: (NewCheckoutViewModel.ProductSummary) -> Any?,
    val products: List<NewCheckoutViewModel.ProductSummary>
) :
    (Int) -> Any? {
    operator override fun invoke(index: Int): Any? {
        return products[index].run(key)
    }
}
