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
        val products = Products(
            productId = this.product.id,
            groupId = this.groupId,
            bookId = this.bookId,
            addressId = address?.id,
            shippingOptionId = shippingOption?.id,
            quantity = if (!checkoutType.isMinis) this.startingVolume else 1,
            loyaltyProgramId = model.loyaltyFlowId,
            orderCode = this.group.giftId,
        )
        onComplete(products)
    } ?: run {
        onComplete(null)
    }
}
