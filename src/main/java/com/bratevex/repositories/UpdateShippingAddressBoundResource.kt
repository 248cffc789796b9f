/*
 * Changes an order's shipping address optimistically. The local step fetches the order, saves its
 * current address in a shared Ref and stores the new one. The network call then sends the same
 * OrderShippingAddress. revertDbUpdate puts the saved address back on the order held in the other
 * Ref.
 */
package com.bratevex.repositories

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.OrderShippingAddress
import com.bratevex.network.utils.ApiResponse
import kotlin.jvm.internal.Ref

class UpdateShippingAddressBoundResource(private val order: Ref.ObjectRef<Order?>,
                                         private val repository: OrdersRepository,
                                         private val orderShippingAddress: OrderShippingAddress,
                                         private val oldAddress: Ref.ObjectRef<Address?>,
                                         private val address: Address,
                                         executors: AppExecutors)
    : OptimisticNetworkBoundResource<Int, SimpleResponse>(executors, false) {

    /**
     * Returns -1 when the order id is not found locally, with no Ref changed except order, which
     * becomes null.
     */
    override fun updateDbFromLocal(): Long {
        order.element = repository.dao.getOrderByIdSync(orderShippingAddress.orderId)
        order.element?.run {
            // The previous address may be null and is restored as null.
            oldAddress.element = this.shippingAddress
            // Qualified to pick this resource's address rather than the order's field.
            this.shippingAddress = this@UpdateShippingAddressBoundResource.address
            return repository.dao.update(this).toLong()
        }
        return -1
    }

    override fun createCall(): LiveData<ApiResponse<SimpleResponse>> {
        return repository.ordersClient.updateShippingAddress(orderShippingAddress)
    }

    /**
     * Applies nothing from the response and returns -1.
     */
    override fun updateDbFromNetwork(response: SimpleResponse): Int {
        return -1
    }

    /**
     * Relies on order.element set by updateDbFromLocal; with it unset, the result is -1.
     */
    override fun revertDbUpdate(): Long {
        order.element?.run {
            this.shippingAddress = oldAddress.element
            return repository.dao.update(this).toLong()
        }
        return -1
    }
}
