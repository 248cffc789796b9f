/*
 * Runs after the coupon is saved and asks for a new checkout price. The first price emission
 * reports success with null. If pricing fails, ClearCouponAndUpdate drops the coupon, saves again
 * and reports the error instead.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.repositories.observeOnce

internal class PromoCodePriceObserver(
    private val viewModel: CheckoutViewModel,
    private val owner: LifecycleOwner,
    private val checkoutType: CheckoutType,
    private val groupCheckout: GroupCheckout,
    private val completion: (String?) -> Unit) : (Int) -> Unit {
    override fun invoke(updatedRows: Int) {
        val checkoutPriceMediator = viewModel.checkoutPrice(
            owner,
            checkoutType,
            false,
            ClearCouponAndUpdate(groupCheckout, viewModel, completion))

        // observeOnce makes completion run for the first emission only.
        checkoutPriceMediator.observeOnce(owner, Observer {
            completion(null)
        })
    }
}
