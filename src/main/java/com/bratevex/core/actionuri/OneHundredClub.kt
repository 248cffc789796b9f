/*
 * Opens the one hundred club screen for an action URI and finishes the handling activity, without
 * reading any URI parameters.
 */
package com.bratevex.core.actionuri

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.onehundredclub.OneHundredClubActivity

class OneHundredClub : ActionUri() {
    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit) {
        super.execute(activity, onComplete)
        activity.startActivity(OneHundredClubActivity.newIntent(activity))
        activity.finish()
    }

    companion object
}
