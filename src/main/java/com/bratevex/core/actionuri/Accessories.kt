/*
 * Action URI that reads an optional sku query parameter, opens the accessories screen with it and
 * finishes the current activity.
 */
package com.bratevex.core.actionuri

import android.net.Uri

import com.bratevex.core.accessories.activity.AccessoriesActivity
import com.bratevex.core.activity.BratevexActivity

class Accessories : ActionUri() {

    companion object {}

    private var sku: String? = null

    override fun parseParameters(uri: Uri) {
        // Null when the URI has no sku parameter.
        sku = uri.getQueryParameter("sku")
    }

    override fun execute(activity: BratevexActivity, onComplete: OnActionUriExecuteCompleteBlock) {
        super.execute(activity, onComplete)

        activity.startActivity(AccessoriesActivity.newIntent(activity, sku))
        activity.finish()
    }
}
