/*
 * Semantics block that turns on testTagsAsResourceId, exposing test tags in that subtree as
 * resource ids to UI test tools.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

private object TestTagsAsResourceId : (SemanticsPropertyReceiver) -> Unit {
  /**
   * Setting this property requires opting in to the experimental API.
   */
  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.testTagsAsResourceId = true
  }
}
