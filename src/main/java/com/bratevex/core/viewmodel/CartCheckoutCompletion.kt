package com.bratevex.core.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.repositories.observeResourceOnce

class CartCheckoutCompletion(
    private val viewModel: CheckoutViewModel,
    private val owner: LifecycleOwner,
    private val checkoutActivity: Activity,
    private val completion: (CheckoutErrorViewData?) -> Unit
) : (ShoppingCart?) -> Unit {
    override fun invoke(cart: ShoppingCart?) {
        // The result of viewModel.items(true) goes to CartItemsLambda, together with
        // the cart (which may be null), the activity, the owner and the completion.
        viewModel.items(true).observeResourceOnce(owner) { resource ->
            resource.process(CartItemsLambda(
                cart = cart,
                model = viewModel,
                checkoutActivity = checkoutActivity,
                owner = owner,
                completion = completion
            ))
        }
    }
}
