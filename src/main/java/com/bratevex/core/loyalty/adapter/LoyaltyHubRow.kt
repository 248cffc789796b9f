/*
 * Base hub row whose rowType tells the adapter which holder renders it.
 */
package com.bratevex.core.loyalty.adapter

open class LoyaltyHubRow(
    val rowType: LoyaltyHubRowType,
)
