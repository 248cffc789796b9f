/*
 * Sends a notification action URI to the home screen with its notifications extra set, then
 * finishes the current activity.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.HomeActivity

class Notify : ActionUri() {
    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit) {
        super.execute(activity, onComplete)
        val intent = Intent(activity, HomeActivity::class.java).apply {
            putExtra("EXTRA_SHOW_NOTIFICATIONS", true)
            // Removes any activities above an existing HomeActivity in the task.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        activity.startActivity(intent)
        activity.finish()
    }

    companion object
}
