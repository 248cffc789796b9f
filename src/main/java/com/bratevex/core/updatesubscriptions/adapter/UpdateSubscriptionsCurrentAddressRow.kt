package com.bratevex.core.updatesubscriptions.adapter

import com.bratevex.models.room.model.books.Address

/**
 * The adapter binds this row to the same holder as current-payment-method rows.
 */
data class UpdateSubscriptionsCurrentAddressRow(val address: Address) : UpdateSubscriptionsRow(
    UpdateSubscriptionsRowType.CURRENT_ADDRESS
)
