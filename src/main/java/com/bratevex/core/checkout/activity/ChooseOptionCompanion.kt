/*
 * Builds intents that open an option-picking activity, with the target activity class fixed per
 * subclass and the picker's context passed as extras.
 */
package com.bratevex.core.checkout.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.bratevex.core.checkout.common.CheckoutType

open class ChooseOptionCompanion<O>(private val intentClass: Class<*>) where O : Parcelable {

    fun newIntent(
        context: Context,
        selectedOption: O? = null,
        checkoutType: CheckoutType = CheckoutType.NONE,
        orderId: Long? = null,
        cartId: Long? = null
    ): Intent {
        return Intent(context, intentClass).apply {
            // A null option adds no extra at all, while the order and cart ids are put even when
            // null.
            selectedOption?.let {
                putExtra("EXTRA_SELECTED_OPTION", it)
            }
            putExtra("EXTRA_CHECKOUT_TYPE", checkoutType)
            putExtra("EXTRA_ORDER_ID", orderId)
            putExtra("EXTRA_CART_ID", cartId)
        }
    }
}
