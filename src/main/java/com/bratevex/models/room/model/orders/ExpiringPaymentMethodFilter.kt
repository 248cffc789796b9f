package com.bratevex.models.room.model.orders

import androidx.lifecycle.MutableLiveData
import com.bratevex.core.extension.daysTill
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.utils.extension.toDate
import java.util.Date

/**
 * If any payment method expires within 30 days, the last such PaymentMethod is set.
 * If none does, a PaymentMethod will not be set.
 */
internal class ExpiringPaymentMethodFilter(private val rPaymentMethod: MutableLiveData<PaymentMethod?>) : (List<PaymentMethod>) -> Unit  {
    /**
     * Each match overwrites the value, so the last qualifying method in list order wins; methods
     * without a parsable expiration date are skipped.
     */
    override fun invoke(methodsList: List<PaymentMethod>) {
        methodsList.forEach {
            it.stripeCardExpirationDate?.toDate()?.let { expDate ->
                if (Date().daysTill(expDate) <= 30) rPaymentMethod.value = it
            }
        }
    }
}
