/*
 * Semantics block that turns on testTagsAsResourceId for the node it is applied to.
 */
package com.bratevex.core.checkout.giftsub

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal object TestTagsAsResourceIdSemantics : (SemanticsPropertyReceiver) -> Unit {
  /**
   * Opt-in is required because this semantics property is experimental.
   */
  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.testTagsAsResourceId = true
  }
}
