/*
 * Passes the uri's personid and key query parameters to AcceptReferralActivity as EXTRA_PERSON_ID
 * and EXTRA_KEY, then finishes the calling activity.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import android.net.Uri

import com.bratevex.core.activity.AcceptReferralActivity
import com.bratevex.core.activity.BratevexActivity

class AllStarOnboarding : ActionUri() {
    companion object {}

    private var personId: String? = null
    private var key: String? = null

    override fun parseParameters(uri: Uri) {
        // Names are read exactly as "personid" and "key"; Uri matches query keys case-sensitively.
        personId = uri.getQueryParameter("personid")
        key = uri.getQueryParameter("key")
    }

    override fun execute(
        activity: BratevexActivity,
        onComplete: (toast: String?) -> Unit
    ) {
        super.execute(activity, onComplete)
        val intent = Intent(activity, AcceptReferralActivity::class.java).apply {
            // A missing parameter is still put, as a null String extra.
            putExtra("EXTRA_PERSON_ID", personId)
            putExtra("EXTRA_KEY", key)
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
