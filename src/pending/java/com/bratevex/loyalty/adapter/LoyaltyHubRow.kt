/*
 * Base hub row whose rowType selects the holder in LoyaltyHubAdapter.
 */
package com.bratevex.loyalty.adapter

open class LoyaltyHubRow(val rowType: LoyaltyHubRowType)
