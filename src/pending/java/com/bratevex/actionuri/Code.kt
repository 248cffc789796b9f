/*
 * Forwards a code link to EnterCodeActivity with the code and whether to run it at once, then
 * closes the current activity.
 */
package com.bratevex.actionuri

import android.content.Intent
import android.net.Uri
import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.EnterCodeActivity

class Code : ActionUri() {

    private var codeParam: String = ""
    private var executeParam: Boolean = false

    override fun parseParameters(uri: Uri) {
        // A missing code is passed on as an empty string, and only an action of exactly execute
        // sets the flag; any other or absent action leaves it false.
        codeParam = uri.getQueryParameter("code") ?: ""
        val actionParam = uri.getQueryParameter("action")
        executeParam = "execute" == actionParam
    }

    override fun execute(activity: BratevexActivity, onComplete: (reason: String) -> Unit) {
        super.execute(activity, onComplete)
        val couponIntent = Intent(activity, EnterCodeActivity::class.java).apply {
            putExtra("EXTRA_COUPON_CODE", codeParam)
            putExtra("EXTRA_EXECUTE_CODE", executeParam)
        }
        activity.startActivity(couponIntent)
        activity.finish()
    }
}
