/*
 * A status-type loyalty hub row holding a points count and a list of level values.
 */
package com.bratevex.loyalty.adapter

data class LoyaltyHubStatusRow(val points: Int, val levels: List<Int>) :
    LoyaltyHubRow(LoyaltyHubRowType.STATUS)
