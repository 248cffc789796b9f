/*
 * Opens the accessories screen for the accessories action, passing the uri's optional sku, then
 * finishes the current activity.
 */
package com.bratevex.actionuri

import android.net.Uri

import com.bratevex.accessories.activity.AccessoriesActivity
import com.bratevex.activity.BratevexActivity

class Accessories : ActionUri() {
    private var sku: String? = null

    override fun parseParameters(uri: Uri) {
        // Null when the uri has no sku parameter; execute passes that null on unchanged.
        sku = uri.getQueryParameter("sku")
    }

    override fun execute(activity: BratevexActivity, onComplete: (String) -> Unit) {
        super.execute(activity, onComplete)

        activity.startActivity(
            AccessoriesActivity.newIntent(
                activity,
                sku
            )
        )
        activity.finish()
    }
}
