/*
 * Defines a checkout line: its title, optional price and quantity, whether the quantity can be
 * edited, its detail rows, and how to draw its image.
 */
package com.bratevex.core.checkout.common

import com.bratevex.core.view.SmartSkewyViewB
import com.bratevex.models.room.model.products.Pricing
import kotlin.Triple

interface OrderItem {
    val hasImage: Boolean
    val title: String
    val price: Pricing?
    val quantityEditable: Boolean
    val quantity: Int?
    // First is label/name, second is value
    val details: List<Triple<String, String, Boolean>>
    fun loadImage(orderItem: OrderItem, skewyView: SmartSkewyViewB)
}
