/*
 * Looks up a book and its cover bundle for one cart item in a group and appends them as a tuple to
 * the shared list.
 */
package com.bratevex.core.cart.fragment

import com.bratevex.core.cart.fragment.CartFragment.CartItemTuple
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.groups.Group

class BookLookupHandler(private val dispatchGroup: DispatchGroup, private val fragment: CartFragment, private val cartItemTuples: MutableList<CartItemTuple>, private val cartItem: ShoppingCartItem) : Function2<Group, String, Unit> {
override fun invoke(group: Group, bookId: String) {

        // The group is entered here and left only in the callback, after the add, so it stays open
        // until this tuple is in the list.
        dispatchGroup.enter()

        fragment.viewModel.getBookAndCoverBundle(fragment, group.id, bookId, { book, coverBundle ->

            cartItemTuples.add(CartItemTuple(cartItem, book, coverBundle, null))
            dispatchGroup.leave()
        })
    }
}
