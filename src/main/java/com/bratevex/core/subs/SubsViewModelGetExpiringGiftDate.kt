/*
 * Builds a callback that writes the next payment month into a caller-supplied reference. It does
 * so for single-book gifts when no payment method is on file and that payment is within ten days.
 * The reference is left unchanged otherwise.
 */
package com.bratevex.core.subs

import com.bratevex.models.room.model.gifts.SubscriptionGift
import com.bratevex.models.room.model.minis.SubscriptionInfo
import com.bratevex.utils.extension.toDate
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref

fun SubsViewModel.getExpiringGiftDate(debugBanner: Boolean, giftDateString: Ref.ObjectRef<String?>): (SubscriptionGift, SubscriptionInfo) -> Unit = { gift: SubscriptionGift, subInfo: SubscriptionInfo ->
    if (gift.quantity == 1 || debugBanner) { //for 1 book gifts
        if (subscription == null || subscription?.paymentMethod == null || debugBanner) { // no payment info on file
            if (subInfo.subNextPayment != null) {
                val nextDate = subInfo.subNextPayment!!.toDate()
                if (nextDate != null) {
                    val now = java.util.Date()
                    // ten days from now
                    val limit = java.util.Date(now.time + 864000000L)
                    // Debug mode compares now plus 100 ms instead, which is always inside the
                    // limit, so any parsable next payment date is formatted.
                    if ((if (debugBanner) java.util.Date(now.time + 100L) else nextDate).before(limit)) {
                        giftDateString.element = SimpleDateFormat("MMM yyyy").format(nextDate.time)
                    }
                }
            }
        }
    }
}
