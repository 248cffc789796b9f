/*
 * Returns to the home screen with CLEAR_TOP and an extra asking it to show Discover, then finishes
 * the activity that handled the link.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.HomeActivity

class Discover : ActionUri() {
    companion object {}

    override fun execute(activity: BratevexActivity, onComplete: (sudokuPath: String?) -> Unit) {
        super.execute(activity, onComplete)

        val intent = Intent(activity, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("EXTRA_SHOW_DISCOVER", true)
        activity.startActivity(intent)
        activity.finish()
    }
}
