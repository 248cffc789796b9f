/*
 * Generic factory for checkout step fragments. It creates the class reflectively, which needs a
 * public no-argument constructor, and writes the argument keys that CheckoutStepFragment reads in
 * onCreate.
 */
package com.bratevex.core.checkout.fragment

import android.os.Bundle
import com.bratevex.core.checkout.common.CheckoutType

open class CheckoutStepFragmentCompanion<T: CheckoutStepFragment>(private val intentClass: Class<T>) {
    fun newInstance(
		checkoutType: CheckoutType,
		isGift: Boolean = false,
		guestEnabled: Boolean = false,
	) : T {
        val fragment = intentClass.newInstance()
        fragment.arguments = Bundle().apply {
            putSerializable("ARG_CHECKOUT_TYPE", checkoutType)
			putBoolean("ARG_IS_GIFT", isGift)
			putBoolean("ARG_GUEST_ENABLED", guestEnabled)
        }
        return fragment
    }
}
