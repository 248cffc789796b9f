package com.bratevex.core.viewmodel

import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.models.room.model.products.Products

internal suspend fun currentProduct(
    model: CheckoutViewModel,
    checkoutType: CheckoutType,
    onComplete: (Products?) -> Unit,
) {
    // With no current group checkout, onComplete receives null. Either way it is called exactly
    // once.
    model.groupCheckoutDao.currentAsync()?.run {
        val address = this.shippingAddress
        val shippingOption = this.shippingOption
        // Minis checkouts always order quantity 1. Others use the group's startingVolume. An unset
        // address or shipping option gives a null id.
        // Positional, in the full request's order: product, group, order, book, address, initial
        // shipping option, shipping option, quantity, gift code amount, coupon, start volume,
        // loyalty flow, gift.
        val products = Products(
            this.product.id,
            this.groupId,
            null,
            this.bookId,
            address?.id,
            null,
            shippingOption?.id,
            if (!checkoutType.isMinis) this.startingVolume else 1,
            null, null, null,
            model.loyaltyFlowId,
            this.group.giftId
        )
        onComplete(products)
    } ?: run {
        onComplete(null)
    }
}
