/*
 * Opens HomeActivity with EXTRA_ALL_STARS set, then finishes the calling activity. CLEAR_TOP
 * closes any activities above an existing HomeActivity in the task instead of stacking a new one
 * on top.
 */
package com.bratevex.core.actionuri

import android.content.Intent

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.HomeActivity

open class AllStarCredit : ActionUri() {
    companion object {}

    override fun execute(
        activity: BratevexActivity,
        onComplete: (toast: String?) -> Unit
    ) {
        super.execute(activity, onComplete)
        val intent = Intent(activity, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("EXTRA_ALL_STARS", true)
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
