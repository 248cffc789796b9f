/*
 * Handles the allstarcredit action. It opens the home screen with the all-stars extra set, closing
 * activities above an existing home screen, then finishes the current activity.
 */
package com.bratevex.actionuri

import android.content.Intent

import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.HomeActivity

open class AllStarCredit : ActionUri() {

    override fun execute(activity: BratevexActivity, onComplete: (String) -> Unit) {
        super.execute(activity, onComplete)

        val intent = Intent(activity, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("EXTRA_ALL_STARS", true)
        }
        activity.startActivity(intent)

        activity.finish()
    }
}
