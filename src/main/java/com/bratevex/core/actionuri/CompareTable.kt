/*
 * Opens the product comparison screen and finishes the calling activity, without reading any
 * parameters from the URI.
 */
package com.bratevex.core.actionuri

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.ProductCompareActivity

class CompareTable : ActionUri() {

    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit){
        super.execute(activity, onComplete)

        activity.run {
            startActivity(ProductCompareActivity.newIntent(this))
        }
        activity.finish()
    }

    companion object
}
