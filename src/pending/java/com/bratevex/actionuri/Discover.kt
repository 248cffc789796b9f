/*
 * Sends the user to the home screen with the discover tab requested through an intent extra, then
 * finishes the calling activity.
 */
package com.bratevex.actionuri

import android.content.Intent
import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.HomeActivity

class Discover : ActionUri() {

    companion object

    // command to go to the discover tab
    override fun execute(activity: BratevexActivity, onComplete: (value: String) -> Unit) {
        super.execute(activity, onComplete)

        val i = Intent(activity, HomeActivity::class.java)
        // CLEAR_TOP closes any activities above a running home screen in the task.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        i.putExtra("EXTRA_SHOW_DISCOVER", true)
        activity.startActivity(i)
        activity.finish()
    }
}
