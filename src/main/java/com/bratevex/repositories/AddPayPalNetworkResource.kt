/*
 * Adds a PayPal method through a Braintree nonce using an optimistic placeholder row.
 * updateDbFromLocal stores a blank method with id -1 and keeps it in fakeMethod, createCall sends
 * the nonce to addPayPalBraintree, and updateDbFromNetwork replaces the placeholder with the
 * method the server returns. updateDbFromNetwork depends on fakeMethod already holding the
 * placeholder.
 */
package com.bratevex.repositories

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.payment.PayPalBraintreeNonce
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.payment.PaymentMethodResponse
import com.bratevex.network.utils.ApiResponse
import kotlin.jvm.internal.Ref

class AddPayPalNetworkResource(
    fakeMethod: Ref.ObjectRef<PaymentMethod>,
    repository: OrdersRepository,
    payPalBraintreeNonce: PayPalBraintreeNonce,
    executors: AppExecutors
) : OptimisticNetworkBoundResource<PaymentMethod, PaymentMethodResponse>(executors, true) {

    val fakeMethod: Ref.ObjectRef<PaymentMethod> = fakeMethod
    val repository: OrdersRepository = repository
    val payPalBraintreeNonce: PayPalBraintreeNonce = payPalBraintreeNonce

    override fun updateDbFromLocal(): Long {
        // Placeholder row kept until the server answers
        fakeMethod.element = PaymentMethod();
        fakeMethod.element.id = -1
        return repository.paymentMethodDao.insert(fakeMethod.element)
    }

    override fun createCall(): LiveData<ApiResponse<PaymentMethodResponse>> {
        return repository.paymentMethodsClient.addPayPalBraintree(payPalBraintreeNonce)
    }

    /**
     * The placeholder row goes before anything else, even when the response is null. After that,
     * all stored methods are deselected so the new one is the single selected row. A response
     * without a method fails at the !!.
     */
    override fun updateDbFromNetwork(response: PaymentMethodResponse?): PaymentMethod {
        val paymentMethod = response?.paymentMethod
        repository.paymentMethodDao.delete(fakeMethod.element)
        if (paymentMethod != null) {
            repository.paymentMethodDao.deselectAll()
            paymentMethod.selected = true
            repository.paymentMethodDao.insert(paymentMethod)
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
