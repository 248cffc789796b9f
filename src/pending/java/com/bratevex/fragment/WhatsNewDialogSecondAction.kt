/*
 * Does the same steps as WhatsNewDialogFirstAction: it dismisses the dialog, hides the dialog
 * button and requests the group again.
 */
package com.bratevex.fragment

import android.widget.Button
import com.bratevex.R
import com.bratevex.extension.gone

internal class WhatsNewDialogSecondAction(private val fragment: CustomBookFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.dialog?.dismiss()
        val dialog = fragment.view?.findViewById<Button>(R.id.dialog)
        dialog?.gone()
        // Runs even when no dialog or view was present to dismiss or hide.
        fragment.requestGroup(fragment.groupId)
    }
}
