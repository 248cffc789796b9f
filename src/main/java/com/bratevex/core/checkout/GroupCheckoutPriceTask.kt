package com.bratevex.core.checkout

import androidx.lifecycle.MutableLiveData
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.products.Pricing
import kotlinx.coroutines.CoroutineScope

/**
 * ## GroupCheckoutPriceTask
 * Coroutine body that requests the price of a [GroupCheckout].
 *
 * @property groupCheckout      The [GroupCheckout] to price.
 * @property model              The owning [BaseCheckoutViewModel]
 * @property checkoutType       The [CheckoutType] of the checkout
 * @property priceLiveData      A MutableLiveData of the resulting price for the cart in Pair<Float, Pricing>
 * @property errorCallback      A callback that receives error messages
 */
internal class GroupCheckoutPriceTask(
        private val groupCheckout: GroupCheckout,
        private val model: BaseCheckoutViewModel,
        private val checkoutType: CheckoutType,
        private val priceLiveData: MutableLiveData<Pair<Float, Pricing?>>,
        private val errorCallback: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * All pricing work is delegated to the model. The result goes to priceLiveData and errors go
     * to errorCallback, and neither is handled here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The argument order differs from the constructor's: checkoutType comes first and
        // groupCheckout last.
        model.getGroupCheckoutPrice(checkoutType, priceLiveData, errorCallback, groupCheckout)
    }
}
