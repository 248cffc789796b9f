/*
 * Opens the support screen built by SupportActivity.newIntent, then finishes the activity that
 * handled the link.
 */
package com.bratevex.core.actionuri

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.SupportActivity

class Help : ActionUri() {
    companion object {}

    override fun execute(activity: BratevexActivity, onComplete: (sudokuPath: String?) -> Unit) {
        super.execute(activity, onComplete)
        activity.startActivity(SupportActivity.newIntent(activity))
        activity.finish()
    }
}
