/*
 * After a series checkout, resets the task to the home screen, opens the order confirmation on top
 * with the checkout's payment, address, price and group, and closes the checkout screen.
 */
package com.bratevex.core.viewmodel

import android.app.Activity
import android.content.Intent
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.confirmation.activity.OrderConfirmationActivity
import com.bratevex.models.room.model.checkout.GroupCheckout

class SeriesCheckoutCallback(private val checkoutActivity: Activity) : (GroupCheckout, Long, Boolean) -> Unit {

    override fun invoke(groupCheckout: GroupCheckout, seriesId: Long, isSeries: Boolean) {
        val homeIntent = Intent(checkoutActivity, HomeActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the task so Home becomes its root, and going back from
        // the confirmation then lands on Home rather than checkout.
        homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        checkoutActivity.startActivity(homeIntent)

        val group = groupCheckout.group
        // isSeries is passed as isFirstOrder, and the shipping option comes from the price, so it
        // is null whenever no price is set.
        checkoutActivity.startActivity(
            OrderConfirmationActivity.newIntent(
                context = checkoutActivity,
                masterOrderId = seriesId,
                isFirstOrder = isSeries,
                paymentMethod = groupCheckout.paymentMethod,
                shippingAddress = groupCheckout.shippingAddress,
                shippingOption = groupCheckout.price?.calculatedShippingOption,
                price = groupCheckout.price,
                shareTheLoveGoGroup = group
            )
        )
        checkoutActivity.finish()
    }
}
