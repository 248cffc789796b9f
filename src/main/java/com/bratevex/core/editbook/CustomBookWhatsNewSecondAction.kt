/*
 * Closes the fragment's dialog, hides the upgrade designs button when a view is present, and
 * requests the fragment's group again.
 */
package com.bratevex.core.editbook

import android.widget.Button
import com.bratevex.core.R
import com.bratevex.utils.extension.gone

class CustomBookWhatsNewSecondAction(
    private val fragment: CustomBookFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dialog?.dismiss()
        fragment.view?.findViewById<Button>(R.id.upgradeNewDesigns)?.gone()
        fragment.requestGroup(fragment.groupId)
    }
}
