/*
 * Decides how checkout continues after the new GroupCheckout row is inserted; the inserted id is
 * never read. If the selected product has variable shipping speed, a price is requested for the
 * first product without it and SeriesPriceCallback takes over. Otherwise the current row is read
 * and passed to SeriesCheckoutReady.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import android.util.Log
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.products.Products
import com.bratevex.utils.extension.background

class SeriesProductSelected(
    private val selectedProduct: Product,
    private val model: CheckoutViewModel,
    private val products: List<Product>,
    private val context: Context,
    private val additionalSubscription: Boolean,
    private val group: Group
) : (Long) -> Unit {

    override fun invoke(insertedId: Long) {
        if (selectedProduct.isVariableShippingSpeed) {
            // If every product has variable shipping speed, this is null: no request is sent, and
            // progress is not hidden.
            val product = products.firstOrNull { !it.isVariableShippingSpeed }

            product?.let {
                // Only the product id, the group id and model.loyaltyFlowId are filled in; every
                // other request field is null.
                val productRequest = Products(it.id, group.id, null, null, null, null, null, null, null, null, null, model.loyaltyFlowId, null)
                Log.d("PRICE AUDIT", "4")
                model.productsClient.getPrice(productRequest)
                    .enqueue(SeriesPriceCallback(model, context, additionalSubscription))
            }
        } else {
            model.hideProgress()
            background(
                SeriesCheckoutQuery(model),
                SeriesCheckoutReady(model, context, additionalSubscription)
            )
        }
    }
}
