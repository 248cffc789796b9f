/*
 * Semantics block that sets testTagsAsResourceId to true, so UI tests can see test tags under this
 * node as resource ids.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal object AddressFormTags4_11_1 : (SemanticsPropertyReceiver) -> Unit {
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

}
