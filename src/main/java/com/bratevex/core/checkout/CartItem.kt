/*
 * Holds one cart entry; each of its four references may be null.
 */
package com.bratevex.core.checkout

import com.bratevex.models.room.model.cart.ShoppingCartGiftDetails
import com.bratevex.models.room.model.groups.Group

data class CartItem(val productId: Long?, val group: Group?, val bookId: String?, val giftDetails: ShoppingCartGiftDetails?)
