/*
 * Sends the user to the home screen with notifications requested through an intent extra, then
 * finishes the calling activity.
 */
package com.bratevex.actionuri

import android.content.Intent
import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.HomeActivity

class Notify : ActionUri() {

    companion object

    // command to go to the notify sub menu
    override fun execute(activity: BratevexActivity, onComplete: (value: String) -> Unit) {
        super.execute(activity, onComplete)

        val i = Intent(activity, HomeActivity::class.java)
        i.putExtra("EXTRA_SHOW_NOTIFICATIONS", true)
        // The order of setting the extra and the flags does not matter; CLEAR_TOP closes
        // activities above a running home screen.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(i)
        activity.finish()
    }
}
