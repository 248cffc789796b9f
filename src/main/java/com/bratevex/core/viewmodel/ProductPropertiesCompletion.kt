/*
 * Function object that forwards the received product properties unchanged to the wrapped
 * completion, so it can be passed where a function type is expected.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.products.ProductProperties

internal class ProductPropertiesCompletion(private val completion: (ProductProperties) -> Unit) :
    (ProductProperties) -> Unit {
    override fun invoke(productProperties: ProductProperties) {
        completion(productProperties)
    }
}
