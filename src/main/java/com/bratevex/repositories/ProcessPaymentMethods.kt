/*
 * Replaces the stored payment methods with a filtered copy of a new list. It keeps the default and
 * selected flags. When asked, it starts loading orders for the kept methods.
 */
package com.bratevex.repositories

import com.bratevex.models.enums.CyberSourcePaymentType
import com.bratevex.models.enums.PaymentMethodType
import com.bratevex.models.room.model.payment.PaymentMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProcessPaymentMethods(private val repository: OrdersRepository, private val getProducts: Boolean = false, private val coroutineScope: CoroutineScope? = null) {

    operator fun invoke(paymentMethods: List<PaymentMethod>?, paymentMethod: PaymentMethod?) {


        // The default and selected methods are read before deleteAll so their ids survive the
        // wipe.
        val defaultPaymentMethod: PaymentMethod? = paymentMethod ?: repository.paymentMethodDao.defaultPaymentMethod

        val selectedPaymentMethod: PaymentMethod? = repository.paymentMethodDao.selectedPaymentMethod

        repository.paymentMethodDao.deleteAll()

        // A null or empty list leaves the table empty after deleteAll.
        if (!paymentMethods.isNullOrEmpty()) {
            val finalMethods: MutableList<PaymentMethod> = mutableListOf()
            for (m in paymentMethods) {
                // A method is dropped only when it is hidden, is a CYBER_SOURCE type, and its
                // cyberSourcePaymentType is not CREDIT_CARD.
                if (!m.hidden || (m.type != PaymentMethodType.CYBER_SOURCE || m.cyberSourcePaymentType == CyberSourcePaymentType.CREDIT_CARD)) {
                    finalMethods.add(m)
                }
            }

            if (finalMethods.isNotEmpty()) {
                // If no default is known, the first kept method becomes the default. If the known
                // default's id is not in the list, no method is flagged default. For example, a
                // stored default with id 7 and kept ids 3 and 5 give no default.
                val currentDefault = defaultPaymentMethod ?: finalMethods[0]
                for (m in finalMethods) {
                    if (m.id == currentDefault.id) {
                        m.default = true
                    }
                    if (selectedPaymentMethod != null && m.id == selectedPaymentMethod.id) {
                        m.selected = true
                    }
                }
                repository.paymentMethodDao.insert(finalMethods)

                if (getProducts) {
                    // With a null scope nothing is launched, even when getProducts is true.
                    coroutineScope?.launch {
                        repository.getAllPaymentMethodOrders(finalMethods)
                    }
                }
            }
        }
    }

}
