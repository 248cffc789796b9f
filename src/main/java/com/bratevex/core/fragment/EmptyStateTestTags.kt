package com.bratevex.core.fragment

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Singleton `Modifier.semantics` lambda — the receiver marker for
 * [testTagsAsResourceId] doesn't depend on captured state, so the lambda
 * compiles to a static field instead of allocating per-instance.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal object EmptyStateTestTags : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Exposes test tags as resource IDs across this node's subtree, so UI Automator tests can find
     * them by ID.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }
}
