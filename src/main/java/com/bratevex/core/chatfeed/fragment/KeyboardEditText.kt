/*
 * Lets a focused EditText tell one optional listener when a back-key release arrives before the
 * input method sees it, without consuming the key.
 */
package com.bratevex.core.chatfeed.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class KeyboardEditText : AppCompatEditText {
    interface Listener {
        fun keyboardDismissed(editText: KeyboardEditText)
    }

    /**
     * Renaming the setter on the JVM avoids a signature clash with setListener below.
     */
    @set:JvmName("setListenerValue")
    var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Notifies the listener when the back key closes the soft keyboard
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            listener?.keyboardDismissed(this)
        }
        // Returning super's result lets the input method still handle back.
        return super.onKeyPreIme(keyCode, event)
    }
}
