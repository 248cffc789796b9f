/*
 * A row whose holder reports its accessory through the selection handler.
 */
package com.bratevex.core.accessories.adapter

import com.bratevex.models.room.model.products.Accessory

data class AccessoryViewDetailsRow(
    val accessory: Accessory
) : AccessoryRow(AccessoryRowType.VIEW_DETAILS)
