/*
 * Returns to the home screen with no extras and then finishes the calling activity.
 */
package com.bratevex.actionuri

import android.content.Intent
import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.HomeActivity

class Home : ActionUri() {

    companion object

    // command to go to the home tab
    override fun execute(activity: BratevexActivity, onComplete: (value: String) -> Unit) {
        super.execute(activity, onComplete)

        val i = Intent(activity, HomeActivity::class.java)
        // CLEAR_TOP closes activities above a running home screen instead of adding another one.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(i)
        activity.finish()
    }
}
