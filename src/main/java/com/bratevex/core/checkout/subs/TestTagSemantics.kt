/*
 * A semantics block that turns on testTagsAsResourceId, so test tags in that subtree are exposed
 * as view resource ids to UI automation tools.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Sets test tags as resource IDs
 */
// Compose lambda
internal object TestTagSemantics : (SemanticsPropertyReceiver) -> Unit {
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }
}
