/*
 * Changes an order's payment method optimistically. updateDbFromLocal loads the order, keeps its
 * previous method in a shared Ref and writes the new one. createCall sends the change to the
 * server. revertDbUpdate restores the kept method. Both Refs are filled by the local step, so
 * revert writes anything only after that step has found the order.
 */
package com.bratevex.repositories

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.payment.OrderPaymentMethod
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.network.utils.ApiResponse
import kotlin.jvm.internal.Ref

class UpdatePaymentMethodBoundResource(private val order: Ref.ObjectRef<Order?>,
                                       private val repository: OrdersRepository,
                                       private val orderPaymentMethod: OrderPaymentMethod,
                                       private val oldPaymentMethod: Ref.ObjectRef<PaymentMethod?>,
                                       private val paymentMethod: PaymentMethod,
                                       executors: AppExecutors)
    : OptimisticNetworkBoundResource<Int, SimpleResponse>(executors, false) {

    /**
     * Returns the DAO update result widened to Long, or -1 when no order has that id.
     */
    override fun updateDbFromLocal(): Long {
        // Kept in the Ref so that revert and the caller see the same loaded order.
        order.element = repository.dao.getOrderByIdSync(orderPaymentMethod.orderId)
        order.element?.run {
            // Captured before the overwrite; revert depends on it.
            oldPaymentMethod.element = this.paymentMethod
            // The qualified this is needed because inside run, paymentMethod would mean the
            // order's own property.
            this.paymentMethod = this@UpdatePaymentMethodBoundResource.paymentMethod
            return repository.dao.update(this).toLong()
        }
        return -1
    }

    override fun createCall(): LiveData<ApiResponse<SimpleResponse>> {
        return repository.paymentMethodsClient.updateOrderPaymentMethodLive(orderPaymentMethod)
    }

    /**
     * Leaves the database as it is and returns -1; the local write is the final state on success.
     */
    override fun updateDbFromNetwork(response: SimpleResponse): Int {
        return -1
    }

    /**
     * Writes nothing and returns -1 if the order was never loaded.
     */
    override fun revertDbUpdate(): Long {
        order.element?.run {
            this.paymentMethod = oldPaymentMethod.element
            return repository.dao.update(this).toLong()
        }
        return -1
    }
}
