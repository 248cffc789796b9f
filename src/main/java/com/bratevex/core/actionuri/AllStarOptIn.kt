/*
 * Opens AllStarsOptInActivity, handing over the uri's "page" query parameter as an Int extra when
 * it parses as one, and finishes the calling activity.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import android.net.Uri

import com.bratevex.core.activity.AllStarsOptInActivity
import com.bratevex.core.activity.BratevexActivity

class AllStarOptIn : ActionUri() {
    companion object {}

    private var startPageString: String? = null

    override fun parseParameters(uri: Uri) {
        // Kept as a string here; the number check waits until execute.
        startPageString = uri.getQueryParameter("page")
    }

    override fun execute(
        activity: BratevexActivity,
        onComplete: (toast: String?) -> Unit
    ) {
        super.execute(activity, onComplete)
        val intent = Intent(activity, AllStarsOptInActivity::class.java)
        // A page of "2" becomes the Int 2 under EXTRA_PAGE_NUMBER.
        startPageString?.toIntOrNull()?.let {
            // A missing page sends no extra. A non-numeric page such as "two" sends no extra
            // either.
            intent.putExtra("EXTRA_PAGE_NUMBER", it)
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
