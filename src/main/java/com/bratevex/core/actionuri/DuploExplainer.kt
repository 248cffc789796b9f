/*
 * Opens the product details screen for a key, or for a key built from a product name, and always
 * finishes the calling activity afterwards. parseParameters must run before execute, because
 * execute reads only the stored fields.
 */
package com.bratevex.core.actionuri

import android.net.Uri
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.duplo.DuploProductDetailsActivity

class DuploExplainer : ActionUri() {

    companion object {}

    private var keyParam: String? = null
    private var productParam: String? = null

    override fun parseParameters(uri: Uri) {
        keyParam = uri.getQueryParameter("key")
        productParam = uri.getQueryParameter("product")
    }

    override fun execute(activity: BratevexActivity, onComplete: OnActionUriExecuteCompleteBlock) {
        super.execute(activity, onComplete)

        var key: String? = keyParam
        val product = productParam

        if (key.isNullOrBlank()) {
            // A blank key falls back to the product, so ?product=photo gives the key
            // products.photo. With neither value set, nothing is started.
            key = if (product != null && product.trim().isNotEmpty()) "products.$product" else null
        }

        if (key != null) {
            activity.startActivity(DuploProductDetailsActivity.newIntent(activity, key))
        }
        activity.finish()
    }
}
