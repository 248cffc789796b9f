/*
 * Keyboard action that clears focus from the current field and then hides the soft keyboard,
 * typically used for a final "done" input.
 */
package com.bratevex.core.checkout.activity

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ClearFocusHideKeyboardAction(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        // The controller is nullable, so with no keyboard controller only focus is cleared.
        keyboardController?.hide()
    }
}
