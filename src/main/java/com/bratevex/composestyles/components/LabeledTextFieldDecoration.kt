/*
 * Wraps a labeled text field's input: a full-width, top-aligned row shows the placeholder in theme
 * colors and typography until text is non-empty, then the input content follows.
 */
package com.bratevex.composestyles.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bratevex.composestyles.theme.BreakfastTheme

private class LabeledTextFieldDecoration(
    private val text: String,
    private val placeholderText: String,
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The check uses the text given at construction, so a new instance with the current
            // value is needed for each update.
            if (text.isEmpty()) {
                Text(
                    text = placeholderText,
                    color = BreakfastTheme.colors.textPlaceholder,
                    style = BreakfastTheme.typography.circular.callout
                )
            }
        }
        // Sits outside the Row, so its placement comes from whatever layout invokes this
        // decoration.
        innerTextField()
    }
}
