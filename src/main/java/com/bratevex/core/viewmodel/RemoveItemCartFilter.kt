package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.repositories.Resource

/**
 * True when the resource carries a cart
 */
object RemoveItemCartFilter : (Resource<ShoppingCart>?) -> Boolean {

    /**
     * False for a null resource or for one whose data is still null.
     */
    override fun invoke(resource: Resource<ShoppingCart>?): Boolean =
        resource?.data != null
}
