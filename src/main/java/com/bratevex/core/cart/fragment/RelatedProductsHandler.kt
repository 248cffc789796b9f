/*
 * Adds a placeholder tuple for a cart item after first loading the properties of each related
 * product, then leaves the outer dispatch group. A nested group tracks the per-product fetches.
 * The tuple is added only in that group's notify block, so the outer leave waits for all of them.
 * With no related products, the tuple is added and the group left at once.
 */
package com.bratevex.core.cart.fragment

import com.bratevex.core.cart.fragment.CartFragment.CartItemTuple
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.products.ProductProperties

class RelatedProductsHandler(private val productProperties: ProductProperties, private val fragment: CartFragment, private val cartItemTuples: MutableList<CartItemTuple>, private val cartItem: ShoppingCartItem, private val dispatchGroup: DispatchGroup) : Function1<Boolean, Unit> {
override fun invoke(bundleFulfillDefault: Boolean) {

        val relatedProducts = productProperties.relatedProducts ?: emptyList()

        if (relatedProducts.isNotEmpty()) {

            // Fetch the properties of each related product one by one

            val relatedProductsGroup = DispatchGroup()
            val relatedProductsMap = HashMap<Long, ProductProperties>()

            relatedProducts.forEach { productId ->

                relatedProductsGroup.enter()
                // Null results are skipped, so the map can hold fewer entries than there are
                // related product ids.
                fragment.viewModel.getProductProperties(fragment, productId) { relatedProductProperties ->

                    if (relatedProductProperties != null) {
                        relatedProductsMap[productId] = relatedProductProperties
                    }

                    relatedProductsGroup.leave()
                }
            }

            relatedProductsGroup.notify {

                cartItemTuples.add(CartItemTuple(cartItem, null, null, null))
                dispatchGroup.leave()
            }
        } else {
            cartItemTuples.add(CartItemTuple(cartItem, null, null, null))
            dispatchGroup.leave()
        }
    }
}
