/*
 * Catches the back key before the input method sees it and notifies a listener that the soft
 * keyboard is being dismissed. The event is also passed through the view's own key dispatch and
 * then left unconsumed.
 */
package com.bratevex.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/*
 * Custom implementation to handle a user tapping on the 'back' button to dismiss the soft keyboard.
 */
public class KeyboardListeningEditText extends EditText {

    private KeyboardDismissListener mKeyboardDismissListener;

    public KeyboardListeningEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyboardDismissListener(KeyboardDismissListener keyboardDismissListener) {
        mKeyboardDismissListener = keyboardDismissListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only non-down events pass, so one back press notifies the listener once, on release, not
        // twice.
        if (event != null
                && event.getAction() != KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            this.dispatchKeyEvent(event);

            if (mKeyboardDismissListener != null) {
                mKeyboardDismissListener.onKeyboardDismiss();
            }

            // Returning false leaves the event unconsumed, so the input method still gets it and
            // closes the keyboard.
            return false;
        } else {
            return super.onKeyPreIme(keyCode, event);
        }
    }

    public interface KeyboardDismissListener {

        void onKeyboardDismiss();

    }
}
