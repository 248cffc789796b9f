/*
 * Reads the isGuest flag from the URI and then restarts HomeActivity in a cleared task with
 * EXTRA_TRY_RESUME_CART set to true.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import android.net.Uri
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.HomeActivity

class SetPasswordSuccess : ActionUri() {
    private var isGuest: Boolean = false

    override fun parseParameters(uri: Uri) {
        // A missing or unparsable isGuest parameter leaves the flag false.
        isGuest = uri.getBooleanQueryParameter("isGuest", false)
    }

    /**
     * Unlike the other actions here, this one does not call super.execute and does not finish the
     * activity itself.
     */
    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit) {
        Intent(activity, HomeActivity::class.java)
            .apply {
                putExtra("EXTRA_TRY_RESUME_CART", true)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            .also(activity::startActivity)
    }

    companion object
}
