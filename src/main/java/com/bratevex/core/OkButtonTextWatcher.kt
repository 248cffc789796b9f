package com.bratevex.core

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button

/**
 * Enables the OK button while the input text is not empty.
 */
internal class OkButtonTextWatcher(private val okButton: Button) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        if (s.isNotEmpty()) {

            // Only the last character is checked, so a newline typed mid-text is not seen.
            val keyListener = s.subSequence(s.length - 1, s.length).toString()

            if (keyListener.equals("\n", ignoreCase = true)) {
                //TODO: handle action - a trailing newline means Enter was pressed
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        // Any text enables the button, even whitespace only. Only empty text disables it.
        okButton.isEnabled = s.isNotEmpty()
    }
}
