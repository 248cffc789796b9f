/*
 * Opens the code-entry screen with a code and an execute flag taken from the URI, then finishes
 * the calling activity.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import android.net.Uri

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.EnterCodeActivity

class Code : ActionUri() {

    private var executeParam = false
    private var codeParam: String = ""

    companion object {}

    override fun parseParameters(uri: Uri) {
        // A missing code becomes the empty string, so the extra is always set.
        codeParam = uri.getQueryParameter("code")?:""
        // The flag is true only when action is exactly "execute". If action is missing or has any
        // other value, the flag is false.
        executeParam = "execute" == uri.getQueryParameter("action")
    }

    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit) {
        super.execute(activity, onComplete)

        activity.run {
            startActivity(Intent(this, EnterCodeActivity::class.java).apply {
                putExtra("EXTRA_COUPON_CODE", codeParam)
                putExtra("EXTRA_EXECUTE_CODE", executeParam)
            })
        }

        activity.finish()
    }
}
