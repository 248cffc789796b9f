/*
 * Restarts HomeActivity as the sole task, with extras set to show the cart and reload it.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import android.net.Uri
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.HomeActivity

class ReloadCart : ActionUri() {
    /**
     * This action takes nothing from the URI.
     */
    override fun parseParameters(uri: Uri) {
    }

    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit) {
        super.execute(activity, onComplete)

        Intent(activity, HomeActivity::class.java)
            .apply {
                putExtra("EXTRA_SHOW_CART", true)
                putExtra("EXTRA_RELOAD_CART", true)
                // CLEAR_TASK together with the new start leaves HomeActivity as the only activity
                // in the task.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            .also(activity::startActivity)
    }

    companion object
}
