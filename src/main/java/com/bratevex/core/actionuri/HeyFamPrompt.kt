/*
 * Opens the prompt screen built by HeyFamPromptActivity.newIntent, then finishes the activity that
 * handled the link.
 */
package com.bratevex.core.actionuri

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.heyfam.HeyFamPromptActivity

class HeyFamPrompt : ActionUri() {
    companion object {}

    override fun execute(activity: BratevexActivity, onComplete: (sudokuPath: String?) -> Unit) {
        super.execute(activity, onComplete)
        activity.startActivity(HeyFamPromptActivity.newIntent(activity))
        activity.finish()
    }
}
