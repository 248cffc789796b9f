/*
 * Plain value class holding a product's properties, its optional accessory and an availability
 * flag.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.products.Accessory
import com.bratevex.models.room.model.products.ProductProperties

data class AccessoryDetails(val productProperties: ProductProperties,
                            val accessory: Accessory?,
                            val available: Boolean) {
}
