/*
 * Shows an alert with the given title, message and a button that only dismisses it.
 */
package com.bratevex.fragment

import androidx.appcompat.app.AlertDialog

internal class OrderErrorDialog(private val fragment: CustomBookFragment) : (String?, String?) -> Unit {

    override fun invoke(title: String?, message: String?) {
        // No dialog appears when both are null. If only one is null, it is passed through
        // unchanged.
        if (title != null || message != null) {
            AlertDialog.Builder(fragment.requireContext())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(fragment.app.ok(), null).show()
        }
    }
}
