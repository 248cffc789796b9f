/*
 * Forwards the new text only if its length is at most maxChar, with null meaning unlimited; with
 * maxChar 3, "abcd" never reaches the callback.
 */
package com.bratevex.composestyles.components

private class LabeledTextFieldOnValueChange(
    private val maxChar: Int?,
    private val onValueChange: ((String) -> Unit)?
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.length <= (maxChar ?: Int.MAX_VALUE)) onValueChange?.invoke(text)
    }
}
