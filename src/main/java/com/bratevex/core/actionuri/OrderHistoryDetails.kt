/*
 * Reads group, order and shipment ids from the URI query, then, if all three pass nullIfInvalid,
 * asks OrderViewModel for the matching order. On success it opens the order history detail screen;
 * on failure it shows an error dialog. Both paths finish the activity. parseParameters must run
 * before execute, because execute reads only the fields it fills.
 */
package com.bratevex.core.actionuri

import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.orderhistory.activity.OrderHistoryActivity
import com.bratevex.core.viewmodel.OrderViewModel

class OrderHistoryDetails : ActionUri() {

    private var groupIdParam: Long? = null
    private var orderIdParam: Long? = null
    private var shipmentIdParam: Long? = null

    override fun parseParameters(uri: Uri) {
        // A missing parameter is stored as -1 rather than left null, so the later check depends on
        // what nullIfInvalid does with -1.
        groupIdParam = uri.getQueryParameter("groupid")?.toLong() ?: -1L
        orderIdParam = uri.getQueryParameter("orderid")?.toLong() ?: -1L
        shipmentIdParam = uri.getQueryParameter("shipmentid")?.toLong() ?: -1L
    }

    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit) {
        super.execute(activity, onComplete)
        val app = activity.app

        val groupId = groupIdParam?.nullIfInvalid()
        val orderId = orderIdParam?.nullIfInvalid()
        val shipmentId = shipmentIdParam?.nullIfInvalid()

        // If any id fails the check, nothing else runs here: no screen opens and the activity is
        // not finished.
        if (groupId != null && orderId != null && shipmentId != null) {
            activity.vm(OrderViewModel::class.java)
                .getOrderDetailsFromIds(groupId, orderId, shipmentId, { sortedOrder ->
                    activity.startActivity(OrderHistoryActivity.newIntentDetail(activity, sortedOrder))
                    // Finishing after the start removes this routing activity from the back stack.
                    activity.finish()
                }, {
                    // In the failure case the activity stays open until the user presses OK.
                    AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        .setTitle(app.str(R.string.order_history_details_title))
                        .setMessage(app.str(R.string.order_history_details_error))
                        .setPositiveButton(app.ok()) { _, _ ->
                            activity.finish()
                        }
                        .show()
                })
        }
    }

    companion object
}
