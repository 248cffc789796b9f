/*
 * Waits for one order's shipment descriptors, bumps a shared processed-orders counter, and reports
 * the completed fraction through progress.
 */
package com.bratevex.models.room.model.orders

import com.bratevex.models.room.model.orders.ShipmentDescriptor
import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.Ref.FloatRef

internal suspend fun awaitShipmentDescriptors(
        shipmentDescriptorsDeferred: Deferred<List<ShipmentDescriptor>>,
        progress: (Float) -> Unit,
        subscriptionOrdersProcessed: FloatRef,
        subscriptionOrderCount: Float
): List<ShipmentDescriptor>{
    val shipmentDescriptors = shipmentDescriptorsDeferred.await()
    // The counter is shared across calls, so for example the second of four calls reports 2 / 4 =
    // 0.5.
    subscriptionOrdersProcessed.element++
    progress(subscriptionOrdersProcessed.element / subscriptionOrderCount)
    return shipmentDescriptors
}
