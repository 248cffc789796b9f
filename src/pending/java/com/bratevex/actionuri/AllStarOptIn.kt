package com.bratevex.actionuri

import android.content.Intent
import android.net.Uri

import com.bratevex.activity.AllStarsOptInActivity
import com.bratevex.activity.BratevexActivity

/**
allstaroptin
Possible parameter: "page" that takes an int for a page number to jump to
 */
class AllStarOptIn : ActionUri() {
    private var startPageString: String? = null

    override fun parseParameters(uri: Uri) {
        startPageString = uri.getQueryParameter("page")
    }

    override fun execute(activity: BratevexActivity, onComplete: (String) -> Unit) {
        super.execute(activity, onComplete)

        val intent = Intent(activity, AllStarsOptInActivity::class.java)
        // The extra is added only when "page" is present. A non-numeric value such as "two" is
        // ignored and the activity starts without the extra.
        startPageString?.toIntOrNull()?.let {
            intent.putExtra(
                "EXTRA_PAGE_NUMBER",
                it.toInt()
            )
        }

        activity.startActivity(intent)
        activity.finish()
    }
}
