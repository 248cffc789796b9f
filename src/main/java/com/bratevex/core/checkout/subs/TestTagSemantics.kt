package com.bratevex.core.checkout.subs

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setTestTagsAsResourceId

/**
 * Sets test tags as resource IDs
 */
// Compose lambda
internal object TestTagSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Exposes Compose test tags as view resource IDs for UI automation tools.
        semantics.setTestTagsAsResourceId(true)
    }
}
