/*
 * Shows a validation error in an alert dialog whose OK button only closes it.
 */
package com.bratevex.core.editbook

import androidx.appcompat.app.AlertDialog
import com.bratevex.core.R

internal class ShowValidationErrorDialog(private val fragment: CustomBookFragment) : (String?, String?) -> Unit {
    override fun invoke(title: String?, message: String?) {
        // Nothing is shown when both title and message are null. If only one is given, the other
        // is passed on as null.
        if (title != null || message != null) {
            AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(fragment.app.ok(), null)
                .show()
        }
    }
}
