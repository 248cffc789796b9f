/*
 * Reacts to a loaded GroupCheckout by opening the series checkout screen, and does nothing when
 * the checkout is null. For an additional subscription it first clears the shipping address and
 * option, saves the checkout in the background, and requests the series price. It then opens the
 * screen after the price LiveData emits once. In every other case it opens the screen right away.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bratevex.core.checkout.activity.CheckoutActivity
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.repositories.observeOnce
import com.bratevex.utils.extension.background

class SeriesCheckoutHandler(
    private val model: CheckoutViewModel,
    private val additionalSubscription: Boolean,
    private val owner: LifecycleOwner,
    private val context: Context
) : (GroupCheckout?) -> Unit {
    override fun invoke(checkout: GroupCheckout?) {
        checkout?.apply {
            // Hide our spinner
            model.hideProgress()
            // The cleared fields are saved before the price is requested, because checkoutPrice is
            // only called in background's completion block after the update has run.
            if (additionalSubscription) {
                // NULL out some fields
                shippingAddress = null
                shippingOption = null
                background({ model.groupCheckoutDao.update(this) }) {
                    // Request the series checkout price
                    val data = model.checkoutPrice(owner, CheckoutType.SERIES, false)
                    // Observe the LiveData once to wait for the price.
                    data.observeOnce(owner,
                        Observer {
                            // Start the CheckoutActivity afterwards to allow the user to finish their
                            // subscription
                            startCheckoutActivity(context, false)
                        }
                    )
                }
            } else {
                // startAtLogin is true if either the address or the payment method is missing. For
                // example, a saved address with no payment method still starts at login.
                startCheckoutActivity(
                    context,
                    shippingAddress == null || paymentMethod == null
                )
            }
        }
    }

    private fun startCheckoutActivity(context: Context, startAtLogin: Boolean) {
        val intent =
            CheckoutActivity.newIntent(context, CheckoutType.SERIES, startAtLogin, true)
        context.startActivity(intent)
    }
}
