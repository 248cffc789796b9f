/*
 * Function object that forwards a tapped options section to the options view model's expand
 * handler.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.core.subs.SubOptionsViewModel

internal class ExpandClickHandler(
    private val viewModel: SubOptionsViewModel,
) : (SubOptionsViewModel.SubOptionSection) -> Unit {
    override fun invoke(it: SubOptionsViewModel.SubOptionSection) {
        viewModel.onExpandClick(it)
    }
}
