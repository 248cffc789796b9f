/*
 * Keyboard action that moves focus to the field to the right, for inputs placed side by side in a
 * row.
 */
package com.bratevex.core.checkout.activity

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class MoveFocusRightAction(
    private val focusManager: FocusManager
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        // If no focusable element lies to the right, moveFocus leaves focus unchanged.
        focusManager.moveFocus(FocusDirection.Right)
    }

}
