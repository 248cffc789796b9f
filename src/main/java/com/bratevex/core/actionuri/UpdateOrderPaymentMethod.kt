/*
 * Loads the order named by the URI's orderId through OrderViewModel and opens
 * SubAddPaymentActivity for it, then finishes.
 */
package com.bratevex.core.actionuri

import android.net.Uri
import androidx.activity.viewModels
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.checkout.subs.SubAddPaymentActivity
import com.bratevex.core.viewmodel.OrderViewModel

class UpdateOrderPaymentMethod(
        private var orderId: Long? = null
) : ActionUri() {
    companion object {}

    override fun parseParameters(uri: Uri) {
        uri.getQueryParameter("orderId")?.let {
            orderId = it.toLong()
        }
    }

    override fun execute(activity: BratevexActivity, onComplete: (error: String?) -> Unit) {
        super.execute(activity, onComplete)

        val orderViewModel by activity.viewModels<OrderViewModel>()

        // With no orderId, execute starts nothing after super.execute.
        orderId?.let { orderId ->
            orderViewModel.getOrder(orderId, false) { order ->
                order?.let {
                    // A null order leaves the activity open, and this code never calls onComplete.
                    activity.startActivity(
                            SubAddPaymentActivity.newIntent(activity, it)
                    )
                    activity.finish()
                }
            }
        }
    }
}
