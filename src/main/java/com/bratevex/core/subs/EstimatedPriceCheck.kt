package com.bratevex.core.subs

import android.util.Log
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.utils.extension.launch
import kotlinx.coroutines.sync.withLock

internal class EstimatedPriceCheck(
    private val model: NewCheckoutViewModel,
    private val amount: Float
) : Function2<Int, PaymentMethod, Unit> {
    /**
     * Keeps the current checkout's price estimate in step with the server: it is stored when one
     * comes back, and cleared otherwise.
     */
    override fun invoke(currencyId: Int, paymentMethod: PaymentMethod) {
        model.launch {
            val estp = model.ordersRepo.getEstimatedPrice(paymentMethod.id, amount, currencyId)
            // The row is read and written back under the model's lock, so a method selected meanwhile is kept.
            model.checkoutRowLock.withLock {
            if (estp != null) {
                val checkout = model.groupCheckoutDao.currentAsync()
                // Without a current checkout this falls through to the clearing path below
                if (checkout != null) {
                    // Equal estimates skip the database write.
                    if (checkout.chargeEstimateModel != estp) {
                        checkout.chargeEstimateModel = estp
                        Log.d("ESTP", "242: ${checkout.chargeEstimateModel?.amount}")

                        model.groupCheckoutDao.insertAsync(checkout)
                    }
                    return@launch
                }
            }
            // Without a current checkout there is nothing to clear or save.
            val checkout = model.groupCheckoutDao.currentAsync() ?: return@launch
            checkout.chargeEstimateModel = null
            Log.d("ESTP", "242: ${checkout.chargeEstimateModel?.amount}")

            model.groupCheckoutDao.insertAsync(checkout)
        } }
    }
}
