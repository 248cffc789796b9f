/*
 * Copies the chosen method's actual shipping option onto the received group checkout and saves it
 * through background; a null checkout is ignored.
 */
package com.bratevex.core.viewmodel

import com.bratevex.core.checkout.common.GroupShippingMethod
import com.bratevex.core.checkout.common.ShippingMethod
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.utils.extension.background

class SelectShippingMethodCallback(
    private val shippingMethod: ShippingMethod,
    private val model: CheckoutViewModel
) : (GroupCheckout?) -> Unit {

    override fun invoke(checkout: GroupCheckout?) {
        if (checkout == null) return
        // The method must be a GroupShippingMethod; any other kind throws ClassCastException here.
        checkout.shippingOption = (shippingMethod as GroupShippingMethod).actual
        background({
            model.groupCheckoutDao.update(checkout)
        })
    }
}
