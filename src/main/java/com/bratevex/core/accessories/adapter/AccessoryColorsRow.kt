/*
 * A color-choice row pairing an accessory with its selected product id.
 */
package com.bratevex.core.accessories.adapter

import com.bratevex.models.room.model.products.Accessory

data class AccessoryColorsRow(val accessory: Accessory, val selectedProductId: Long)
    : AccessoryRow(AccessoryRowType.COLORS)
