/*
 * Semantics block that sets testTagsAsResourceId, so Compose test tags under the node it is
 * applied to are exposed as Android view resource IDs.
 */
package com.bratevex.core.checkout.activity

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal object ScreenTestTagsSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(it: SemanticsPropertyReceiver) {
        // The opt-in above is required because this property is marked experimental in Compose UI.
        it.testTagsAsResourceId = true
    }
}
