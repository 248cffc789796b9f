package com.bratevex.core.checkout.subs

import com.bratevex.core.subs.SubOptionsViewModel

/**
 * Callback that requests expansion of the cover type section.
 */
internal class CoverTypeExpandClick(
    private val onExpandClick: (SubOptionsViewModel.SubOptionSection) -> Unit
) : () -> Unit {
    /**
     * Always requests the cover type section; the callback decides what expanding does.
     */
    override fun invoke() {
        onExpandClick(SubOptionsViewModel.SubOptionSection.COVER_TYPE)
    }
}
