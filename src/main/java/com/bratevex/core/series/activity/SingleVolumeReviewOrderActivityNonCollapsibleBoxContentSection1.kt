/*
 * Semantics block that exposes Compose test tags as Android resource ids, so UI test tools that
 * look nodes up by view id can find the tagged nodes.
 */
package com.bratevex.core.series.activity

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal object SingleVolumeReviewOrderActivityNonCollapsibleBoxContentSection1 :
    ((SemanticsPropertyReceiver) -> Unit) {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

}
