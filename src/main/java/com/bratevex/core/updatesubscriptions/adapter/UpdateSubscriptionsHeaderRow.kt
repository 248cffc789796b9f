package com.bratevex.core.updatesubscriptions.adapter

/**
 * A header line above a group of rows.
 */
data class UpdateSubscriptionsHeaderRow(val text: String) : UpdateSubscriptionsRow(
    UpdateSubscriptionsRowType.HEADER
)
