/*
 * Handles the result of a group-title update. On failure it shows a toast and puts the previous
 * title back into the field. In both cases it then clears focus and hides the keyboard.
 */
package com.bratevex.core.editbook.compose

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

private class EditGroupTitleFieldFocusChange(
    private val context: Context,
    private val text: MutableState<TextFieldValue>,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val previousText: State<String>,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) {
            // Restore the previous title when the update failed
            Toast.makeText(context, "Failed to update group title", Toast.LENGTH_SHORT).show()
            // previousText is read when the failure arrives, and the new TextFieldValue puts the
            // cursor back at position zero.
            text.value = TextFieldValue(previousText.value)
        }

        focusManager.clearFocus()
        // keyboardController may be null, and then only focus is cleared.
        keyboardController?.hide()
    }
}
