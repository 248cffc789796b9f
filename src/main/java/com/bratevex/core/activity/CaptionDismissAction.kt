/*
 * Closes the caption dialog without saving: it hides the activity's loading view, then dismisses
 * the fragment's dialog and the fragment itself.
 */
package com.bratevex.core.activity

import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.utils.extension.gone


class CaptionDismissAction(private val activity: PageDetailsActivity, private val fragment: BreakfastDialogFragment) : Function0<Unit> {
    override fun invoke() {
        activity.binding.loading.gone()
        fragment.dialog?.dismiss()
        fragment.dismiss()
    }
}
