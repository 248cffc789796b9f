/*
 * Sets up EditText behaviour. afterTextChanged forwards the finished text to a lambda through a
 * TextWatcher whose other two hooks do nothing. showKeyboard focuses the field and asks the input
 * method service to show the soft keyboard.
 */
package com.bratevex.utils.extension

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        private var inCallback = false

        override fun afterTextChanged(editable: Editable?) {
            // Ignoring nested calls while the callback runs stops edits made inside the callback
            // from firing afterTextChanged again and looping.
            if (inCallback) return
            inCallback = true
            // A null Editable is passed on as an empty string, so the callback always receives a
            // non-null String.
            afterTextChanged.invoke(editable?.toString() ?: "")
            inCallback = false
        }

        override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        }

    })
}

fun EditText.showKeyboard() {
    // The block runs later through the view's message queue, not during the showKeyboard call
    // itself.
    post {
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
