/*
 * Starts HomeActivity with EXTRA_SHOW_CREATE set to true and finishes the current activity; the
 * link carries no parameters.
 */
package com.bratevex.actionuri

import android.content.Intent
import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.HomeActivity

class Create : ActionUri() {

    // No parameters

    override fun execute(activity: BratevexActivity, onComplete: (reason: String) -> Unit) {
        super.execute(activity, onComplete)
        val intent = Intent(activity, HomeActivity::class.java).apply {
            putExtra("EXTRA_SHOW_CREATE", true)
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
