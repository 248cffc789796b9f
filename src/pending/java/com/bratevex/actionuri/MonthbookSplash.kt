/*
 * Opens the monthbook splash screen and finishes the calling activity; no query values are used.
 */
package com.bratevex.actionuri

import android.content.Intent
import android.net.Uri
import com.bratevex.activity.BratevexActivity
import com.bratevex.onboarding.MonthbookSplashActivity

class MonthbookSplash : ActionUri() {

    companion object

    /**
     * The empty body stores nothing from the URI.
     */
    override fun parseParameters(uri: Uri) {
    }

    // launch the monthbook splash screen
    override fun execute(activity: BratevexActivity, onComplete: (value: String) -> Unit) {
        super.execute(activity, onComplete)

        activity.startActivity(Intent(activity, MonthbookSplashActivity::class.java))
        activity.finish()
    }
}
