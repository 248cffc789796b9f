/*
 * Sets the given coupon on the current group checkout, or clears it when the coupon is null, then
 * saves it in the background and passes the result to PromoCodePriceObserver for repricing. A null
 * group checkout does nothing, and completion is then never called.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LifecycleOwner

import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.codes.CouponCode
import com.bratevex.utils.extension.background

internal class PromoCodeCheckoutHandler(
    private val couponCode: CouponCode?,
    private val viewModel: CheckoutViewModel,
    private val owner: LifecycleOwner,
    private val checkoutType: CheckoutType,
    private val completion: (String?) -> Unit) : (GroupCheckout?) -> Unit {

    override fun invoke(groupCheckout: GroupCheckout?) {
        if (groupCheckout != null) {
            if (couponCode != null) {
                groupCheckout.couponCode = couponCode
            } else {
                groupCheckout.couponCode = null
            }
            // The row count from the save is handed to PromoCodePriceObserver, so repricing
            // follows the save.
            background(UpdateGroupCheckoutAction(viewModel, groupCheckout),
                PromoCodePriceObserver(viewModel, owner, checkoutType, groupCheckout, completion))
        }
    }
}
