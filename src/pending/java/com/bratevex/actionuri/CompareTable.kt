/*
 * Reads nothing from the link; execute only starts ProductCompareActivity and then finishes the
 * current activity.
 */
package com.bratevex.actionuri

import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.ProductCompareActivity

class CompareTable : ActionUri() {

    // No parameters

    override fun execute(activity: BratevexActivity, onComplete: (reason: String) -> Unit) {
        super.execute(activity, onComplete)
        activity.startActivity(ProductCompareActivity.newIntent(activity))
        activity.finish()
    }
}
