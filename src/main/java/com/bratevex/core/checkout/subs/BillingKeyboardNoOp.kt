/*
 * A stateless keyboard-action handler; because it is an object, one instance is shared wherever it
 * is used.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.foundation.text.KeyboardActionScope

/** Intentionally empty keyboard action. */
private object BillingKeyboardNoOp : (KeyboardActionScope) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") scope: KeyboardActionScope) {
    }
}
