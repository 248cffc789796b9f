/*
 * Keyboard action that moves focus to the next field below, letting the IME action advance through
 * vertically stacked inputs.
 */
package com.bratevex.core.checkout.activity

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class MoveFocusDownAction(
    private val focusManager: FocusManager
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        // If no focusable element lies below, moveFocus leaves focus unchanged.
        focusManager.moveFocus(FocusDirection.Down)
    }

}
