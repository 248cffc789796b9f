/*
 * Adds a payment method from a PayPal Braintree nonce with an optimistic local row.
 * updateDbFromLocal inserts a placeholder into the payment method table, createCall posts the
 * nonce, and updateDbFromNetwork swaps the placeholder for the server's method. The placeholder
 * travels through the shared fakeMethod holder, so updateDbFromLocal must run before
 * updateDbFromNetwork.
 */
package com.bratevex.repositories

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.payment.PayPalBraintreeNonce
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.payment.PaymentMethodResponse
import com.bratevex.network.utils.ApiResponse
import kotlin.jvm.internal.Ref

class AddBraintreeCardNetworkResource(
    fakeMethod: Ref.ObjectRef<PaymentMethod>,
    repository: OrdersRepository,
    nonce: PayPalBraintreeNonce,
    executors: AppExecutors
) : OptimisticNetworkBoundResource<PaymentMethod, PaymentMethodResponse>(executors, true) {

    /**
     * Mutable holder passed in from outside; updateDbFromLocal fills it and updateDbFromNetwork
     * deletes whatever it holds.
     */
    val fakeMethod: Ref.ObjectRef<PaymentMethod> = fakeMethod
    val repository: OrdersRepository = repository
    val nonce: PayPalBraintreeNonce = nonce

    override fun updateDbFromLocal(): Long {
        // Placeholder row kept until the server answers
        fakeMethod.element = PaymentMethod();
        fakeMethod.element.id = -1
        return repository.paymentMethodDao.insert(fakeMethod.element)
    }

    override fun createCall(): LiveData<ApiResponse<PaymentMethodResponse>> {
        return repository.paymentMethodsClient.addPayPalBraintree(nonce)
    }

    /**
     * The placeholder is deleted whether or not the response carries a method. A returned method
     * becomes the only selected one, and a null method reaches the !! and throws.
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
