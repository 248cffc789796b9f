/*
 * Holds the editable state of one gift subscription checkout: product, quantity, recipient, note,
 * date, prices and a loading flag. Equality covers the purchase fields, and the hash uses
 * productId alone.
 */
package com.bratevex.core.checkout.giftsub

import com.bratevex.models.room.model.products.ProductProperties
import java.util.Date

data class GiftSubModel(
    var productId : Long? = null,
    var quantity : Int? = null,
    var recipientName : String? = null,
    var recipientEmail : String? = null,
    var note : String? = null,
    var date : Date? = null,
    var prices : List<String>? = null,
    var productName : String? = null,
    var productProperties: ProductProperties = ProductProperties(),
    var loading: Boolean = false
) {

    /**
     * productName and loading are skipped, so models differing only there compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other is GiftSubModel
                && productId == other.productId
                && quantity == other.quantity
                && recipientName == other.recipientName
                && recipientEmail == other.recipientEmail
                && note == other.note
                && date == other.date
                && prices == other.prices
                && productProperties == other.productProperties)
    }

    override fun hashCode(): Int {
        // Equal models share productId, so this agrees with equals; null gives 0.
        return productId?.hashCode() ?: 0
    }
}
