package com.bratevex.core.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.products.Product
import com.bratevex.utils.extension.let

/**
 * Applies the chosen product to the group checkout's subscription order, if there is one.
 */
internal class SeriesReactivationProductPicker(
    private val groupCheckout: GroupCheckout,
    private val model: CheckoutViewModel,
    private val owner: LifecycleOwner
) : (Product) -> Unit {
    /**
     * The subscription id may be null while SelectSeriesReactivationProduct needs a Long; the
     * utils let extension decides what happens then.
     */
    override fun invoke(product: Product) {
        (groupCheckout.subscription?.id to product).let(SelectSeriesReactivationProduct(model, owner))
    }
}
