/*
 * Brings the home screen forward with CLEAR_TOP, then starts a fixed web page in a WebViewActivity
 * after it. Finally it finishes the activity that handled the link.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.WebViewActivity

class ForYou : ActionUri() {
    companion object {}

    override fun execute(activity: BratevexActivity, onComplete: (sudokuPath: String?) -> Unit) {
        super.execute(activity, onComplete)

        val intent = Intent(activity, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)

        activity.startActivity(WebViewActivity.newIntent(activity, "https://shop.example/foryou"))
        activity.finish()
    }
}
