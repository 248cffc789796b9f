/*
 * Passes an edit on only when its length is within maxChar, where null means no limit; with
 * maxChar 5, a six-character text is dropped.
 */
package com.bratevex.composestyles.components

private class CustomTextFieldOnValueChange(
    private val maxChar: Int?,
    private val onValueChange: ((String) -> Unit)?
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.length <= (maxChar ?: Int.MAX_VALUE)) onValueChange?.invoke(text)
    }
}
