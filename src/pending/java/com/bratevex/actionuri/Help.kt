/*
 * Logs a Home/Help analytics event, opens the support screen and then finishes the calling
 * activity, so the caller does not stay on the back stack.
 */
package com.bratevex.actionuri

import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.SupportActivity
import com.bratevex.utility.Analytics

class Help : ActionUri() {

    companion object

    // command to go to the help sub menu
    override fun execute(activity: BratevexActivity, onComplete: (value: String) -> Unit) {
        super.execute(activity, onComplete)
        Analytics.logEventWithScreen(activity, "Home", "Help")
        activity.startActivity(SupportActivity.newIntent(activity))
        activity.finish()
    }
}
