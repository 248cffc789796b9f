/*
 * An AppCompatEditText that tells an optional listener when the Back key is released before the
 * input method handles it, which it treats as the keyboard being dismissed.
 */
package com.bratevex.chatfeed.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

class KeyboardEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    /**
     * When null, Back releases are still passed on, but no one is notified.
     */
    var listener: Listener? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Back released while the keyboard is up means the keyboard is being dismissed
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            listener?.keyboardDismissed(this)
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * The callback receives the field itself, so one listener can serve several fields.
     */
    interface Listener {
        fun keyboardDismissed(editText: KeyboardEditText)
    }
}
