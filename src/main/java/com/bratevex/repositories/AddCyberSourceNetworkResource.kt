/*
 * Adds a CyberSource payment method optimistically. A placeholder with id -1 goes into the payment
 * method table first, then the card data is posted, and the server's answer replaces the
 * placeholder. fakeMethod carries the placeholder from updateDbFromLocal to updateDbFromNetwork,
 * so those two calls must come in that order.
 */
package com.bratevex.repositories

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.payment.CyberSourcePaymentData
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.payment.PaymentMethodResponse
import com.bratevex.network.utils.ApiResponse
import kotlin.jvm.internal.Ref

class AddCyberSourceNetworkResource(
    fakeMethod: Ref.ObjectRef<PaymentMethod>,
    repository: OrdersRepository,
    cyberSourcePaymentData: CyberSourcePaymentData,
    executors: AppExecutors
) : OptimisticNetworkBoundResource<PaymentMethod, PaymentMethodResponse>(executors, true) {

    val fakeMethod: Ref.ObjectRef<PaymentMethod> = fakeMethod
    val repository: OrdersRepository = repository
    val cyberSourcePaymentData: CyberSourcePaymentData = cyberSourcePaymentData

    override fun updateDbFromLocal(): Long {
        // Placeholder row kept until the server answers
        fakeMethod.element = PaymentMethod();
        fakeMethod.element.id = -1
        return repository.paymentMethodDao.insert(fakeMethod.element)
    }

    override fun createCall(): LiveData<ApiResponse<PaymentMethodResponse>> {
        return repository.paymentMethodsClient.addCyberSource(cyberSourcePaymentData)
    }

    /**
     * The placeholder is always removed first. When the response has a method, every stored method
     * is deselected; only a method not flagged hidden is then marked selected and inserted, and a
     * hidden one is returned without being stored.
     */
    override fun updateDbFromNetwork(response: PaymentMethodResponse?): PaymentMethod {
        val paymentMethod = response?.paymentMethod
        repository.paymentMethodDao.delete(fakeMethod.element)
        if (paymentMethod != null) {
            repository.paymentMethodDao.deselectAll()
            if (!paymentMethod.hidden) {
                paymentMethod.selected = true
                repository.paymentMethodDao.insert(paymentMethod)
            }
        }
        return paymentMethod!!
    }

    override fun isInsert(): Boolean {
        return true
    }

    override fun revertDbUpdate(): Long {
        return -1
    }
}
