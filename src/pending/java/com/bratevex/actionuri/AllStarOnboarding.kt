/*
 * Handles the allstaronboarding action. It reads personid and key from the uri, opens the
 * accept-referral screen with them as extras, then finishes the current activity.
 */
package com.bratevex.actionuri

import android.content.Intent
import android.net.Uri

import com.bratevex.activity.AcceptReferralActivity
import com.bratevex.activity.BratevexActivity

/**
allstaronboarding?personid={}&key={}
 */
class AllStarOnboarding : ActionUri() {
    private var personId: String? = null
    private var key: String? = null

    override fun parseParameters(uri: Uri) {
        // Either value is null when absent; the extras are still added, holding null.
        personId = uri.getQueryParameter("personid")
        key = uri.getQueryParameter("key")
    }

    override fun execute(activity: BratevexActivity, onComplete: (String) -> Unit) {
        super.execute(activity, onComplete)

        activity.startActivity(
            Intent(
                activity,
                AcceptReferralActivity::class.java
            ).apply {
                putExtra(
                    "EXTRA_PERSON_ID",
                    personId
                )
                putExtra(
                    "EXTRA_KEY",
                    key
                )
            })
        // Finishing after the start leaves the accept-referral screen in place of this one.
        activity.finish()
    }
}
