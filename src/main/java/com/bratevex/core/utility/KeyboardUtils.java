/*
 * Hides the soft keyboard for an activity and keeps it hidden for that window afterwards.
 */
package com.bratevex.core.utility;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void hideKeyboard(Activity activity, View... views) {
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        // The focused view's window token is used when one exists; the passed views are a fallback
        // only when nothing has focus, and if no views are given, nothing is hidden directly.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            for (View v : views) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }

        // This is applied in both cases so the keyboard does not reappear on its own when the
        // window regains focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
