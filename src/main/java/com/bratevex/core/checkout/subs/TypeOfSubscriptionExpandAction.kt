/*
 * Zero-argument action that always asks the supplied expand callback to expand the
 * type-of-subscription section.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.core.subs.SubOptionsViewModel

internal class TypeOfSubscriptionExpandAction(
    private val onExpandClick: (SubOptionsViewModel.SubOptionSection) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onExpandClick(SubOptionsViewModel.SubOptionSection.TYPE_OF_SUBSCRIPTION)
    }
}
