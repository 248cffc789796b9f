/*
 * Builds the cart's row adapter from the cart and the fragment's rows, prices and view model. It
 * stores the adapter on the fragment and attaches it to the recycler view with a vertical linear
 * layout.
 */
package com.bratevex.core.cart.fragment

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.cart.adapter.CartRowAdapter
import com.bratevex.models.room.model.cart.ShoppingCart

class CartRowsBuilder(private val fragment: CartFragment) : Function3<ShoppingCart, FragmentActivity, FragmentManager, Unit> {
override fun invoke(localCart: ShoppingCart, localContext: FragmentActivity, localFragmentManager: FragmentManager) {

        // The adapter is stored on the fragment even when binding is null. The removal callback
        // stages the item on the fragment, and the trailing callback does nothing.
        fragment.rowAdapter = CartRowAdapter(
            localContext,
            localCart,
            fragment.rows,
            fragment.app,
            fragment.prices,
            fragment.viewModel,
            fragment,
            localFragmentManager,
            { item ->
            fragment.stageCartItemForRemoval(item)
        }) {

        }

        fragment.binding?.recyclerView?.layoutManager = LinearLayoutManager(fragment.activity)
        fragment.binding?.recyclerView?.adapter = fragment.rowAdapter
    }
}
