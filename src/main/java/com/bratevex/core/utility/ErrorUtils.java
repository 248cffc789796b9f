/*
 * Shows an alert dialog with a single button that only dismisses it, to display an error message.
 */
package com.bratevex.core.utility;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class ErrorUtils {

    public static void showErrorDialog(final Context context, final String message, final String positiveButtonText) {
        // A null or empty message shows nothing, so callers can pass optional error text directly.
        if (message != null && !message.isEmpty()) {
            new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, null)
                .show();
        }
    }

}
