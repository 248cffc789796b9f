/*
 * Semantics block that exposes Compose test tags as resource IDs, so UI automation tools can find
 * nodes in this subtree.
 */
package com.bratevex.composestyles.components

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
private val LabeledTextFieldSemantics: (SemanticsPropertyReceiver.() -> Unit) = {
    testTagsAsResourceId = true
}
