package com.bratevex.core

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.bratevex.core.utility.BreakfastDialogFragment

/**
 * Handles submission of dev commands when input into the command dialog.
 *
 * @property input The input text box.
 * @property activity The activity calling the dev command.
 * @property fragment The dev command dialog fragment.
 */
internal class SubmitDevCommandAction(private val input: EditText,
                                      private val activity: FragmentActivity,
                                      private val fragment: BreakfastDialogFragment) : () -> Unit {
    override fun invoke() {
        Bratevex.onDevCommandInput(input.text.toString(), activity)
        // The dialog closes only after the command call returns. If that call throws, the dialog
        // stays open.
        fragment.dismiss()
    }
}
