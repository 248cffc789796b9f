/*
 * Opens the home screen with EXTRA_SHOW_CREATE set to true and finishes the calling activity. It
 * reads no parameters from the URI.
 */
package com.bratevex.core.actionuri

import android.content.Intent

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.HomeActivity

class Create : ActionUri(){

    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit){
        super.execute(activity, onComplete)

        activity.run {
            startActivity(Intent(this, HomeActivity::class.java).apply {
                putExtra("EXTRA_SHOW_CREATE", true)
            })
        }
        activity.finish()
    }

    companion object
}
