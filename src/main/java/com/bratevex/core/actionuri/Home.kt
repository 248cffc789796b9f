/*
 * Brings the home screen forward with CLEAR_TOP, which removes the activities above an existing
 * instance of it, then finishes the activity that handled the link.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.HomeActivity

class Home: ActionUri() {

    override fun execute(activity: BratevexActivity, onComplete: (sudokuPath: String?) -> Unit) {
        super.execute(activity, onComplete)
        val intent = Intent(activity, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
        activity.finish()
    }

    companion object

}
