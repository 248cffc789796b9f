/*
 * Puts the chosen product on the received group checkout and saves it through background, skipping
 * both when the checkout is null.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.products.Product
import com.bratevex.utils.extension.background

class SelectGroupCheckoutProductCallback(
    private val product: Product,
    private val model: CheckoutViewModel
) : (GroupCheckout?) -> Unit {

    override fun invoke(checkout: GroupCheckout?) {
        if (checkout == null) return

        // A product with the same id counts as already chosen, so nothing is changed or written.
        if (checkout.product.id == product.id) {
            return
        }

        checkout.product = product

        // If product's speeds are not variable catch up tip is no longer applicable.
        if (!product.isVariableShippingSpeed) {
            checkout.showCatchUpTip = false
        }

        background({
            model.groupCheckoutDao.update(checkout)
        })
    }
}
