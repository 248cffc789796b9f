/*
 * Saves the chosen product onto the order through the orders client, then selects the same product
 * for the group checkout.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bratevex.models.room.model.orders.OrderProduct
import com.bratevex.models.room.model.products.Product
import com.bratevex.repositories.observeOnce

/**
 * Updates the order with the selected product, then selects that product for the group checkout.
 */
internal class SelectSeriesReactivationProduct(
    private val model: CheckoutViewModel,
    private val owner: LifecycleOwner
) : (Long, Product) -> Unit {
    override fun invoke(orderId: Long, selectedProduct: Product) {
        val orderProduct = OrderProduct(orderId, selectedProduct.id)
        // Selection runs inside the observer, so it waits for the update to emit; the emitted
        // value is ignored.
        model.ordersClient.updateProduct(orderProduct).observeOnce(owner, Observer {
            model.selectGroupCheckoutProduct(selectedProduct)
        })
    }
}
